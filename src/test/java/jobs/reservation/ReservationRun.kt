package jobs.reservation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity
import pl.valraren.feature.login.email.LoginEmailViewModel
import pl.valraren.feature.login.password.LoginPasswordViewModel
import pl.valraren.feature.login.start.LoginStartViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/**
 * The program from its start for the reservation jobs: the PL market chosen on the market screen,
 * then Jan (a stand-in user) signed in on the MyTUI tab, through the login screens' own inputs.
 */
internal class ReservationRun(val backend: BackendStandIn) {

    val run = AppRun(backend)
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Starts the app, chooses the market and, with [email], signs in; ends on the reservation list. */
    fun start(email: String? = "jan.kowalski@example.com", password: String = "Wakacje2025!"): ReservationRun {
        controller = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN)
        if (screen() == AppRun.MARKET_SCREEN) {
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
            idle()
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketCtaPressed)
            await(AppRun.START_SCREEN)
        }
        if (email == null) return this
        tab(R.id.nav_graph_my_tui)
        await(R.id.login_start_fragment)
        vm<LoginStartViewModel>().toLoginEmail()
        await(R.id.login_email_fragment)
        type(email)
        vm<LoginEmailViewModel>().onNextStepClicked()
        await(R.id.login_password_fragment)
        type(password)
        vm<LoginPasswordViewModel>().onLogInButtonClicked()
        await(R.id.reservation_list_fragment)
        return this
    }

    /** Opens [uri] as Android hands a link to the running activity. */
    fun open(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(activity, MainActivity::class.java))
        idle()
    }

    fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        idle()
    }

    fun screen(): Int? = AppRun.currentScreen(activity)

    /** The fragment of the current destination (a dialog's too). */
    fun fragment(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        return host.childFragmentManager.run { findFragmentByTag(host.navController.currentBackStackEntry?.id) ?: primaryNavigationFragment!! }
    }

    inline fun <reified T : ViewModel> vm(owner: Fragment = fragment()): T = ViewModelProvider(owner)[T::class.java]

    /** Types [text] into the [index]th text field of the current screen. */
    fun type(text: String, index: Int = 0, root: View = fragment().requireView()) {
        fields(root)[index].setText(text)
        idle()
    }

    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(): List<String> = AppRun.visibleText(activity)

    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun await(screen: Int) = awaitThat("screen ${activity.resources.getResourceEntryName(screen)}") { screen() == screen }

    fun awaitThat(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return idle(); idle() }
        error("no $what; at ${screen()?.let(activity.resources::getResourceEntryName)}: ${text()}")
    }
}

package jobs.reservation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R
import org.robolectric.Robolectric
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
    fun start(email: String? = JAN, password: String = "Wakacje2025!", market: MarketType = MarketType.PL): ReservationRun {
        controller = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN)
        if (screen() == AppRun.MARKET_SCREEN) {
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketSelected(market.ordinal))
            idle()
            vm<MarketViewModel>().handleIntent(MarketIntent.MarketCtaPressed)
            await(AppRun.START_SCREEN)
        }
        if (email == null) return this
        signIn(email, password)
        await(R.id.reservation_list_fragment)
        return this
    }

    /** Signs in on the MyTUI tab as the user does: the e-mail, then the password. */
    fun signIn(email: String, password: String) {
        tab(R.id.nav_graph_my_tui)
        await(R.id.login_start_fragment)
        vm<LoginStartViewModel>().toLoginEmail()
        await(R.id.login_email_fragment)
        type(email)
        vm<LoginEmailViewModel>().onNextStepClicked()
        await(R.id.login_password_fragment)
        type(password)
        vm<LoginPasswordViewModel>().onLogInButtonClicked()
        idle()
    }

    /** The first fragment of type [F] on the screen, at any depth. */
    inline fun <reified F : Fragment> find(): F = F::class.java.cast(find(activity.supportFragmentManager.fragments, F::class.java))

    fun find(fragments: List<Fragment>, type: Class<*>): Fragment? =
        fragments.firstOrNull(type::isInstance) ?: fragments.firstNotNullOfOrNull { find(it.childFragmentManager.fragments, type) }

    /** Opens [uri] as Android hands a link to the running activity. */
    fun open(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(activity, MainActivity::class.java))
        idle()
    }

    /** The system Back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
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

    private fun fields(view: View): List<EditText> = views(view)

    /** The views of type [T] under [root], in layout order. */
    inline fun <reified T : View> views(root: View = activity.window.decorView): List<T> = views(root, T::class.java)

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root))
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    fun text(): List<String> = AppRun.visibleText(activity)

    /** The text that [other] (an activity the program started after MainActivity) shows. */
    fun text(other: Activity): List<String> = views<TextView>(other.window.decorView).filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }

    /** Starts the activity that the program last asked Android to start, as Android does. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): ActivityController<A> {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started: $intent" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The app's text of the string resource [name]. */
    fun string(name: String): String = activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))

    companion object {
        const val JAN = "jan.kowalski@example.com"
    }

    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun await(screen: Int) = awaitThat("screen ${activity.resources.getResourceEntryName(screen)}") { screen() == screen }

    fun awaitThat(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return idle(); idle() }
        fun dump(v: View, d: String) { println(d + v.javaClass.simpleName + " " + v.width + "x" + v.height + " shown=" + v.isShown + " " + ((v as? TextView)?.text ?: "")); if (v is ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), "$d  ") } }
        dump(activity.window.decorView, "DUMP ")
        error("no $what; at ${screen()?.let(activity.resources::getResourceEntryName)}: ${text()}")
    }
}

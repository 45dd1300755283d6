package jobs.account

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syveza.tui.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn

/** Test helper: the program from its start with the Polish market chosen, and the ways a user moves on from there. */
internal class AccountRun(val backend: BackendStandIn = BackendStandIn.start()) {

    val run = AppRun(backend)
    val controller: ActivityController<MainActivity> = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN).also {
        if (AppRun.currentScreen(it.get()) == AppRun.MARKET_SCREEN) {
            val market = ViewModelProvider(current(it.get()))[MarketViewModel::class.java]
            market.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
            run.launchIdle()
            market.handleIntent(MarketIntent.MarketCtaPressed)
        }
    }
    val activity: MainActivity get() = controller.get()

    init {
        await("start screen") { screen == AppRun.START_SCREEN }
    }

    val screen: Int? get() = AppRun.currentScreen(activity)
    /** The screen on top: the current destination, or the dialog opened over it. */
    val fragment: Fragment get() = navHost(activity).childFragmentManager.fragments.last()
    private val dialog: Dialog? get() = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }
    private val roots: List<View> get() = listOfNotNull(activity.window.decorView, dialog?.window?.decorView)
    val text: List<String>
        get() = AppRun.visibleText(activity) + (dialog?.window?.decorView?.let(::views).orEmpty()
            .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() })

    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(fragment)[T::class.java]

    /** Taps a tab of the bottom navigation. */
    fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        idle()
    }

    /** Taps the More tab's entry [label] and waits for its screen [screenId] to show [shownText]. */
    fun openFromMoreMenu(label: String, screenId: Int, shownText: String) {
        tab(R.id.nav_graph_more_menu)
        click(label)
        await(label) { screen == screenId && shownText in text }
    }

    /** Starts the activity the app last asked Android to start, as Android would. */
    fun <T : Activity> started(type: Class<T>): ActivityController<T> {
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?: error("${type.simpleName} not started")
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Presses Back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Opens a link with MainActivity as Android hands it on. */
    fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, MainActivity::class.java))
        idle()
    }

    /** Signs in from the MyTUI tab with e-mail and password, as a user does; ends on the password screen when [password] is wrong. */
    fun signIn(email: String, password: String) {
        tab(R.id.nav_graph_my_tui)
        await("login start") { screen == R.id.login_start_fragment }
        click("Navigate to login")
        type(email)
        click("Next step")
        await("password screen") { screen == R.id.login_password_fragment }
        type(password)
        click("Log in")
    }

    /** Taps the view that shows [label] (or the clickable view around it) on this screen or [on] another activity, scrolling a list down to it. */
    fun click(label: String, on: Activity? = null) {
        val roots = on?.let { listOf(it.window.decorView) } ?: roots
        fun find() = roots.flatMap(::views).firstOrNull { it is TextView && it.isShown && it.text.toString() == label }
        val view = find() ?: run {
            roots.flatMap(::views).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            idle()
            find()
        } ?: error("no \"$label\" in ${on?.let(::texts) ?: text}")
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Presses the positive button of the dialog that shows. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Ticks the check box beside [label]. */
    fun check(label: String) {
        val row = roots.flatMap(::views).first { it is TextView && it.isShown && it.text.toString() == label }.parent as View
        views(row).filterIsInstance<CompoundButton>().single().performClick()
        idle()
    }

    /** Types into the shown text fields of the current screen, in their order. */
    fun type(vararg texts: String) {
        val fields = views(fragment.requireView()).filterIsInstance<EditText>().filter { it.isShown }
        texts.forEachIndexed { i, it -> fields[i].setText(it) }
    }

    fun idle() = run.launchIdle()

    fun await(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        error("no $what; at ${screen?.let(activity.resources::getResourceEntryName)}: $text")
    }

    fun stop() {
        controller.pause().stop().destroy()
        backend.stop()
    }

    companion object {
        /** The text the views of [activity] show. */
        fun texts(activity: Activity): List<String> =
            views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        fun navHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        fun current(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!
    }
}

package jobs.discovery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity
import pl.quararo.market.main.MarketIntent
import pl.valraren.feature.login.email.LoginEmailViewModel
import pl.valraren.feature.login.password.LoginPasswordViewModel
import pl.valraren.feature.login.start.LoginStartViewModel
import pl.valraren.feature.start.StartIntent
import pl.valraren.feature.start.StartViewModel
import pl.quararo.market.main.MarketViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType

/** Test helpers of the discovery jobs: the screen on top and its view model, waiting for a screen or a text. */
internal fun MainActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

internal inline fun <reified T : ViewModel> MainActivity.screenModel(): T = ViewModelProvider(screen())[T::class.java]

/** Lets the main thread and the stand-in run until [done] holds (at most 15 s). */
internal fun waitUntil(what: String, done: () -> Boolean) {
    repeat(150) {
        layoutCompose()
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }
    error("Not reached: $what")
}

/** Lets the main thread and the stand-in run for a moment, as between two taps. */
internal fun idle() = repeat(5) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    Thread.sleep(50)
}

/** Waits until the screen [id] is on top, and for its transition to end (half a second). */
internal fun MainActivity.waitForScreen(id: Int) {
    waitUntil(resources.getResourceEntryName(id) + ", at " + AppRun.currentScreen(this)?.let(resources::getResourceEntryName)) {
        AppRun.currentScreen(this) == id
    }
    idle()
}

internal fun MainActivity.waitForText(text: String) =
    waitUntil("'$text' in ${allText()}") { allText().any { text in it } }

/** The visible text of the activity and of the dialogs over it (each a window of its own). */
internal fun MainActivity.allText(): List<String> {
    layoutCompose()
    return AppRun.visibleText(this) + windows().filter { it !== window.decorView }.flatMap { AppRun.visibleText(it) }
}

/** The root views of the windows that show (the activities' and the dialogs'). */
@Suppress("UNCHECKED_CAST")
internal fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    return global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
}

/**
 * Measures and lays out the Compose roots of every window, as a device's next frame does in its
 * draw pass (Robolectric draws no frames, so a Compose screen that grew after its first layout, a
 * lazy list's items among them, would stay unmeasured).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun layoutCompose() {
    fun walk(view: View) {
        when (view) {
            is RootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
    }
    windows().forEach(::walk)
}

/** Starts the app as a first start does and picks the market [market] on the market screen, up to the start screen. */
internal fun AppRun.toStartScreen(market: MarketType = MarketType.PL): MainActivity {
    // Frames come as the clock is advanced: with Robolectric's default each frame moves the clock on
    // by itself, so a screen with an endless animation (the hotel card's skeleton) never lets the main
    // looper go idle.
    ShadowChoreographer.setPaused(true)
    val activity = launch(AppRun.MARKET_SCREEN).get()
    activity.screenModel<MarketViewModel>().handleIntent(MarketIntent.MarketSelected(market.ordinal))
    activity.waitForText("Select market start")
    activity.screenModel<MarketViewModel>().handleIntent(MarketIntent.MarketCtaPressed)
    activity.waitForScreen(AppRun.START_SCREEN)
    return activity
}

/** From a first start, the start screen's search button, up to the offers list with its first offers. */
internal fun AppRun.offersList(): MainActivity {
    val activity = toStartScreen()
    activity.screenModel<StartViewModel>().handleIntent(StartIntent.SearchButtonPressed)
    activity.waitForScreen(R.id.offers_list)
    activity.waitForText("Coral Sea Palace")
    return activity
}

/** Types [text] into the first text field of the screen on top (a view's or a Compose one), as the keyboard does. */
internal fun MainActivity.type(text: String) {
    fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }
    field(screen().requireView())?.setText(text)
        ?: composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    idle()
}

/** Taps the Compose element of the screen on top that shows [text], as a finger does. */
internal fun MainActivity.tap(text: String) {
    val node = composeNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { line -> line.text == text } == true }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    idle()
}

/** Presses the keyboard's action key (search, done) for the text field of the screen on top. */
internal fun MainActivity.pressImeAction() {
    composeNodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()
    idle()
}

/** The Compose semantics nodes of the screen on top, each tree walked from its root. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun MainActivity.composeNodes(): List<SemanticsNode> {
    layoutCompose()
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    return roots(screen().requireView()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Logs in from the login start screen with e-mail and password, up to the screen the login ends on. */
internal fun MainActivity.logIn(email: String, password: String) {
    waitForScreen(R.id.login_start_fragment)
    screenModel<LoginStartViewModel>().toLoginEmail()
    waitForScreen(R.id.login_email_fragment)
    type(email)
    screenModel<LoginEmailViewModel>().onNextStepClicked()
    waitForScreen(R.id.login_password_fragment)
    type(password)
    screenModel<LoginPasswordViewModel>().onLogInButtonClicked()
    waitUntil("the login done") { AppRun.currentScreen(this) != R.id.login_password_fragment }
    idle()
}

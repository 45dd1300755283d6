package jobs.discovery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R
import org.robolectric.Shadows.shadowOf
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity

/** Test helpers of the discovery jobs: the screen on top and its view model, waiting for a screen or a text. */
internal fun MainActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

internal inline fun <reified T : ViewModel> MainActivity.screenModel(): T = ViewModelProvider(screen())[T::class.java]

/** Lets the main thread and the stand-in run until [done] holds (at most 15 s). */
internal fun waitUntil(what: String, done: () -> Boolean) {
    repeat(150) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }
    error("Not reached: $what")
}

internal fun MainActivity.waitForScreen(id: Int) =
    waitUntil(resources.getResourceEntryName(id) + ", at " + AppRun.currentScreen(this)?.let(resources::getResourceEntryName)) {
        AppRun.currentScreen(this) == id
    }

internal fun MainActivity.waitForText(text: String) =
    waitUntil("'$text' in ${allText()}") { allText().any { text in it } }

/** The visible text of the activity and of the dialogs over it (each a window of its own). */
@Suppress("UNCHECKED_CAST")
internal fun MainActivity.allText(): List<String> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<View>
    return AppRun.visibleText(this) + views.filter { it !== window.decorView }.flatMap { root ->
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
                is TextView -> texts += view.text.toString()
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        walk(root)
        texts
    }
}

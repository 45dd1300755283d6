/*
 * Walks the screens near the start with touch events at the places a finger would press, rather
 * than with intents, and records what each step shows. clickables() lists the clickable views and
 * Compose nodes of the screen on top. touch() presses one by index, notes a fault if nothing
 * answers, calls look() and goes back. look() writes a PNG per window and a text dump of its views
 * to target/walk, noting each control with no size or off its window. faults and shots are shared
 * by these helpers, and the test ends with one assertion that faults is empty.
 */
package jobs.discovery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.app.main.MainActivity
import standin.backend.BackendStandIn

/**
 * The screens near the start on a phone of 360 x 740 dp, reached by touches as a finger gives them:
 * the market choice, the start screen and the tabs with what they open. On each screen every view
 * that shows a control or text must have a size and lie on the screen.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkJobTest {

    private val backend = BackendStandIn.start()
    /**
     * Messages gathered across the whole walk; the final assertion prints them all, so one bad
     * screen does not hide the rest.
     */
    private val faults = mutableListOf<String>()
    /**
     * Counts look() calls to number the files in visit order: the third look, named "market", is
     * written as 03-market.
     */
    private var shots = 0

    @After
    fun stop() = backend.stop()

    @Test
    fun `the screens near the start show their controls on a phone and answer touches`() {
        ShadowChoreographer.setPaused(true)
        val activity = AppRun(backend).launch(AppRun.MARKET_SCREEN).get()
        look(activity, "market")
        // The market picker is the first control; andBack is false because the walk goes on inside
        // what it opens.
        touch(activity, 0, "the market picker", andBack = false)
        // indexOfFirst gives -1 when no control holds "Pol"; getOrNull(-1) is then null in
        // touch(), which notes "no Poland" as a fault.
        touch(activity, clickables(activity).indexOfFirst { "Pol" in it.second }, "Poland", andBack = false)
        touchText(activity, "Select market start")
        activity.waitForScreen(AppRun.START_SCREEN)
        // Each control of the start screen, of its tabs and of the More tab, and back.
        val tabs = listOf(R.id.nav_graph_favourites, R.id.nav_graph_my_tui, R.id.nav_graph_more_menu)
        for (tab in tabs) {
            // Each tab is reached by a touch on its view, found by id, because clickables()
            // searches only the screen's own view.
            tap(activity, activity.findViewById(tab))
            if (AppRun.currentScreen(activity) == AppRun.START_SCREEN) faults += "tab ${activity.resources.getResourceEntryName(tab)} was not reached by a touch"
            look(activity, activity.resources.getResourceEntryName(tab))
            var entry = 0
            // On the More tab, every entry is touched in turn while the menu stays on top;
            // clickables() is read again on each pass, since touching an entry can change it.
            if (tab == R.id.nav_graph_more_menu) while (AppRun.currentScreen(activity) == R.id.more_menu_fragment && entry < clickables(activity).size) touch(activity, entry++, "more menu entry")
            back(activity)
        }
        activity.waitForText("Ciepły Egipt z All Inclusive")
        var control = 0
        // The count is read again on each pass, so controls that appear or go after a touch are
        // still walked by index.
        while (control < clickables(activity).size) touch(activity, control++, "start screen control")
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Touches the [index]th control of the screen on top, looks at what it opens and goes back to the screen. */
    private fun touch(activity: MainActivity, index: Int, what: String, andBack: Boolean = true) {
        val screen = AppRun.currentScreen(activity)
        // An index past the list, or -1, gives null, so a fault is noted and the touch is skipped.
        val (target, text) = clickables(activity).getOrNull(index) ?: return run { faults += "no $what" }
        // A chip changes the search in place (the start job's test); the walk follows the ways into screens,
        // and what lies below the fold of a scrolling Compose screen is reached by scrolling first.
        if ((target as? SemanticsNode)?.config?.getOrNull(SemanticsProperties.Selected) != null) return
        val screenView = activity.screen().requireView()
        val top = IntArray(2).also(screenView::getLocationInWindow)[1]
        // A Compose node is left alone when its bounds are empty or its centre lies outside the
        // screen view's vertical span: with top 80 and height 600, a centre at y 700 is skipped.
        if (target is SemanticsNode && (target.boundsInWindow.isEmpty || target.boundsInWindow.center.y !in top.toFloat()..(top + screenView.height).toFloat())) return
        // Text and window count before the touch. If both are unchanged, the screen is the same
        // and no activity started, the touch counts as unanswered.
        val before = activity.allText() to windows().size
        when (target) {
            is View -> tap(activity, target)
            is SemanticsNode -> target.boundsInWindow.run { touch(activity.window.decorView, center.x, center.y) }
        }
        // nextStartedActivity is non-null when the touch launched an activity, which counts as an
        // answer.
        val started = shadowOf(activity).nextStartedActivity
        if (started == null && AppRun.currentScreen(activity) == screen && (activity.allText() to windows().size) == before)
            faults += "$what \"$text\" was not reached by a touch"
        look(activity, "$what $text")
        if (!andBack) return
        // Windows beyond the count seen before the touch, such as dialogs it opened, each get a
        // back key down and up.
        windows().drop(before.second).forEach { dialog ->
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            idle()
        }
        // Navigates back only when the touch moved to another screen, so one back press undoes one
        // step.
        if (AppRun.currentScreen(activity) != screen) back(activity)
    }

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Writes the screen's picture and its views' places, and notes each control or text with no size or off the screen. */
    private fun look(activity: MainActivity, name: String) {
        idle()
        layoutCompose()
        val dir = File("target/walk").apply { mkdirs() }
        val tag = "%02d-%s".format(++shots, name.replace(Regex("[^A-Za-z0-9]+"), "_"))
        val out = StringBuilder()
        for (root in windows()) {
            // createBitmap throws for a zero width or height, so each side is at least one pixel.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The screen itself too, as its enter transition ends (the clock stands still between steps).
            if (root === activity.window.decorView) activity.screen().view?.let { screen ->
                val at = IntArray(2).also(screen::getLocationInWindow)
                Canvas(bitmap).apply { translate(at[0].toFloat(), at[1].toFloat()) }.also(screen::draw)
            }
            // One PNG per window, told apart by its hash code.
            File(dir, "$tag-${root.hashCode()}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val screen = Rect(0, 0, root.width, root.height)
            fun walk(view: View, depth: Int, scrolled: Boolean) {
                // A view that is not VISIBLE is skipped together with all its children.
                if (view.visibility != View.VISIBLE) return
                val at = IntArray(2).also(view::getLocationInWindow)
                // runCatching is used because getResourceEntryName throws for ids not found in the
                // resources.
                val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
                val text = (view as? TextView)?.text?.toString().orEmpty()
                out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id?.let { "#$it" } ?: "")
                    .append(" [${at[0]},${at[1]} ${view.width}x${view.height}]").append(if (text.isNotBlank()) " \"${text.take(40)}\"" else "")
                    .append(if (view.hasOnClickListeners()) " click" else "").append('\n')
                // A view counts as a control when it has a click listener, shows text or shows an
                // image drawable.
                val control = view.hasOnClickListeners() || text.isNotBlank() || (view is ImageView && view.drawable != null)
                // isShown also needs every ancestor to be visible and attached.
                if (control && view.isShown) {
                    val where = "$name: ${view.javaClass.simpleName}${id?.let { "#$it" } ?: ""} \"${text.take(30)}\""
                    // Zero size is a fault anywhere; lying off the window is a fault only outside
                    // scrolling containers, whose children may sit out of view.
                    if (view.width <= 0 || view.height <= 0) faults += "$where is ${view.width}x${view.height} px"
                    else if (!scrolled && !Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).intersect(screen)) faults += "$where is off the screen at ${at[0]},${at[1]}"
                }
                // Once inside a scroll view, recycler or pager, every descendant is treated as
                // scrolled.
                val inScroll = scrolled || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView || view is ViewPager
                // Compose content is listed in the dump only; its nodes are not checked for size
                // or place.
                if (view is RootForTest) {
                    fun nodes(node: SemanticsNode, depth2: Int) {
                        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
                        if (texts.isNotBlank() || SemanticsActions.OnClick in node.config)
                            out.append("  ".repeat(depth2)).append("(compose) \"${texts.take(40)}\" ${node.boundsInWindow}")
                                .append(if (SemanticsActions.OnClick in node.config) " click" else "").append('\n')
                        node.children.forEach { nodes(it, depth2 + 1) }
                    }
                    nodes(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
                }
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1, inScroll) }
            }
            walk(root, 0, false)
        }
        File(dir, "$tag.txt").writeText(out.toString())
        println("== $tag at ${AppRun.currentScreen(activity)?.let(activity.resources::getResourceEntryName)}\n$out")
    }

    /** The clickable Compose nodes and views of the screen, each with its text. */
    private fun clickables(activity: MainActivity): List<Pair<Any, String>> {
        layoutCompose()
        val found = mutableListOf<Pair<Any, String>>()
        fun texts(node: SemanticsNode): String =
            (listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }) + node.children.map(::texts)).filter { it.isNotBlank() }.joinToString(" ")
        fun nodes(node: SemanticsNode) {
            // A clickable node is added before its children are searched, so nested clickables
            // follow their parent in the list.
            if (SemanticsActions.OnClick in node.config) found += node to texts(node)
            node.children.forEach(::nodes)
        }
        fun views(view: View) {
            if (!view.isShown) return
            if (view is RootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view.hasOnClickListeners()) found += view to allTexts(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(activity.screen().requireView())
        return found
    }

    /**
     * Joins the non-blank texts of every TextView below the view, depth first, with spaces.
     */
    private fun allTexts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { allTexts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ")
        else -> ""
    }

    /** Touches the control that shows [text], at its middle. */
    private fun touchText(activity: MainActivity, text: String) {
        // An exact text match is preferred, then any control whose text contains it; with neither,
        // the test fails and lists the texts found.
        val (target, _) = clickables(activity).firstOrNull { it.second == text } ?: clickables(activity).firstOrNull { text in it.second }
            ?: error("no control \"$text\" in ${clickables(activity).map { it.second }}")
        when (target) {
            is View -> tap(activity, target)
            is SemanticsNode -> target.boundsInWindow.run { touch(activity.window.decorView, center.x, center.y) }
        }
    }

    private fun tap(activity: MainActivity, view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        // Touches the view's centre in window coordinates, sent to its root view.
        touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's touch at x, y of the window of [root]: down, then up a moment later. */
    private fun touch(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Both events share the down time; the up is stamped 80 ms later, and each event is
        // recycled once dispatched.
        listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 80).forEach { (action, at) ->
            MotionEvent.obtain(time, at, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        idle()
        idle()
    }
}

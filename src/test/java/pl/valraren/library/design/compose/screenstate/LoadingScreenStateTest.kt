/*
 * Renders LoadingScreenState with a modifier carrying the "loader" test tag plus padding. It then
 * collects every TestTag from the unmerged semantics trees in the window. The tag's count shows
 * how many nodes received the caller's modifier.
 */
package pl.valraren.library.design.compose.screenstate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import pl.valraren.library.design.compose.theme.TuiTheme

@RunWith(RobolectricTestRunner::class)
class LoadingScreenStateTest {

    @Test
    fun theCallersModifierGoesToTheLoaderOnlyOnce() {
        // frames only as the clock moves on, or the endless loader animation never lets the looper idle
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TuiTheme(darkTheme = false) {
                // Each node that takes this modifier adds one "loader" tag. Applying it twice
                // would list the tag twice.
                LoadingScreenState(
                    modifier = Modifier.testTag("loader").padding(24.dp),
                    model = ScreenStateUiModel(),
                    isLoading = true,
                )
            }
        }
        // With the choreographer paused, idleFor moves the clock 500 ms and runs only the frames
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val tags = mutableListOf<String>()
        fun walk(view: View) {
            // Walks every view from the decor view and reads each compose root it finds.
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, tags)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)

        // the column takes the modifier; the animation inside it must not take it a second time
        assertEquals(listOf("loader"), tags)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // TestTag holds one string per node, so each tagged node adds exactly one entry.
        node.config.getOrNull(SemanticsProperties.TestTag)?.let(out::add)
        node.children.forEach { collect(it, out) }
    }
}

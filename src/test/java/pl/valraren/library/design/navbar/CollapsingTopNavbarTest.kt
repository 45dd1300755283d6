/*
 * Builds a CollapsingTopNavbar in code and gives its toolbar layout a fixed height. It hosts the
 * navbar in a CoordinatorLayout as the activity's content. It collapses the navbar without
 * animation and checks that the collapsing toolbar layout shows the collapsed title. The looper is
 * drained after layout and again after collapsing.
 */
package pl.valraren.library.design.navbar

import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.valraren.library.design.R

@RunWith(RobolectricTestRunner::class)
class CollapsingTopNavbarTest {

    @Test
    fun `a navbar made in code shows the collapsed title once collapsed`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The Material Components light theme is applied over the activity.
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val navbar = CollapsingTopNavbar(context).apply { setTitles("Expanded", "Collapsed") }
        val toolbarLayout = navbar.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // A fixed 400 px height gives the toolbar layout a fixed height to collapse from.
        toolbarLayout.layoutParams = toolbarLayout.layoutParams.apply { height = 400 }
        activity.setContentView(CoordinatorLayout(context).apply {
            addView(navbar, CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        })
        // Draining the looper lets the first layout pass finish before collapsing.
        shadowOf(Looper.getMainLooper()).idle()

        // The first false collapses the navbar, and the second turns off animation.
        navbar.setExpanded(false, false)
        // Draining again lets the work queued by the collapse run before the title is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Collapsed", toolbarLayout.title)
    }
}

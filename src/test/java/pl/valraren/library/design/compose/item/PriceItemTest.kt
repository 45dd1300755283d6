/*
 * Renders PriceItem in a Robolectric ComponentActivity and collects every Text semantics value,
 * depth-first from each compose root under the window. The list's order then shows the order of
 * the texts on screen. This lets the test check both whether the old price appears and where.
 */
package pl.valraren.library.design.compose.item

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.valraren.library.design.compose.theme.TuiTheme

@RunWith(RobolectricTestRunner::class)
class PriceItemTest {

    @Test
    fun oldPriceIsShownBeforeThePriceOnlyWhenItIsSet() {
        // A blank " " old price is left out, just as a missing one would be.
        assertEquals(listOf("Total", "4 999 zł"), textsOf(oldPrice = " "))
        // A set old price appears between the subheading and the price.
        assertEquals(listOf("Total", "5 499 zł", "4 999 zł"), textsOf(oldPrice = "5 499 zł"))
    }

    private fun textsOf(oldPrice: String?): List<String> {
        // setup() takes the activity through create, start and resume before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TuiTheme(darkTheme = false) {
                PriceItem(
                    subheading = "Total",
                    price = "4 999 zł",
                    oldPrice = oldPrice,
                    priceTextStyle = TuiTheme.typography.body.body2SemiBold,
                )
            }
        }
        // Draining the main looper lets composition run, so the semantics tree exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        // Walks the whole view tree from the decor view. Each compose root found along the way
        // adds its texts in turn.
        fun walk(view: View) {
            // The unmerged tree keeps each Text as its own node rather than merging it into a
            // parent.
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // A node's Text value is a list of AnnotatedString. Each string is added before the node's
        // children are visited, so the output follows the tree order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }
}

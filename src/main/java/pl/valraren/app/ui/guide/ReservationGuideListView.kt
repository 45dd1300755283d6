/*
 * Builds a scrollable, numbered timeline of guide sections, one row per item of a
 * TuiPediaResource, with each row holding a GuideSectionView as its content. setData clears the
 * rows and rebuilds them in item order, expanding only the first.
 */
package pl.valraren.app.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.syveza.tui.ui.TimeLineView
import com.syveza.tui.utils.UiUtils
import pl.valraren.library.repositories.data.model.TuiPediaItemResource
import pl.valraren.library.repositories.data.model.TuiPediaResource

class ReservationGuideListView
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {

    // NestedScrollView takes a single direct child, so every row goes into this vertical layout.
    private val container: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    init {
        addView(container)
    }

    private fun inflateExpandableSection(item: TuiPediaItemResource, positionInArray: Int) {
        val isFirst = positionInArray == 0

        val guideSection = GuideSectionView(context)
        // Each section gets a fresh id so sibling sections don't share one.
        guideSection.id = UiUtils.generateId()
        guideSection.setData(item)

        container.addView(
                TimeLineView(context).apply {
                    subView = guideSection
                    // Numbers are 1-based: the item at index 0 shows "1".
                    setNumber("${positionInArray + 1}")
                    setTitle(item.title ?: "")
                    setExpanded(isFirst)
                    setFirst(isFirst)
                }
        )
    }

    fun setData(data: TuiPediaResource) {
        container.removeAllViews()
        // A null items list leaves the view empty.
        data.items?.forEachIndexed { i, resource -> inflateExpandableSection(resource, i) }
    }
}

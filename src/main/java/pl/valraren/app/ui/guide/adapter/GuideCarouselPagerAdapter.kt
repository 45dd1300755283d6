/*
 * Each page is built on demand from the item at its position and removed from the container when
 * the pager lets it go.
 */
package pl.valraren.app.ui.guide.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import pl.valraren.app.ui.guide.GuideCarouselView
import pl.valraren.library.repositories.data.model.TuiPediaItemResource

/**
 * Pages of a guide section's carousel: one [GuideCarouselView] for each child item.
 */
class GuideCarouselPagerAdapter(private val items: List<TuiPediaItemResource>) : PagerAdapter() {

    override fun getCount() = items.size

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough to
     * match them.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = GuideCarouselView(container.context)
        page.setData(items[position])
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

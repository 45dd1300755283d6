package pl.valraren.app.components.common.recyclerviewpager

import androidx.recyclerview.widget.RecyclerView

/**
 * Extend this class if you want your [RecyclerView.Adapter] to work with cyclical [RecyclerViewPager]
 */
abstract class InfiniteScrollAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    /**
     * Count of distinct items; the pager takes positions modulo it to get the real page.
     */
    abstract val realItemsCount: Int
}

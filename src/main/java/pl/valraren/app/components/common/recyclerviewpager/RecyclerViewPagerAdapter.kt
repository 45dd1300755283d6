/*
 * Wraps a caller's adapter for RecyclerViewPager and forwards item counts, view types, holder
 * creation, binding, ids, recycling and attach callbacks to it. After each bind it sets the item
 * view to MATCH_PARENT along the pager's scroll direction, so one item fills a page. Each data
 * observer the RecyclerView registers is also registered on the wrapped adapter, so that adapter's
 * change notifications reach the RecyclerView directly. The stable-id flag is copied from the
 * wrapped adapter at construction.
 */
package pl.valraren.app.components.common.recyclerviewpager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver

internal class RecyclerViewPagerAdapter<VH : RecyclerView.ViewHolder>(
    private val mViewPager: RecyclerViewPager,
    internal var mAdapter: Adapter<VH>
) : Adapter<VH>() {

    /* ADAPTER */

    override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // The wrapper itself never sends notifications. Registering here lets the inner adapter's
        // notify calls reach the RecyclerView.
        mAdapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        // Mirrors registration, so the inner adapter does not keep the RecyclerView's observer
        // after the adapter is replaced.
        mAdapter.unregisterAdapterDataObserver(observer)
    }

    override fun getItemCount(): Int {
        return mAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return mAdapter.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return mAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mAdapter.onBindViewHolder(holder, position)
        val itemView = holder.itemView
        val layoutParams: ViewGroup.LayoutParams
        // A view without params gets MATCH_PARENT in both dimensions. Existing params change only
        // the dimension the pager scrolls along.
        if (itemView.layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            layoutParams = itemView.layoutParams
            // The !! throws if no layout manager is set. A horizontal pager widens the item and a
            // vertical one makes it taller.
            if (mViewPager.layoutManager!!.canScrollHorizontally()) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Assigning the params back makes the item view request a new layout with the changed
        // size.
        itemView.layoutParams = layoutParams
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The framework rejects this change while observers are registered, so it can only be made
        // before the adapter is attached. The inner adapter is kept in step so the ids it returns
        // are used.
        super.setHasStableIds(hasStableIds)
        mAdapter.setHasStableIds(hasStableIds)
    }

    override fun getItemId(position: Int): Long {
        return mAdapter.getItemId(position)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        mAdapter.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: VH): Boolean {
        return mAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        mAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        mAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    /* INIT */

    init {
        // Runs after the constructor properties are assigned and copies the inner adapter's
        // stable-id flag before the RecyclerView registers any observer.
        setHasStableIds(mAdapter.hasStableIds())
    }
}

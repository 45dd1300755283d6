/*
 * A RecyclerView that snaps items into place and reports page changes once scrolling stops. Any
 * adapter set on it is wrapped in RecyclerViewPagerAdapter, which stretches each item along the
 * scroll direction, while getAdapter hands back the caller's own adapter. When the scroll goes
 * idle, the last visible position is reduced modulo the real item count of an
 * InfiniteScrollAdapter, so a repeated cyclic list maps back to a real index. Listeners then
 * receive the previous and the new position.
 */
package pl.valraren.app.components.common.recyclerviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /* PROPERTIES */

    private val mOnPageChangedListeners: MutableList<OnPageChangedListener> = ArrayList()
    private var mViewPagerAdapter: RecyclerViewPagerAdapter<*>? = null
    var currentPosition = 0
        private set
    /**
     * Holds the position from before the latest idle update and is passed to listeners as
     * oldPosition.
     */
    private var lastPosition = 0

    /* ON PAGE CHANGE LISTENER */

    fun addOnPageChangedListener(listener: OnPageChangedListener): Boolean {
        return mOnPageChangedListeners.add(listener)
    }

    /* LAYOUT MANAGING METHODS */

    private fun notifyPositionChanged() {
        mOnPageChangedListeners.forEach { it.onPageChanged(lastPosition, currentPosition) }
    }

    private fun setCurrentPositionInternal(currentPosition: Int) {
        lastPosition = this.currentPosition
        this.currentPosition = currentPosition
    }

    /* INIT */

    init {
        // The snap helper settles scrolling on a single item, so the idle position corresponds to
        // one page.
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /* SCROLL LISTENER */

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        if (state == SCROLL_STATE_IDLE) {
            // Without an InfiniteScrollAdapter the full item count is used, and Int.MAX_VALUE when
            // there is no adapter, so the modulo leaves the position as it is.
            val itemCount: Int = (mViewPagerAdapter?.mAdapter as? InfiniteScrollAdapter<*>)?.realItemsCount ?: adapter?.itemCount ?: Int.MAX_VALUE
            val lm = layoutManager as LinearLayoutManager
            val lastVisiblePosition = lm.findLastVisibleItemPosition()

            // Example: a real count of 5 and last visible position 12 give page 2. A count of 0
            // gives page 0 and avoids a division by zero.
            val position = if (itemCount == 0) 0 else lastVisiblePosition % itemCount
            setCurrentPositionInternal(position)
            // Listeners are notified on every idle state, even when the page stayed the same.
            notifyPositionChanged()
        }
    }

    /* ADAPTERS */

    private fun ensureRecyclerViewPagerAdapter(adapter: Adapter<*>): RecyclerViewPagerAdapter<*> {
        // An adapter that is already wrapped is reused, so setting it again does not nest
        // wrappers.
        return adapter as? RecyclerViewPagerAdapter<*> ?: RecyclerViewPagerAdapter(
            this,
            adapter as Adapter<ViewHolder>
        )
    }

    /**
     * Returns the unwrapped adapter, so callers never receive the wrapper.
     */
    override fun getAdapter(): Adapter<*>? {
        return mViewPagerAdapter?.mAdapter
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        mViewPagerAdapter = adapter?.let { a -> ensureRecyclerViewPagerAdapter(a) }
        super.setAdapter(mViewPagerAdapter)
    }

    override fun swapAdapter(adapter: Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        mViewPagerAdapter = adapter?.let { a -> ensureRecyclerViewPagerAdapter(a) }
        super.swapAdapter(mViewPagerAdapter, removeAndRecycleExistingViews)
    }

    interface OnPageChangedListener {

        fun onPageChanged(oldPosition: Int, newPosition: Int)
    }
}

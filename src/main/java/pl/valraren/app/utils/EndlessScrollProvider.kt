/*
 * Calls a load-more callback when a RecyclerView scrolls near the end of its items. One scroll
 * listener, added in attach, tracks the item count seen at the last load and a loading flag. When
 * the item count rises past that stored count, loading counts as finished, and a new load can
 * start once the last visible position is within THRESHOLD of the end. attach must be called after
 * the layout manager is set, or nothing is registered.
 */
package pl.valraren.app.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollProvider {
    companion object {
        private const val THRESHOLD = 4
    }

    private var recyclerView: RecyclerView? = null
    private var onLoadMoreListener: (() -> Unit)? = null
    private var previousItemCount = 0
    private var isLoading = false
    private var totalItemCount = 0
    private var lastVisibleItem = 0

    private fun setInfiniteScrollGrid(layoutManager: RecyclerView.LayoutManager) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalItemCount = layoutManager.itemCount

                // Handles a shrunk list, such as after a refresh: the stored count drops below the
                // new total, so growth is detected again.
                if (previousItemCount > totalItemCount) {
                    previousItemCount = totalItemCount - THRESHOLD
                }

                // GridLayoutManager extends LinearLayoutManager, so both branches match; other
                // managers leave lastVisibleItem at its old value.
                when (layoutManager) {
                    is GridLayoutManager -> {
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    }
                    is LinearLayoutManager -> {
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    }
                }

                if (totalItemCount > THRESHOLD) {
                    if (previousItemCount <= totalItemCount) {
                        if (isLoading) {
                            isLoading = false
                        }
                    }

                    if (!isLoading) {
                        // Example: with 20 items and a stored count of 0, a last visible position
                        // of 17 (above 16) triggers a load and stores 20. No further load fires
                        // until the adapter holds more than 20 items.
                        if ((lastVisibleItem > totalItemCount - THRESHOLD) && totalItemCount > previousItemCount) {
                            onLoadMoreListener?.let { it() }
                            isLoading = true
                            previousItemCount = totalItemCount
                        }
                    }
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Each call adds another scroll listener to the given view.
     */
    fun attach(recyclerView: RecyclerView, onLoadMoreListener: () -> Unit) {
        this.onLoadMoreListener = onLoadMoreListener
        this.recyclerView = recyclerView
        this.recyclerView?.layoutManager?.let {
            setInfiniteScrollGrid(it)
        }
    }
}

/*
 * Hosts a horizontally paged, endlessly looping list with a dots bar that marks which real item is
 * showing, and switches between loading, content and hidden states. Callers hand in a Resource
 * through bindResource, which routes it to the loading, error or data path; the data path fills
 * the subclass-supplied adapter and, on the first load only, attaches it, jumps to the middle and
 * fits the pager height. Page changes feed the dots bar by reducing the pager position modulo the
 * real item count.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.ui.dotsbar.DotsBar
import com.syveza.tui.utils.GlobalLayoutCallback
import com.syveza.tui.utils.ViewUtils
import org.jetbrains.anko.dimen
import pl.valraren.app.base.BaseInfiniteScrollAdapter
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.hideViews
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.common.extensions.showViews
import pl.valraren.app.components.common.recyclerviewpager.RecyclerViewPager
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.library.design.progress.ProgressView

abstract class InfinityHorizontalPager<T> @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) :
        LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var viewPagerCreated: Boolean = false
    /**
     * Subclasses must assign this before the first initData call, because every pager setup step
     * reads it.
     */
    protected lateinit var viewAdapter: BaseInfiniteScrollAdapter<T>

    init {
        LayoutInflater.from(context).inflate(R.layout.infinity_horizontal_pager, this)
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The pager gets half the padding on the left, the full padding on the right and no top
        // padding, while its existing bottom padding is kept.
        val padding = context.dimen(R.dimen.last_viewed_padding)
        val padding2 = padding/2
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<BlockingViewPager>(ViewIds.viewPager)
                .setPadding(padding2, 0, padding, findViewById<BlockingViewPager>(ViewIds.viewPager).paddingBottom)
        findViewById<BlockingViewPager>(ViewIds.viewPager).layoutManager = layoutManager
    }

    /**
     * The pager is sized to the measured height of its first child once layout has finished, so it
     * is as tall as one page; with no children the height is left unchanged.
     */
    private fun syncPagerHeight() {
        val vto = findViewById<BlockingViewPager>(ViewIds.viewPager).viewTreeObserver
        vto.addOnGlobalLayoutListener(object : GlobalLayoutCallback(findViewById<BlockingViewPager>(ViewIds.viewPager)) {

            override fun onLayoutCompleted() {
                if (findViewById<BlockingViewPager>(ViewIds.viewPager).childCount > 0) {
                    val v = findViewById<BlockingViewPager>(ViewIds.viewPager).getChildAt(0)
                    val height = v.measuredHeight
                    ViewUtils.setHeight(findViewById<BlockingViewPager>(ViewIds.viewPager), height)
                }
            }
        })
    }

    // Jumps to the middle of the adapter, aligned to the first of the real items
    private fun scrollToMiddle() {
        // For example, with 100 adapter items and 3 real items, middle is 50 and 50 % 3 is 2, so
        // start is 48, which is real item 0. A nonzero real item count is needed, since the modulo
        // divides by it.
        val middle = viewAdapter.itemCount / 2
        val start = middle - middle % viewAdapter.getRealItemCount()
        findViewById<BlockingViewPager>(ViewIds.viewPager).scrollToPosition(start)
    }

    private fun addPageChangeListener() {
        findViewById<BlockingViewPager>(ViewIds.viewPager).addOnPageChangedListener(object : RecyclerViewPager.OnPageChangedListener {
            override fun onPageChanged(oldPosition: Int, newPosition: Int) {
                // The pager position counts across the repeated copies, so the modulo turns it
                // into a dot index; for example, position 49 with 3 real items selects dot 1.
                findViewById<DotsBar>(ViewIds.dotsBar).selectedIndex = newPosition % viewAdapter.getRealItemCount()
            }
        })
    }

    private fun setupPager() {
        findViewById<BlockingViewPager>(ViewIds.viewPager).adapter = viewAdapter
        scrollToMiddle()
        syncPagerHeight()
    }

    protected fun hideRootLayout() {
        hide(findViewById<RelativeLayout>(ViewIds.rootLayout))
    }

    protected fun showContent() {
        findViewById<ProgressView>(ViewIds.progressView).hideProgress()
        showViews(findViewById<BlockingViewPager>(ViewIds.viewPager),
                findViewById<DotsBar>(ViewIds.dotsBar))
    }

    /**
     * Called on each data load: it resizes the dots bar to the new list and reselects the dot for
     * the current page. The adapter is attached and centred only on the first call; later calls
     * just jump back to the middle, and only when withScrolling is true and the adapter has more
     * than one item.
     */
    protected fun initData(newItems: List<T>, withScrolling: Boolean = true) {
        if (newItems.isNotEmpty()) {
            val itemCount = newItems.size
            findViewById<DotsBar>(ViewIds.dotsBar).count = itemCount
            findViewById<DotsBar>(ViewIds.dotsBar).selectedIndex = findViewById<BlockingViewPager>(ViewIds.viewPager)
                    .currentPosition % itemCount
            // The dots only show state here; page changes come from the pager listener.
            findViewById<DotsBar>(ViewIds.dotsBar).isEnabled = false
        }
        addPageChangeListener()
        viewAdapter.setItems(newItems)

        if (!viewPagerCreated) {
            setupPager()
            viewPagerCreated = true
        } else if (withScrolling) {
            if (viewAdapter.itemCount > 1) {
                scrollToMiddle()
            }
        }
    }

    fun bindResource(res: Resource<List<T>>) {
        when (res) {
            is Success -> showResources(res.data)
            is Loading -> showLoading()
            is ErrorLoading -> showError()
        }
    }

    /**
     * The progress is swapped for content first, but the whole root is then hidden, so an error
     * makes the block disappear.
     */
    protected fun showError() {
        showContent()
        hideRootLayout()
    }

    protected fun showResources(resources: List<T>) {
        // An empty list is handled like an error: the root is hidden and initData is not called.
        if (resources.isNotEmpty()) {
            initData(resources)
            showRootLayout()
            showContent()
        } else {
            showContent()
            hideRootLayout()
        }
    }

    /**
     * The root stays visible while loading so the progress indicator can show, while the pager and
     * dots are hidden until data arrives.
     */
    protected fun showLoading() {
        showRootLayout()
        showLoadingIndicator()
    }

    protected fun showRootLayout() {
        show(findViewById<RelativeLayout>(ViewIds.rootLayout))
    }

    protected fun showLoadingIndicator() {
        findViewById<ProgressView>(ViewIds.progressView).showProgress()
        hideViews(findViewById<BlockingViewPager>(ViewIds.viewPager),
                findViewById<DotsBar>(ViewIds.dotsBar))
    }
}

/*
 * Shows upsell variants in a RecyclerView: on phones as a one-at-a-time zooming carousel with a
 * dots indicator, on tablets as a plain horizontal row. setUpsells sorts the model, builds the
 * adapter and waits for the next global layout. After that layout, tablets run applyItemSizes,
 * which gives every item an equal width and aligned heights and builds the spacing decoration.
 * Phones run refreshAfterDataChange, which puts the tallest item first when there are at least two
 * and then looks for the first item with ribbon text. The sorted model, the adapter and the
 * largest measured height are fields shared by these steps and by the decoration.
 */
package com.syveza.tui.ui.upsell

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.azoft.carousellayoutmanager.CenterScrollListener
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.adapter.UpsellVariantsAdapter
import com.syveza.tui.extensions.UpsellLookup
import com.syveza.tui.extensions.ViewVisibility
import com.syveza.tui.ui.dotsbar.DotsBar
import com.syveza.tui.utils.GlobalLayoutCallback
import com.syveza.tui.utils.UpsellComparators
import com.syveza.tui.utils.ViewUtils
import java.util.Collections
import kotlin.math.abs
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.ViewExtensions
import pl.valraren.app.components.common.upsells.AddButtonClickListener
import pl.valraren.app.components.common.upsells.UpsellBaseContentView
import pl.valraren.app.components.model.upsell.SingleUpsellViewModel
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.library.design.button.ArrowButton

/**
 * Acts as its own AddButtonClickListener, so the adapter it creates can report add clicks back
 * here for forwarding to the base class listener.
 */
open class UpsellCarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : UpsellBaseContentView(context, attrs, defStyleAttr), AddButtonClickListener {

    /**
     * The sorted model stored by setUpsells; the spacing decoration reads its item count with !!,
     * so the decoration must not run before setUpsells.
     */
    private var upsells: UpsellContainerViewModel? = null

    /**
     * Recreated on every setUpsells call; the overrides that use ?. do nothing before the first
     * call, and the ones that use !! throw.
     */
    private var upsellVariantsAdapter: UpsellVariantsAdapter? = null

    // Offset subtracted from the carousel position when selecting a dot
    private val upsellWithRibbonPosition = 0

    /**
     * Largest child height measured so far, in pixels. It is written by rotateToTallestUpsell and
     * itemWithHigherView, is never reset, and is the height moveHigherItemFirst applies to the
     * RecyclerView.
     */
    private var recycleViewHeight = 0

    /**
     * The layout manager is picked once here from the isTablet resource; CenterScrollListener is
     * the carousel library's listener that settles scrolling on an item.
     */
    init {
        inflate(context, R.layout.view_upsell_carousel, this)
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).addOnScrollListener(CenterScrollListener())
    }

    /**
     * The model parameter is not read; sizing works only from the children already laid out. It
     * returns at once when there are no children, which also keeps Collections.max in
     * calculateChildHeights away from an empty list.
     */
    private fun applyItemSizes(upsells: UpsellContainerViewModel) {
        if (findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount == 0) {
            return
        }
        val totalWidth = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).measuredWidth
        val horizontalMargin = context.dimen(R.dimen.view_upsell_margin) * 2
        // The decoration pulls each inner edge in by the margin, so the count-1 gaps overlap by
        // two margins each. With width 1000, margin 10 and 3 children: 1000 + 20 * 2 = 1040, and
        // each child gets 1040 / 3 = 346.
        val width = totalWidth + horizontalMargin * (findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount - 1)
        val newWidth = width / findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount
        val heights = calculateChildHeights(newWidth)
        for (i in 0 until findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount) {
            val child = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).getChildAt(i)
            val lp = child.layoutParams
            lp.width = newWidth
            lp.height = heights[i]
            child.layoutParams = lp
        }
        // Passes the first index holding the largest height, which is the item kept at full
        // height, so the decoration leaves only that item without vertical insets.
        addIndexDecoration(heights.indexOf(Collections.max(heights)))
    }

    // The recommended item (or else the tallest one) keeps the full height, the others are shortened by the vertical margins
    private fun calculateChildHeights(newWidth: Int): MutableList<Int> {
        // Heights come back in child order and are indexed the same way below.
        val heights = measureChildHeights(newWidth)
        var maxChildHeight = Collections.max(heights)

        val maxHeightIndex = heights.indexOf(maxChildHeight)
        var newMaxHeightIndex = ViewUtils.indexOfChild(findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView), recommendedVariantView)
        // A ribbon child that is not the tallest is given the tallest height. A negative index
        // means no ribbon child, and the tallest keeps the full height.
        if (newMaxHeightIndex > -1 && maxHeightIndex != newMaxHeightIndex) {
            heights[newMaxHeightIndex] = maxChildHeight
        } else {
            newMaxHeightIndex = maxHeightIndex
        }

        val secondMaxHeight = findSecondMaxHeight(heights)
        // Ensures the full-height item is at least two vertical margins taller than the next one.
        // With heights [300, 280, 250] and margin 16, distance is 300 - 312 = -12, so the maximum
        // grows to 312 and the result is [312, 280, 280].
        val distance = maxChildHeight - (secondMaxHeight + context.dimen(
            R.dimen.upsell_variant_vertical_margin
        ) * 2)
        if (distance < 0) {
            maxChildHeight += abs(distance)
        }

        // Every height becomes the same value, the maximum minus both margins. The chosen index is
        // then set back to the full maximum, so once the decoration adds each margin above and
        // below, the outer edges line up.
        return heights.map { maxChildHeight - context.dimen(
            R.dimen.upsell_variant_vertical_margin
        ) * 2 }.toMutableList().apply { set(newMaxHeightIndex, maxChildHeight) }
    }

    /**
     * With one child there is no second height and 0 is returned. Only one instance of the
     * maximum is removed, so equal maxima give that same value back.
     */
    private fun findSecondMaxHeight(childHeights: List<Int>): Int {
        val childHeightsWithoutMax = ArrayList(childHeights)
        childHeightsWithoutMax.remove(Collections.max(childHeightsWithoutMax))
        return if (childHeightsWithoutMax.isEmpty()) 0 else Collections.max(childHeightsWithoutMax)
    }

    /**
     * Width is forced to the given size and height is unspecified, so each child reports its
     * natural height at that width. With no children the list is empty.
     */
    private fun measureChildHeights(exceptedWidth: Int): MutableList<Int> {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(exceptedWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heights = mutableListOf<Int>()
        for (i in 0 until findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount) {
            val child = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).getChildAt(i)
            child.measure(widthMeasureSpec, heightMeasureSpec)
            heights.add(child.measuredHeight)
        }
        return heights
    }

    private fun scrollToFirstNonEmptyItem(upsells: UpsellContainerViewModel) {
        // The first item with ribbon text; with no such item nothing below is called.
        val lastPosition = upsells.items.indexOfFirst { !it.ribbonText.isNullOrEmpty() }
        if (lastPosition > -1) {
            findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).G1(lastPosition)
        }
    }

    /**
     * Turns the list so the item at index comes first while keeping the cyclic order, e.g. [A, B,
     * C, D] with index 2 becomes [C, D, A, B]. Index 0 leaves the list as it is.
     */
    private fun rotateUpsells(upsells: UpsellContainerViewModel, index: Int) {
        if (index != 0) {
            val newList = mutableListOf<SingleUpsellViewModel>()
            newList.addAll(upsells.items.subList(index, upsells.items.size))
            newList.addAll(upsells.items.subList(0, index))
            upsells.items = newList
        }
    }

    /**
     * The model kept and shown is the copyOf result sorted by display order, not the instance
     * passed in.
     */
    fun setUpsells(upsells: UpsellContainerViewModel, selectedUpsells: Set<String> = emptySet()) {
        val sortedUpsells = copyAndSortUpsells(upsells)
        this.upsells = sortedUpsells
        setupVariantsCarouselAndIndicator(sortedUpsells, selectedUpsells)
    }

    private fun setupVariantsCarouselAndIndicator(upsells: UpsellContainerViewModel, selectedUpsells: Set<String> = emptySet()) {
        upsellVariantsAdapter = createVariantsAdapter(upsells, selectedUpsells)
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).adapter = upsellVariantsAdapter
        // On tablets the dots are hidden. On phones there is one dot per item, and the bar is
        // disabled so it only mirrors the centred item.
        if (ViewExtensions.getBoolean(this, R.bool.isTablet)) {
            ViewVisibility.hide(findViewById<DotsBar>(ResourceIds.id.dotsBar))
        } else {
            ViewVisibility.show(findViewById<DotsBar>(ResourceIds.id.dotsBar))
            findViewById<DotsBar>(ResourceIds.id.dotsBar).count = upsells.items.size
            findViewById<DotsBar>(ResourceIds.id.dotsBar).isEnabled = false
        }
        // Sizing and reordering need laid-out children to measure, so they wait until
        // GlobalLayoutCallback reports the layout ready.
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).viewTreeObserver.addOnGlobalLayoutListener(object : GlobalLayoutCallback(findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView)) {
            override fun onLayoutReady() {

                if (ViewExtensions.getBoolean(this@UpsellCarouselView, R.bool.isTablet)) {
                    applyItemSizes(upsells)
                } else {
                    refreshAfterDataChange(upsells)
                }
            }
        })
    }

    private fun copyAndSortUpsells(upsells: UpsellContainerViewModel): UpsellContainerViewModel {
        return UpsellContainerViewModel.copyOf(upsells).let { newModel ->
            val list = newModel.items
            // Collections.sort reorders the list in place, so assigning it back only matters if
            // the items getter returns a fresh list.
            Collections.sort(list, UpsellComparators.displayOrder())
            newModel.items = list
            newModel
        }
    }

    /**
     * Measures each child at the content width and returns the model of the last child that beats
     * the running recycleViewHeight, raising that field as it goes. It returns null if no child is
     * taller than a height stored earlier. Every child must carry a SingleUpsellViewModel tag
     * under R.id.upsell_variant, or the cast fails.
     */
    private val itemWithHigherView: SingleUpsellViewModel?
        get() {
            var v: SingleUpsellViewModel? = null
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(context.dimen(R.dimen.upsell_content_width), View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            for (i in 0 until findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount) {
                val child = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).getChildAt(i)
                child.measure(widthMeasureSpec, heightMeasureSpec)
                val height = child.measuredHeight
                if (recycleViewHeight < height) {
                    v = child.getTag(R.id.upsell_variant) as SingleUpsellViewModel
                    recycleViewHeight = height
                }
            }
            return v
        }

    /**
     * Builds a new instance on each read. The carousel shows one item at a time, and the zoom
     * post-layout listener scales items by their distance from the centre.
     */
    private val layoutManager: RecyclerView.LayoutManager
        get() {
            return if (ViewExtensions.getBoolean(this, R.bool.isTablet)) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                CarouselLayoutManager(RecyclerView.HORIZONTAL, true).apply {
                    setMaxVisibleItems(1)
                    setPostLayoutListener(CarouselZoomPostLayoutListener())
                    addOnItemSelectionListener(object : CarouselLayoutManager.OnCenterItemSelectionListener {

                        override fun onCenterItemChanged(pos: Int) {
                            if (-1 != pos) {
                                // Moves the centre position by half the dot count and wraps it.
                                // With 5 dots, position 0 selects dot 2 and position 3 gives 5 % 5
                                // = 0.
                                val shiftedPosition = pos + findViewById<DotsBar>(ResourceIds.id.dotsBar).count / 2 - upsellWithRibbonPosition
                                findViewById<DotsBar>(ResourceIds.id.dotsBar).setSelectedIndex(shiftedPosition % findViewById<DotsBar>(ResourceIds.id.dotsBar).count)
                            }
                        }
                    })
                }
            }
        }

    /**
     * First child in child order, not adapter order, whose model has non-empty ribbon text, or
     * null.
     */
    private val recommendedVariantView: View?
        get() {
            for (i in 0 until findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount) {
                val child = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).getChildAt(i)
                val upsell = child.getTag(R.id.upsell_variant) as SingleUpsellViewModel
                if (!TextUtils.isEmpty(upsell.ribbonText)) {
                    return child
                }
            }
            return null
        }

    private fun addIndexDecoration(indexOfMax: Int) {
        // The cast requires the RecyclerView's parent to be a LinearLayout. Height becomes wrap
        // content so the container follows the heights set on the children.
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).layoutParams = (findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).layoutParams as LinearLayout.LayoutParams).also { params ->
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).p(UpsellSpacingDecoration(indexOfMax))
    }

    // Lets neighbouring items overlap horizontally and insets every item except the tallest one vertically
    private inner class UpsellSpacingDecoration constructor(private val indexOfMax: Int) : RecyclerView.ItemDecoration() {

        /**
         * With margin m and three items, the horizontal offsets are (0, -m), (-m, -m) and (-m, 0):
         * the outer edges stay flush and neighbours overlap. Every item except indexOfMax gets the
         * vertical margin above and below.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.u0(view)
            val count = upsells!!.items.size
            val isTallestElement = pos == indexOfMax
            val leftMargin = if (pos == 0) 0 else -context.dimen(R.dimen.view_upsell_margin)
            val topMargin = if (isTallestElement) 0 else context.dimen(R.dimen.upsell_variant_vertical_margin)
            val rightMargin = if (pos + 1 == count) 0 else -context.dimen(R.dimen.view_upsell_margin)
            val bottomMargin = if (isTallestElement) 0 else context.dimen(R.dimen.upsell_variant_vertical_margin)
            outRect.set(leftMargin, topMargin, rightMargin, bottomMargin)
        }
    }

    /**
     * Subclasses can override this to supply a different adapter. It passes this view, the tablet
     * flag and the selected ids; the two trailing arguments are always false here.
     */
    protected open fun createVariantsAdapter(upsells: UpsellContainerViewModel, selectedUpsells: Set<String>): UpsellVariantsAdapter {
        return UpsellVariantsAdapter(context, upsells, this@UpsellCarouselView, ViewExtensions.getBoolean(this, R.bool.isTablet), selectedUpsells, false, false)
    }

    /**
     * Empty, so ids passed here are ignored by this view.
     */
    override fun setUpsellId(id: String?) {}

    override fun setUpsellStatusId(id: String?) {}

    private fun rotateToTallestUpsell(upsells: UpsellContainerViewModel) {
        // The child index is used directly as the item index for the rotation, so children must be
        // in the same order as the items.
        val heights = measureChildHeights(context.dimen(R.dimen.upsell_content_width))
        if (heights.isNotEmpty()) {
            recycleViewHeight = Collections.max(heights)
            rotateUpsells(upsells, heights.indexOf(recycleViewHeight))

            ViewUtils.setHeight(findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView), recycleViewHeight)
        }
    }

    private fun moveHigherItemFirst(upsells: UpsellContainerViewModel)  {

        itemWithHigherView?.let { viewWithHeight ->

            upsells.items.apply {
                // Only moves an item that is not already first; remove and add need items to be
                // mutable.
                if(indexOf(viewWithHeight) > 0) {
                    remove(viewWithHeight)
                    add(0, viewWithHeight)
                }
            }
        }
        // Runs even when no taller item was found, reapplying the stored height.
        ViewUtils.setHeight(findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView), recycleViewHeight)
    }

    private fun refreshAfterDataChange(upsells: UpsellContainerViewModel) {
        // More than two items are rotated so the tallest comes first, two items get the taller one
        // moved to the front, and zero or one item is left as it is.
        when {
            upsells.items.size > 2 -> {
                rotateToTallestUpsell(upsells)
            }
            upsells.items.size == 2 -> {
                moveHigherItemFirst(upsells)
            }
        }

        upsellVariantsAdapter?.q()
        scrollToFirstNonEmptyItem(upsells)
    }

    override fun handleButtonClick(button: View) {
        // The button is added to the container as given, so it must not already have a parent
        // view.
        findViewById<LinearLayout>(ResourceIds.id.buttonContainer).addView(button)
    }

    override fun setProgressMode(progressMode: Boolean) {

        // Applied on the next global layout so the children exist. Each child must be an
        // UpsellSlideContentView whose plain tag is its upsell id; its second flag is true when
        // that upsell's status is "notavailable".
        findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).viewTreeObserver.addOnGlobalLayoutListener(object : GlobalLayoutCallback(findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView)) {

            override fun onLayoutReady() {
                for (i in 0 until findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).childCount) {
                    val child = findViewById<RecyclerView>(ResourceIds.id.upsellRecyclerView).getChildAt(i)
                    (child as UpsellSlideContentView).showProgress(
                            progressMode,
                            "notavailable" == UpsellLookup.findById(upsellVariantsAdapter!!.items, child.tag as String).status
                    )
                }
            }
        })
    }

    /**
     * Any read throws UnsupportedOperationException.
     */
    override val otherOptionsView: ArrowButton
        get() = throw UnsupportedOperationException()

    override fun isUpsellSupported(data: Upsell): Boolean {
        // Throws if called before setUpsells has created the adapter.
        return upsellVariantsAdapter!!.supportsUpsell(data)
    }

    override fun setAreSeatsReserved(areSeatsReserved: Boolean) {
        // Dropped when there is no adapter yet; the value is not kept for a later adapter.
        upsellVariantsAdapter?.setSeatsReserved(areSeatsReserved)
    }

    override fun setSeatReservationUpsellAdded(seatReservationUpsellAdded: Boolean) {
        upsellVariantsAdapter?.setSeatReservationAdded(seatReservationUpsellAdded)
    }

    override fun forwardAddClick(upsellId: String) {
        // Relays to the base class listener, and does nothing when none is set.
        onAddButtonClickListener?.forwardAddClick(upsellId)
    }
}

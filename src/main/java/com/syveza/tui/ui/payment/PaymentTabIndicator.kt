/*
 * Turns a ViewPager into a row of clickable tab titles with two dividers beneath them. Titles come
 * from the XML attribute tabTitles and become equal-width tabs in bottomLayout; tapping a tab
 * moves the pager without a page animation. After setViewPager is called, each page selection
 * animates secondDivider to the selected tab. When that animation ends, every tab up to and
 * including the selected one is marked as passed. setViewPager must be called before any tab is
 * tapped, because viewPager is lateinit and reading it earlier throws.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DividedViewsBinding
import com.syveza.tui.utils.OnLayoutOnceListener
import com.syveza.tui.utils.animations.WidthAnimation
import pl.valraren.library.design.extensions.setWidth

class PaymentTabIndicator : LinearLayout {

    private lateinit var viewPager: ViewPager
    /**
     * Inflated into this layout in the property initializer, so bottomLayout and the dividers
     * exist before the constructor body creates tabs.
     */
    private val binding: DividedViewsBinding = DividedViewsBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * Filled only by readAttributes; createTabs makes one tab per entry, in the same order.
     */
    private val tabTitles = ArrayList<String>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
            : super(context, attrs, defStyleAttr, defStyleRes) {

        orientation = VERTICAL
        // Must run before createTabs, which iterates tabTitles; swapping the two calls would leave
        // the indicator with no tabs.
        readAttributes(attrs)
        createTabs()
        observeLayoutWidth()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, AppResources.styleable.paymentTabIndicator, 0, 0)
        try {
            // If the attribute is missing, the text array is null, tabTitles stays empty and no
            // tabs are added.
            typedArray.getTextArray(AppResources.styleable.paymentTabIndicator_tabTitles)?.let { tabTitlesCs ->
                Array(tabTitlesCs.size) { index -> tabTitles.add(tabTitlesCs[index].toString()) }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the titles throws.
            typedArray.recycle()
        }
    }

    // Sizes the first divider to the width of the first tab once laid out.
    private fun observeLayoutWidth() {
        binding.bottomLayout.viewTreeObserver.addOnGlobalLayoutListener(object : OnLayoutOnceListener(binding.bottomLayout) {
            override fun onLayout() {
                // Guards getChildAt(0) when there are no tabs; in that case the first divider
                // keeps its current width.
                if (binding.bottomLayout.childCount > 0) {
                    binding.firstDivider.setWidth(binding.bottomLayout.getChildAt(0).width)
                }
            }
        })
    }

    private fun createTabs() {
        for (index in tabTitles.indices) {
            val textView: TextView = LayoutInflater.from(context)
                .inflate(AppResources.layout.tabItem, binding.bottomLayout, false) as TextView
            // A width of 0 with weight 1 gives every tab the same share of the row; for example,
            // four tabs each get a quarter of the width.
            textView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, EQUAL_WEIGHT)
            textView.text = tabTitles[index]
            // index is captured per iteration, so each tab's click selects its own page.
            textView.setOnClickListener { setPosition(index) }
            binding.bottomLayout.addView(textView)
        }
    }

    /**
     * Marks each child as passed when its index is at or before currentPosition; with three tabs
     * and position 1, tabs 0 and 1 are passed and tab 2 is not.
     */
    private fun setTextColors(currentPosition: Int) {
        val childCount = binding.bottomLayout.childCount

        for (i in 0 until childCount) {
            val child: PaymentTabView = binding.bottomLayout.getChildAt(i) as PaymentTabView
            child.setPassed(i <= currentPosition)
        }
    }

    fun setTabEnabled(position: Int, isEnabled: Boolean) {
        // position must be the index of an existing tab in bottomLayout.
        binding.run { bottomLayout.getChildAt(position).isEnabled = isEnabled }
    }

    fun setPosition(position: Int) {
        // false turns off the pager's smooth scroll; onPageSelected still runs and drives the
        // divider animation.
        viewPager.setCurrentItem(position, false)
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager

        // Sets the initial passed state from the pager's current page, since no selection event
        // fires for it.
        setTextColors(viewPager.currentItem)

        viewPager.addOnPageChangeListener(PageChangeListener(binding, this))
    }

    private class PageChangeListener internal constructor(
        private val binding: DividedViewsBinding,
        private val paymentTabIndicator: PaymentTabIndicator
    ) : ViewPager.OnPageChangeListener {

        /**
         * Only page selections move the indicator; scroll progress and scroll state changes are
         * ignored.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // Slides the second divider under the selected tab; tab colors update when the animation ends.
        override fun onPageSelected(position: Int) {
            var x: Int = binding.bottomLayout.getChildAt(position).x.toInt()
            // A negative x is clamped to 0 so the animation never targets a point left of the row.
            if (x < 0) {
                x = 0
            }

            // Built from the selected tab's left edge and the divider's current width.
            val animation: WidthAnimation = WidthAnimation(binding.secondDivider, x, binding.secondDivider.width)
            animation.duration = ANIMATION_DURATION_MS
            animation.interpolator = LinearOutSlowInInterpolator()
            animation.setAnimationListener(IndicatorAnimationListener(paymentTabIndicator, position))

            // The tab colors are updated later, by IndicatorAnimationListener, after this
            // animation finishes.
            binding.secondDivider.startAnimation(animation)
            binding.topLayout.invalidate()
        }

        override fun onPageScrollStateChanged(state: Int) = Unit

        /**
         * Holds the selected position so that setTextColors receives it once the animation ends.
         */
        private class IndicatorAnimationListener internal constructor(
            private val paymentTabIndicator: PaymentTabIndicator,
            private val position: Int
        ) : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                paymentTabIndicator.setTextColors(position)
            }

            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationStart(animation: Animation) = Unit
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS: Long = 200

        private const val DEFAULT_POSITION: Int = 0
        /**
         * Layout weight given to every tab so that all tabs share the row equally.
         */
        private const val EQUAL_WEIGHT = 1.0f
    }
}

/*
 * Wraps a child FilterView in a header with an arrow and a collapsible container, so tapping the
 * arrow or the header shows or hides the child. The expansion state lives in the
 * ExpandableFrameLayout itself, and collapse and expand read it first, so repeated calls do
 * nothing. Call attachSubView before setting onFilterChangeListener, because the setter wires the
 * listener only into the current subView and keeps nothing itself. The header labels come from the
 * child's title and value text.
 */
package com.syveza.tui.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.syveza.tui.R
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout

import pl.valraren.app.App

/**
 * Touching the arrow or the header of this view toggles it between expanded and collapsed and rotates the arrow.
 * Expanding reveals a sub-view, the [subView], which can be used to set the filter.
 */
open class ExpandableFilterView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterView(context, attrs, defStyleAttr) {

    private fun rotateArrowUp() {
        findViewById<ImageButton>(ViewIds.expandArrow).animate().rotation(180F).setDuration(200).start()
    }

    private fun rotateArrowDown() {
        findViewById<ImageButton>(ViewIds.expandArrow).animate().rotation(0F).setDuration(200).start()
    }

    /**
     * Runs only while expanded: the arrow turns to 180 degrees over 200 ms, the container
     * collapses and the child is told.
     */
    private fun collapse() {
        if (findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).isExpanded) {
            rotateArrowUp()
            findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).collapse()
            subView?.notifyCollapsed()
        }
    }

    private fun expand() {
        if (!findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).isExpanded) {
            rotateArrowDown()
            findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).expand()
            subView?.notifyExpanded()
        }
    }

    /**
     * Each tap also sends an analytics event keyed by the filter's name, labelled as a collapse or
     * an expand to match the action just taken.
     */
    private fun toggleExpansion() {
        if (findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).isExpanded) {
            collapse()
            App.analytics.trackEvent(R.string.category_event_filter, filter.name, R.string.label_event_collapse)
        } else {
            expand()
            App.analytics.trackEvent(R.string.category_event_filter, filter.name, R.string.label_event_expand)
        }
    }

    init {
        ViewGroup.inflate(context, R.layout.view_expandable_filter, this)
        findViewById<ImageButton>(ViewIds.expandArrow).setOnClickListener { toggleExpansion() }
        findViewById<RelativeLayout>(ViewIds.header).setOnClickListener { toggleExpansion() }
    }

    /**
     * Setting this changes the container state at once, with no arrow animation and no
     * notification to the child.
     */
    var defaultExpanded = false
        set(value) {
            field = value
            findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).isExpanded = value
            findViewById<ExpandableFrameLayout>(ViewIds.expandableContainer).requestLayout()
        }

    var subView : FilterView? = null

    override var onFilterChangeListener: () -> Unit = {}
        set(value) {
            // The new listener is not stored, so if subView is still null nothing is wired;
            // otherwise each change in the child calls notifyFilterChanged first and then the
            // given listener.
            subView?.onFilterChangeListener = {
                notifyFilterChanged()
                value()
            }
        }

    override fun refreshLabels() {
        // With no subView both labels become empty strings.
        findViewById<TextView>(ViewIds.filterName).text = subView?.title?.invoke(filter) ?: ""
        findViewById<TextView>(ViewIds.currentValue).text = subView?.getValueText() ?: ""
    }

    override fun applyDefaultExpansion() {
        // The order is the base class, then the child, then this view; expand or collapse does
        // nothing if the container already matches defaultExpanded.
        super.applyDefaultExpansion()
        subView?.applyDefaultExpansion()
        if (defaultExpanded)
            expand()
        else
            collapse()
    }

    fun attachSubView(filter: Filter, subView: FilterView) {
        this.subView = subView
        findViewById<LinearLayout>(ViewIds.subViewContainer).addView(subView)
        subView.bindFilter(filter)
        bindFilter(filter)
    }
}

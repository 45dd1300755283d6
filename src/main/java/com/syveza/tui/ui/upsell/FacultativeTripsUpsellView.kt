/*
 * Shows an upsell's facultative trips in a horizontal pager and hides the whole view when the list
 * is empty. The view owns one adapter and passes the adapter's two trip-id callbacks on to its own
 * public listeners. On each bindState it stores the Upsell in the adapter before handing over the
 * items, so bound holders see the current added days. It keeps the previous Upsell to detect a
 * newly added day and scroll to that day's trip.
 */
package com.syveza.tui.ui.upsell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.extensions.PagerUtils
import com.syveza.tui.extensions.setMarginLeft
import com.syveza.tui.extensions.setPaddingLeft
import com.syveza.tui.extensions.setPaddingRight
import com.syveza.tui.ui.BlockingViewPager
import com.syveza.tui.ui.InfinityHorizontalPager
import com.syveza.tui.utils.ViewUtils
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.dimen
import pl.valraren.app.base.BaseInfiniteScrollAdapter
import pl.valraren.app.base.BaseViewHolder
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.library.design.button.ArrowButton

class FacultativeTripsUpsellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : InfinityHorizontalPager<FacultativeTrip>(context, attrs, defStyleAttr) {

    private val facultativeTripAdapter: FacultativeTripAdapter
    private var currentState: Upsell? = null

    init {
        facultativeTripAdapter = FacultativeTripAdapter()
        facultativeTripAdapter.onAddFacultativeTripListener = { facultativeTripId ->
            onAddFacultativeTripListener?.invoke(facultativeTripId)
        }
        facultativeTripAdapter.onCheckProgramClickListener = { facultativeTripId ->
            onCheckProgramClickListener?.invoke(facultativeTripId)
        }
        viewAdapter = facultativeTripAdapter

        // The trip takes 95% of the screen, and the leftover goes to right padding. For example, a
        // 1080 px screen gives 1026 px and 54 px of padding.
        val widgetWidth = (ViewUtils.screenWidth() * tripWidthScreenRatio).toInt()
        findViewById<BlockingViewPager>(R.id.viewPager).apply {
            setPaddingLeft(context.dimen(R.dimen.facultative_item_padding_horizontal) * 2)
            setPaddingRight(ViewUtils.screenWidth() - widgetWidth)
        }
        findViewById<TextView>(R.id.viewTitle).setMarginLeft(context.dimen(R.dimen.facultative_item_padding_horizontal) * 3)
        findViewById<TextView>(R.id.viewTitle).isAllCaps = false
    }

    var onAddFacultativeTripListener: ((String) -> Unit)? = null
    var onCheckProgramClickListener: ((String) -> Unit)? = null

    fun bindState(state: Upsell) {
        renderState(state)
    }

    protected fun renderState(state: Upsell) {
        when {
            // With no trips, both the root layout and this view are hidden. currentState is left
            // unchanged, so the next non-empty bind compares against the last non-empty state.
            state.facultativeTrips.isEmpty() -> {
                showContent()
                hideRootLayout()
                gone()
            }
            else -> {
                // On the first bind currentState is null, so an empty set is used and any added
                // days count as newly added.
                val previouslyAddedUpsellIds = currentState?.addedDays ?: emptySet()
                // Only the set sizes are compared. For example, 2 previous days and 3 new days
                // give true, while swapping one day for another gives false and no scroll.
                val isMoreFacultativesAddedThenPrevState = previouslyAddedUpsellIds.size < state.addedDays.size
                // The adapter's state is lateinit and is read in bind, so setState must run before
                // setItems can bind any holder.
                currentState = state
                facultativeTripAdapter.setState(state)

                setItems(state.facultativeTrips, false)

                // Scroll to the trip whose day was just added
                if (isMoreFacultativesAddedThenPrevState) {
                    scrollToLastAdded(previouslyAddedUpsellIds, state)
                }
                showRootLayout()
                showContent()
                visible()
            }
        }
    }

    private fun scrollToLastAdded(previouslyAddedUpsellIds: Set<FacultativeTripDay>, state: Upsell) {
        // minus keeps the days that are in the new set but not the old one. If that is empty,
        // nothing scrolls.
        state.addedDays.minus(previouslyAddedUpsellIds).firstOrNull()?.let { upsellAdded ->
            val addedFacultativeTripIndex = state.facultativeTrips.indexOfLast { upsellAdded.tripId == it.id }
            PagerUtils.letIfNot(addedFacultativeTripIndex, -1) { index ->
                findViewById<BlockingViewPager>(R.id.viewPager).scrollToItem(index)
            }
        }
    }

    companion object {
        private const val tripWidthScreenRatio = 0.95
    }

    class FacultativeTripAdapter : BaseInfiniteScrollAdapter<FacultativeTrip>() {
        var onAddFacultativeTripListener: ((String) -> Unit)? = null
        var onCheckProgramClickListener: ((String) -> Unit)? = null

        /**
         * This is unset until setState runs, and reading it earlier throws.
         */
        private lateinit var state: Upsell

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FacultativeTripViewHolder(UpsellFacultativeTripView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(position)
        }

        fun setState(state: Upsell) {
            this.state = state
        }

        private inner class FacultativeTripViewHolder(
                val view: UpsellFacultativeTripView
        ) : ItemViewHolder(view) {

            override fun bind(i: Int) {
                // The holder's position is mapped through realPosition before it indexes items.
                val item = items[realPosition(i)]
                // This is the first added day that belongs to this trip, or null if none does.
                val selectedState = state.addedDays.firstOrNull { item.id == it.tripId }
                view.bind(item, selectedState)
                // An already added trip gets no add action
                view.findViewById<ArrowButton>(R.id.checkProgramButton).setOnClickListener(onCheckProgramClickListener)
                // Holders are reused, so the add listener is cleared explicitly. Otherwise a
                // holder moved from a not-added trip would keep its old add action.
                when (item.isAdded) {
                    true -> {
                        view.findViewById<UpsellSelectionButton>(R.id.selectionButton).setOnClickListener(null)
                    }
                    false -> {
                        view.findViewById<UpsellSelectionButton>(R.id.selectionButton).setOnClickListener(onAddButtonClickListener)
                    }
                }
            }

            /**
             * realPosition() is read at click time, so the id comes from the holder's current
             * position rather than the one it was bound at.
             */
            var onAddButtonClickListener = View.OnClickListener {
                onAddFacultativeTripListener?.invoke(items[realPosition()].id)
            }

            var onCheckProgramClickListener = View.OnClickListener {
                // The qualified this reaches the adapter's callback, which this holder property
                // shares a name with and so hides.
                this@FacultativeTripAdapter.onCheckProgramClickListener?.invoke(items[realPosition()].id)
            }

        }

    }

}

/*
 * Adapts the inherited reservation buttons layout for a details screen. At construction it fills
 * the parent's width, strips horizontal margins from every button and resets spacing around the
 * reservation number. It then applies dimension-based top and bottom margins and text size.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import com.syveza.tui.R as AppResources
import com.syveza.tui.utils.UiUtils
import org.jetbrains.anko.dimen
import pl.valraren.library.design.R

class ReservationDetailsStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MainReservationButtonsView(context, attrs) {
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val reservationButtonsContainer = getReservationButtonsContainer
        // An empty container gives -1 here, so the guard skips the loop, while three children give
        // indices 0..2.
        val lastButtonIndex = getReservationButtonsContainer.childCount - 1
        if (lastButtonIndex >= 0) {
            for (i in 0..lastButtonIndex)
            {
                UiUtils.clearHorizontalMargins(reservationButtonsContainer.getChildAt(i))
            }
        }

        // Margins are cleared before the top and bottom margins are set, since clearing afterwards
        // would wipe those dimension values.
        UiUtils.clearMargins(getReservationNoTextView)
        UiUtils.clearPadding(getReservationNoContainer)
        UiUtils.setBottomMargin(getReservationNoTextView, context.dimen(AppResources.dimen.reservation_no_bottom_margin))
        UiUtils.setTopMargin(getReservationNoTextView, context.dimen(AppResources.dimen.reservation_no_top_margin))

        UiUtils.setTopMargin(getDepartureHoursButton, 0)
        getReservationNoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dimen(R.dimen.text_decent_size).toFloat())
    }
}

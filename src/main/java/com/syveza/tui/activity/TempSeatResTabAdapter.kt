/*
 * Builds up to two temporary seat reservation tabs, departure then return, each only when the
 * model has that leg, and draws the item at a position in a TempSeatResTabView.
 */
package com.syveza.tui.activity

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.syveza.tui.model.seatmap.TempSeatResTabItem
import com.syveza.tui.model.seatmap.TempSeatResTabManagerModel
import tabs.TempSeatResTabView

/**
 * TabAdapter for the temporary seat reservation, with a tab for the departure and for the return flight.
 */
class TempSeatResTabAdapter constructor(model: TempSeatResTabManagerModel) : TabAdapter() {

    private val idToIndex: SparseIntArray = SparseIntArray()

    init {
        var counter = 0

        if (model.hasDepartureModel()) {
            addItem(TempSeatResTabItem(model.departureTabModel))
            idToIndex.append(DEPARTURE_ID, counter++)
        }
        if (model.hasReturnModel()) {
            addItem(TempSeatResTabItem(model.returnTabModel))
            // Return gets position 1 after a departure tab, or 0 when it is the only tab, because
            // the post-increment above advanced counter only for departure.
            idToIndex.append(RETURN_ID, counter)
        }
    }

    override fun createView(ctx: Context, position: Int): View {
        val view = TempSeatResTabView(ctx)
        view.setViewData(getItems()[position])
        return view
    }

    companion object {
        private const val DEPARTURE_ID = 0
        private const val RETURN_ID = DEPARTURE_ID + 1
    }
}

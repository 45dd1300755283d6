/*
 * Wraps a temporary seat reservation preview with departure and return tab models; the tab count
 * and flight presence come from the preview, so a null preview gives zero tabs.
 */
package com.syveza.tui.model.seatmap

import com.syveza.tui.extensions.hasDeparture
import com.syveza.tui.extensions.hasReturn
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource

class TempSeatResTabManagerModel(private val temRes: SeatTemporaryReservationsPreviewResource?,
                                 val departureTabModel: TempSeatResTabModel,
                                 val returnTabModel: TempSeatResTabModel) {


    val count: Int get() {
        var count = 0
        if (hasDepartureModel()) count++
        if (hasReturnModel()) count++

        return count
    }

    /**
     * Position 0 maps to departure only when it exists; otherwise every position resolves to the
     * return seat map, so a return-only booking shows it at 0.
     */
    fun getSeatMapForAdapterPosition(position: Int): SeatMapModel {
       return if (position == 0 && hasDepartureModel()) {
            departureTabModel.seatMap!!
        }
        else {
            returnTabModel.seatMap!!
        }
    }

    fun hasDepartureModel(): Boolean {
        return temRes != null && temRes.hasDeparture()
    }

    fun hasReturnModel(): Boolean {
        return temRes != null && temRes.hasReturn()
    }
}

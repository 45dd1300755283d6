/*
 * Builds up to two tabs from the seat map model, departure first and then return, each only when
 * the model has that leg, and labels each with that leg's flight name. createView draws the item
 * at a given position in a FlightStaticMapTabView, and the model is kept so callers can read it
 * back.
 */
package com.syveza.tui.activity

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.FlightStaticMapTabItem
import com.syveza.tui.model.seatmap.StaticPlaneMapTabManagerModel
import tabs.FlightStaticMapTabView

/**
* TabAdapter for the static plane map, with a tab for the departure and for the return flight.
*/
class PlaneMapTabAdapter constructor(model: StaticPlaneMapTabManagerModel) : TabAdapter(){
    
    private val idToIndex: SparseIntArray = SparseIntArray()
    private val planeMapModel: StaticPlaneMapTabManagerModel

    init {
        planeMapModel = model
        var counter = 0

        if (model.hasDepartureModel()) {
            addItem(FlightStaticMapTabItem(AppResources.string.seat_map_tab_departure, AppResources.drawable.ic_tab_departure, model.getDepartureModel().flightName))
            // The post-increment gives departure position 0 and leaves counter at 1 for a return
            // tab.
            idToIndex.append(DEPARTURE_ID, counter++)
        }
        if (model.hasReturnModel()) {
            addItem(FlightStaticMapTabItem(AppResources.string.seat_map_tab_return, AppResources.drawable.ic_tab_return, model.getReturnModel().flightName))
            // Return gets position 1 after a departure tab, or 0 when it is the only tab.
            idToIndex.append(RETURN_ID, counter)
        }
    }

    override fun createView(ctx: Context, position: Int): View {
        val view = FlightStaticMapTabView(ctx)
        view.setViewData(getItems()[position])
        return view
    }

    fun getPlaneMapModel(): StaticPlaneMapTabManagerModel {
        return planeMapModel
    }

    companion object {
        private const val DEPARTURE_ID = 0
        private const val RETURN_ID = DEPARTURE_ID + 1
    }
}

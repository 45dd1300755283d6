/*
 * Serializable seat-map description holding grid size, legend, flight type and a mutable list of
 * seat models, plus shared integer constants in its companion object.
 */
package com.syveza.tui.model.seatmap

import java.io.Serializable

data class SeatMapModel(val rows: Int = 0,
                        val cols: Int = 0,
                        var legend: LegendConfigModel,
                        val seatModelMap: MutableList<PlaneSeatModel> = mutableListOf(),
                        var flightType: FlightType) : Serializable {

    companion object {
        const val borderSize = 1
        const val headerRowsCount = 1
        const val planeVerticalBorderColsCount = 2
    }
}

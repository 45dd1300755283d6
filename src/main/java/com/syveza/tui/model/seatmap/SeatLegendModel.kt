/*
 * Serializable pairing of a plane seat model with a class name.
 */
package com.syveza.tui.model.seatmap

import java.io.Serializable

data class SeatLegendModel(val seatModel: PlaneSeatModel,
                           val className: String) : Serializable{
}

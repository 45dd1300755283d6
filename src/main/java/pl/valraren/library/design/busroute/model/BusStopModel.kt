/*
 * Data for one stop row; both colours are colour resource IDs, not colour ints.
 */
package pl.valraren.library.design.busroute.model

import androidx.annotation.ColorRes

data class BusStopModel(
    val time: String,
    val name: String,
    val isLastItem: Boolean,
    @ColorRes val timeLabelBackgroundColor: Int,
    @ColorRes val timeLabelColor: Int
)

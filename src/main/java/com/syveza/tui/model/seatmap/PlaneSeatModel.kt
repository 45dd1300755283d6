package com.syveza.tui.model.seatmap

import java.io.Serializable

/**
 * A single cell of the plane seat map.
 */
data class PlaneSeatModel(
    val type: PlaneSeatType = PlaneSeatType.EMPTY,
    val row: Int = -1,
    val col: Int = -1,
    val status: PlaneSeatStatus = PlaneSeatStatus.UNAVAILABLE,
    val prices: List<Double> = listOf(),
    val code: String = "",
    var isSelected: Boolean = false
) : Serializable

/*
 * Lists the kinds of seat map cell, from seats to index labels and borders.
 */
package com.syveza.tui.model.seatmap

import java.io.Serializable

enum class PlaneSeatType : Serializable {
    COLUMN_INDEX, ROW_INDEX, SEAT, EMPTY, VERTICAL_BORDER
}

/*
 * Lists the three states a seat can show: available, unavailable or reserved.
 */
package com.syveza.tui.model.seatmap

import java.io.Serializable

enum class PlaneSeatStatus : Serializable {
    AVAILABLE, UNAVAILABLE, RESERVED
}

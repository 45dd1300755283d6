/*
 * Tells which leg of the trip is meant: departure or return.
 */
package com.syveza.tui.model.seatmap

enum class FlightType {
    DEPARTURE, RETURN
}

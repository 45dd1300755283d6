package com.syveza.tui.model.seatmap

/**
 * Departure uses index 0 and return uses index 1, so these two values must stay distinct.
 */
const val DEPARTURE_MODEL_POSITION = 0
const val RETURN_MODEL_POSITION = 1

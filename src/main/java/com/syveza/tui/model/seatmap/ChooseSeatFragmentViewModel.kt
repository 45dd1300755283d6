package com.syveza.tui.model.seatmap

import java.io.Serializable

/**
 * Holds the data of the seat selection screen:
 * 1.) the seat map model of the flight;
 * 2.) the participants count.
 */
class ChooseSeatFragmentViewModel(
    val seatMapModel: SeatMapModel,
    val participantsCount: Int
) : Serializable

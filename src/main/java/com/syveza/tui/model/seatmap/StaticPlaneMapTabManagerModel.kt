/*
 * Holds the departure and return static plane maps for a two-tab view, keyed 0 and 1, and answers
 * tab count and image URL by adapter position. A flight counts as present only when its imageUrl
 * is non-empty, and the positional lookup skips a missing departure.
 */
package com.syveza.tui.model.seatmap

import java.io.Serializable

class StaticPlaneMapTabManagerModel(departureStaticMapModel: PlaneStaticMapModel,
                                    returnStaticMapModel: PlaneStaticMapModel): Serializable {
    private val flightModels: Map<Int, PlaneStaticMapModel> = mapOf(0 to departureStaticMapModel, 1 to returnStaticMapModel)

    fun getDepartureModel(): PlaneStaticMapModel = flightModels[0]!!
    fun getReturnModel(): PlaneStaticMapModel = flightModels[1]!!

    fun hasDepartureModel(): Boolean = flightModels[0]!!.imageUrl.isNotEmpty()
    fun hasReturnModel(): Boolean = flightModels[1]!!.imageUrl.isNotEmpty()

    fun getModelsCount(): Int {
        var count = 0
        if (hasReturnModel()) count++
        if (hasDepartureModel()) count++

        return count
    }

    /**
     * Position 0 with an empty departure URL, or any other position, returns the return URL, so a
     * return-only setup shows it at 0.
     */
    fun getImageUrlForAdapterPosition(position: Int): String {
        return if (position == 0 && hasDepartureModel()) {
            flightModels[0]!!.imageUrl
        }
        else {
            flightModels[1]!!.imageUrl
        }
    }
}

const val DEPARTURE_MODEL_POSITION = 0
const val RETURN_MODEL_POSITION = 1

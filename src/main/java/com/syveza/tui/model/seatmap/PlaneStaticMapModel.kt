/*
 * Holds the title, plane name and image address of one flight's static plane map. The from factory
 * builds it from a SeatMapResource.
 */
package com.syveza.tui.model.seatmap

import android.content.Context
import com.syveza.tui.R as AppResources
import java.io.Serializable
import pl.valraren.library.repositories.data.model.SeatMapResource

class PlaneStaticMapModel(
    val title: String = "", //the title of the tab plane map section
    val flightName: String = "", //the plane name
    val imageUrl: String = "" //the static plane map back-end provided
): Serializable {
    companion object{
        fun from(ctx: Context, model: SeatMapResource?): PlaneStaticMapModel{
            val title =
                when (model?.flightType) {
                    SeatMapResource.FlightType.DEPARTURE -> {
                        ctx.getString(AppResources.string.departureFlightTitle) //outgoing flight
                    }
                    SeatMapResource.FlightType.RETURN -> {
                        ctx.getString(AppResources.string.returnFlightTitle) //ingoing flight
                    }
                    // A missing resource or flight type returns early with an all-default model,
                    // so the title, name and image are all empty strings.
                    null -> return PlaneStaticMapModel()
                }
            // A missing plane or missing plane fields fall back to empty strings, while the title
            // still comes from the flight type.
            val flightName = model?.plane?.name ?: ""
            val imageUrl = model?.plane?.imageUrl ?: ""
            return PlaneStaticMapModel(
                title = title,
                flightName = flightName,
                imageUrl = imageUrl
            )
        }
    }
}

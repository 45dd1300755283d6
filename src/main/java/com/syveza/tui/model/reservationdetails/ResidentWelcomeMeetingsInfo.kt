/*
 * Builds the welcome-meetings section from a ResidentWelcomePlaceResource, turning each welcome
 * place into a ResidentSchedule.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ResidentWelcomePlaceResource

data class ResidentWelcomeMeetingsInfo(val label: String,
                                       val welcomeMeetingsOptions: List<ResidentSchedule>) {

    companion object {
        fun fromResource(resource: ResidentWelcomePlaceResource): ResidentWelcomeMeetingsInfo? {
            val label = resource.label
            val options = resource.welcomePlaces
            // If label or welcomePlaces is null, the result is null. An empty places list still
            // gives an object.
            return if (label != null && options != null) {
                ResidentWelcomeMeetingsInfo(label, options.map { ResidentSchedule.fromResource(it) })
            } else {
                null
            }
        }
    }
}

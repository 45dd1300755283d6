/*
 * Builds the TuiPedia preview from a reservation resource plus a destination name supplied by the
 * caller, copying the image URL and text directly.
 */
package com.syveza.tui.model.reservationdetails

import kotlin.jvm.JvmStatic
import pl.valraren.library.repositories.data.model.ReservationResource

/**
 * Represent data structure to render proper TuiPedia view
 */
data class TuiPediaPreviewModel(
        val tuiPediaAvailable: Boolean,
        val destinationName: String,
        val imageUrl: String? = null,
        val contentText: String? = null
) {
    companion object {

        @JvmStatic
        fun from(res: ReservationResource, destinationName: String): TuiPediaPreviewModel? {
            // A null availability flag makes this return null. An explicit false still builds a
            // model, with tuiPediaAvailable set to false.
            res.tuiPediaAvailable?.let {
                return TuiPediaPreviewModel(
                        tuiPediaAvailable = it,
                        imageUrl = res.tuiPediaImageUrl,
                        contentText = res.tuiPediaText,
                        destinationName = destinationName
                )
            } ?: return null
        }

    }
}

/*
 * Closed set of navigation events for the travel documents screen: go up, or hand over an Intent.
 */
package pl.valraren.feature.reservation.details.documents.navigation

import android.content.Intent

internal sealed class ReservationTravelDocumentsDirection {
    object NavigateUp : ReservationTravelDocumentsDirection()

    data class ToPdfIntent(
        val intent: Intent
    ) : ReservationTravelDocumentsDirection()
}

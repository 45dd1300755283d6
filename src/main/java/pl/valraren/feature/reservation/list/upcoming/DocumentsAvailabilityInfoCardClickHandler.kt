/*
 * Passes each String click argument unchanged to the view model's
 * onDocumentsAvailabilityInfoCardItemClicked through interface delegation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class DocumentsAvailabilityInfoCardClickHandler(private val receiver: UpcomingReservationListViewModel) :
    (String) -> Unit by receiver::onDocumentsAvailabilityInfoCardItemClicked

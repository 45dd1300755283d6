package pl.valraren.library.analytics.events

import pl.valraren.library.analytics.events.model.GetTravelDocumentsEventModel
import pl.valraren.library.analytics.events.model.ReservationEventModel

object ReservationEvents {

    /** The user opened a reservation's details, before the trip or while it lasts. */
    class ReservationDetailsOpened(inProgress: Boolean, reservationEventModel: ReservationEventModel) :
        AnalyticsEvent(RESERVATION_DETAILS_OPENED_EVENT, reservationEventModel.toMap() + (IN_PROGRESS_PARAM to inProgress))

    /** The user fetched a reservation's travel documents. */
    class GetTravelDocuments(getTravelDocumentsEventModel: GetTravelDocumentsEventModel) :
        AnalyticsEvent(GET_TRAVEL_DOCUMENTS_EVENT, getTravelDocumentsEventModel.toMap())

    private const val RESERVATION_DETAILS_OPENED_EVENT = "reservation_details_opened"
    private const val GET_TRAVEL_DOCUMENTS_EVENT = "get_travel_documents"
    private const val IN_PROGRESS_PARAM = "in_progress"
}

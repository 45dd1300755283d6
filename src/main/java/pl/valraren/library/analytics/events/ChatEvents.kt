package pl.valraren.library.analytics.events

object ChatEvents {

    /** The chat of a reservation was offered to the user. */
    class Available(reservationNumber: String) :
        AnalyticsEvent(CHAT_AVAILABLE_EVENT, mapOf(RESERVATION_NUMBER_PARAM to reservationNumber))

    /** The user opened the chat of a reservation. */
    class Opened(reservationNumber: String) :
        AnalyticsEvent(CHAT_OPENED_EVENT, mapOf(RESERVATION_NUMBER_PARAM to reservationNumber))

    private const val CHAT_AVAILABLE_EVENT = "chat_available"
    private const val CHAT_OPENED_EVENT = "chat_opened"
    private const val RESERVATION_NUMBER_PARAM = "reservation_number"
}

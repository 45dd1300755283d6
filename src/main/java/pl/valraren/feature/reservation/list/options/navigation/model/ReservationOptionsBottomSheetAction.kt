package pl.valraren.feature.reservation.list.options.navigation.model

/**
 * The option chosen on the reservation options sheet.
 */
enum class ReservationOptionsBottomSheetAction {
    DETAILS,
    SURVEY,
    INVOICE,
}

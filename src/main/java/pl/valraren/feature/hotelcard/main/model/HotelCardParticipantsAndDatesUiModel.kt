/*
 * Immutable state for the participants and dates section, with helper text per row plus visibility
 * and last-row flags; by default every visibility flag is true and no row is marked last.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardParticipantsAndDatesUiModel(
    val isSectionVisible: Boolean = true,
    val participantsHelperText: String = "",
    val dateRangeHelperText: String = "",
    val isDateRangeLast: Boolean = false,
    val departureFlightHelperText: String = "",
    val isDepartureFlightVisible: Boolean = true,
    val isDepartureFlightLast: Boolean = false,
    val returnFlightHelperText: String = "",
    val isReturnFlightVisible: Boolean = true,
    val isLoadingStateButtonVisible: Boolean = true,
)

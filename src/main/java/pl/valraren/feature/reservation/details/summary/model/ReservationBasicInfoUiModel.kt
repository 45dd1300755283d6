/*
 * Holds the preformatted text and display flags for the basic info rows of a reservation
 * (participants, dates, insurance, price), plus a click callback for the insurance row.
 */
package pl.valraren.feature.reservation.details.summary.model

/**
 * Every default is blank or false; participants has no visibility flag, unlike dates, insurance
 * and price.
 */
data class ReservationBasicInfoUiModel(
    val participants: String = "",
    val isParticipantsLastItem: Boolean = false,
    val isParticipantsItemBottomDividerVisible: Boolean = false,
    val datesStartDate: String = "",
    val datesEndDate: String = "",
    val isDatesItemVisible: Boolean = false,
    val isDatesLastItem: Boolean = false,
    val isDatesItemBottomDividerVisible: Boolean = false,
    val insurance: String = "",
    val isInsuranceItemVisible: Boolean = false,
    val isInsuranceLastItem: Boolean = false,
    val isInsuranceItemBottomDividerVisible: Boolean = false,
    val onInsuranceItemClickListener: () -> Unit = {},
    val priceValue: String = "",
    val priceCurrency: String = "",
    val isPriceItemVisible: Boolean = false
) {
    // Forwards to onInsuranceItemClickListener, whose default is an empty lambda, so on a default
    // instance this does nothing.
    fun onInsuranceItemClick() {
        onInsuranceItemClickListener.invoke()
    }
}

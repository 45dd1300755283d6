/*
 * Offer details for the checkout summary, each field a string that defaults to empty.
 */
package pl.valraren.feature.checkout.common.model

data class SummaryOfferDataUiModel(
    val participants: String = "",
    val dates: String = "",
    val mealInfo: String = "",
    val room: String = "",
    val departureData: String = "",
    val returnData: String = "",
    val flightClass: String = ""
)

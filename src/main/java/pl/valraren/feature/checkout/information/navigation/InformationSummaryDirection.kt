/*
 * The closed set of navigation targets the information summary screen can request, holding only
 * the booking person form.
 */
package pl.valraren.feature.checkout.information.navigation

sealed class InformationSummaryDirection {
    data object ToBookingPersonForm : InformationSummaryDirection()
}

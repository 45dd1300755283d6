/*
 * Models the closed set of destinations that the checkout flow can navigate to as a single sealed
 * hierarchy. Destinations without inputs are singleton data objects, and destinations that need
 * input carry it as data class properties. Because of this, a consumer can match every case in an
 * exhaustive when without an else branch.
 */
package pl.valraren.feature.checkout.main.navigation

import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType
import pl.valraren.feature.common.travel.model.TravelRouteType

sealed class CheckoutDirection {

    data object NavigateUp : CheckoutDirection()

    data object FinishCheckoutProcess : CheckoutDirection()

    data object ToPaymentTransaction : CheckoutDirection()

    data object ToPriceSummary : CheckoutDirection()

    data object ToPersonalDataProcessingDetails : CheckoutDirection()

    data class ToEmailIntent(
        val email: String,
    ) : CheckoutDirection()

    data class ToTelephonyDial(
        val phone: String,
    ) : CheckoutDirection()

    data class ToPlaneSeatMap(
        val flightIndex: Int,
    ) : CheckoutDirection()

    data class ToCustomTabs(
        val url: String,
    ) : CheckoutDirection()

    /**
     * Bundles the heading, the options and the picker type into one value, so equality compares
     * all three, including each list element.
     */
    data class ToSingleChoicePicker(
        val heading: String,
        val values: List<SingleChoicePickerModel>,
        val type: SingleChoicePickerType,
    ) : CheckoutDirection()

    /**
     * pickupId is nullable, so this destination can be requested with only a uuid.
     */
    data class ToFacultativeTripDetails(
        val uuid: String,
        val pickupId: String?,
    ) : CheckoutDirection()

    data class ToCheckoutTravelCard(
        val type: TravelRouteType,
    ) : CheckoutDirection()

    data class ToPaymentConfirmation(
        val confirmationName: String,
    ) : CheckoutDirection()

    data object ToCheckoutError : CheckoutDirection()
}

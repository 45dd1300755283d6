/*
 * Lists the screens the upsell router can send the user to; the class is sealed, so the when in
 * UpsellRouterNavigation must handle every subclass.
 */
package pl.valraren.feature.checkout.upsell.router.navigation

sealed class UpsellRouterDirection {

    data object ToPriceGuarantee : UpsellRouterDirection()
    data object ToElasticPackage : UpsellRouterDirection()
    /**
     * The only direction carrying data: the room index passed on to the insurances screen.
     */
    data class ToInsurances(val roomIndex: Int) : UpsellRouterDirection()

    data object ToTransfer : UpsellRouterDirection()
    data object ToFacultativeTrips : UpsellRouterDirection()
    data object ToPlaneSeatsReservation : UpsellRouterDirection()

    data object ToFlightClass : UpsellRouterDirection()
    data object ToBaggageChecked : UpsellRouterDirection()
    data object ToBaggageSki : UpsellRouterDirection()

    data object ToInformationSummary : UpsellRouterDirection()

}

/*
 * Lists the places the trip details screen can navigate to, with the data each destination needs.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation

sealed class FacultativeTripDetailsDirection {
    data object NavigateUpAndRefreshFacultativeTripsList : FacultativeTripDetailsDirection()
    data class ToFullDescription(val description: String) : FacultativeTripDetailsDirection()
    data object FinishCheckoutProcess : FacultativeTripDetailsDirection()
    /**
     * pickupId may be null, and dates are passed on as a list.
     */
    data class ToConfigurator(
        val uuid: String,
        val pickupId: String?,
        val dates: List<String>
    ) : FacultativeTripDetailsDirection()
}

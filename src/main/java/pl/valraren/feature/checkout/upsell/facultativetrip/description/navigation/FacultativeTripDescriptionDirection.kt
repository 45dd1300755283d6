/*
 * Closed set of places the description screen can navigate to, so a `when` over it can handle
 * every case without an else branch.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation

sealed class FacultativeTripDescriptionDirection {
    data object NavigateUp : FacultativeTripDescriptionDirection()

    data object FinishCheckoutProcess : FacultativeTripDescriptionDirection()
}

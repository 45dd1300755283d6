/*
 * Closed set of user actions the facultative trips list screen can report; being sealed, a when
 * over them needs no else branch.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

sealed class FacultativeTripsListIntent {

    data object NavigateUpPressed : FacultativeTripsListIntent()

    data object ScreenStateButtonPressed : FacultativeTripsListIntent()

    data object TooltipPressed : FacultativeTripsListIntent()

    /**
     * Only this case and UrlPressed carry a value; equal strings give equal instances.
     */
    data class SelectButtonPressed(val uuid: String) : FacultativeTripsListIntent()

    data class UrlPressed(val url: String) : FacultativeTripsListIntent()

    data object PriceDialogConfirmPressed : FacultativeTripsListIntent()

    data object PriceDialogDismissPressed : FacultativeTripsListIntent()
}

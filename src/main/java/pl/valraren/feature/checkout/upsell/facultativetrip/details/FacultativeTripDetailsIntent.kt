/*
 * The actions the trip details screen sends to its intent handler. Only DescriptionButtonPressed
 * carries data.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal sealed class FacultativeTripDetailsIntent {

    data object NavigateUpPressed : FacultativeTripDetailsIntent()

    data object SessionExpiredDialogDismissed : FacultativeTripDetailsIntent()

    data object PriceCardButtonPressed : FacultativeTripDetailsIntent()

    data object ReconfigureItemClicked : FacultativeTripDetailsIntent()

    data object ResignationItemClicked : FacultativeTripDetailsIntent()

    /**
     * DescriptionButtonClick fills this from the view state's description.
     */
    data class DescriptionButtonPressed(val description: String) : FacultativeTripDetailsIntent()

    data object OptionsBottomSheetDismissButtonClicked : FacultativeTripDetailsIntent()
}

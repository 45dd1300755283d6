/*
 * Sealed set of bottom sheets for the trip details screen, with one case: the options sheet.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

sealed class FacultativeTripDetailsBottomSheetType {

    data object OptionsBottomSheet : FacultativeTripDetailsBottomSheetType()
}

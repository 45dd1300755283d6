/*
 * Sealed set of dialogs for the trip details screen, with one case: the session-expired dialog.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

sealed class FacultativeTripDetailsDialogType {

    data object SessionExpiredDialog : FacultativeTripDetailsDialogType()
}

/*
 * Dialog kinds for the facultative trip description, with session expiry as the only case.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

sealed class FacultativeTripDescriptionDialogType {

    data object SessionExpiredDialog : FacultativeTripDescriptionDialogType()
}

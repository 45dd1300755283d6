package pl.valraren.feature.checkout.upsell.facultativetrip.details

/**
 * The dialogs this screen can show, so a `when` over them must handle each case.
 */
internal sealed class FacultativeTripDetailsDialogType {

    data object SessionExpiredDialog : FacultativeTripDetailsDialogType()
}

/*
 * Lists the user actions that FacultativeTripDescriptionViewModel handles in handleIntent: going
 * back, and dismissing the session-expired dialog.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

sealed class FacultativeTripDescriptionIntent {

    data object NavigateUpPressed : FacultativeTripDescriptionIntent()

    // Session timer
    data object SessionExpiredDialogDismissed : FacultativeTripDescriptionIntent()
}

/*
 * Closed set of dialogs the seat map can show, holding only SessionExpiredDialog.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

sealed class PlaneSeatMapDialogType {
    data object SessionExpiredDialog : PlaneSeatMapDialogType()
}

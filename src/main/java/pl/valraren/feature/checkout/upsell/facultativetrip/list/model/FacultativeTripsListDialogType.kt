/*
 * Names the dialogs the trips list can show, with price details as its only case.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.model

sealed class FacultativeTripsListDialogType {

    data object PriceDetails : FacultativeTripsListDialogType()
}

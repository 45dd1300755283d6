/*
 * Dialogs the facultative trip configurator can show; the session expired dialog is the only one.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

sealed class FacultativeTripConfiguratorDialogType {

    data object SessionExpiredDialog: FacultativeTripConfiguratorDialogType()
}

/*
 * Dialogs the offers list can show: a titled promotion, or login.
 */
package pl.valraren.feature.offers.list

sealed class OffersListDialogType {

  data class PromotionDialog(val title: String, val description: String) : OffersListDialogType()

  data object LoginDialog: OffersListDialogType()
}

/*
 * User actions on the transfer screen, as a sealed hierarchy, so a `when` over them can cover
 * every case without an else branch.
 */
package pl.valraren.feature.checkout.upsell.transfer

internal sealed class TransferIntent {
    data class SelectUpsellButtonPressed(val upsellId: String) : TransferIntent()
    data class ResignationButtonPressed(val isSelected: Boolean) : TransferIntent()
    data object NavigateUpPressed : TransferIntent()
    data class UrlPressed(val url: String) : TransferIntent()
}

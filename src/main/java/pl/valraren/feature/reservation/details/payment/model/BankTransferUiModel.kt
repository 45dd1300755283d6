/*
 * Carries the bank transfer details for display, along with the actions to copy the account
 * number, copy the transfer title and share the details. Each on…Click method just calls its
 * matching listener.
 */
package pl.valraren.feature.reservation.details.payment.model

/**
 * Every listener defaults to an empty lambda, so clicks on a default instance do nothing.
 */
data class BankTransferUiModel(
    val isVisible: Boolean = false,
    val accountNumber: String = "",
    val transferTitle: String = "",
    val address: String = "",
    val onCopyAccountNumberClickListener: () -> Unit = {},
    val onCopyTransferTitleClickListener: () -> Unit = {},
    val onShareTransferDetailsClickListener: () -> Unit = {},
) {

    fun onCopyAccountNumberClick() {
        onCopyAccountNumberClickListener()
    }

    fun onCopyTransferTitleClick() {
        onCopyTransferTitleClickListener()
    }

    fun onShareTransferDetailsClick() {
        onShareTransferDetailsClickListener()
    }
}

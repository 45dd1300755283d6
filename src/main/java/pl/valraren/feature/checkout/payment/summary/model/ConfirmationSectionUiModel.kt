/*
 * Groups confirmation items under one index, pairing an error message with its visibility flag.
 */
package pl.valraren.feature.checkout.payment.summary.model

data class ConfirmationSectionUiModel(
    val index: Int,
    val confirmations: List<ConfirmationItemUiModel>,
    val isErrorVisible: Boolean,
    val errorMessage: String,
)

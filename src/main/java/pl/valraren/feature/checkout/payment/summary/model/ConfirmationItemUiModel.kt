/*
 * Describes one confirmation entry, which can nest further entries of the same type, forming a
 * tree.
 */
package pl.valraren.feature.checkout.payment.summary.model

data class ConfirmationItemUiModel(
    val confirmations: List<ConfirmationItemUiModel>,
    val hasError: Boolean,
    val hasReadMore: Boolean,
    val index: Int,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val isSelectAll: Boolean,
    val name: String,
    val text: String,
)

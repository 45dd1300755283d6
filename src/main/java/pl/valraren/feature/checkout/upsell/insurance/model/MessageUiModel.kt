/*
 * Holds the heading and description text shown for one insurance message.
 */
package pl.valraren.feature.checkout.upsell.insurance.model

data class MessageUiModel(
    val heading: String = "",
    val description: String = "",
)

/*
 * Pairs an upsell link's text with its URL; neither field has a default, so both must be given.
 */
package pl.valraren.feature.checkout.common.model

data class UpsellLinkUiModel(
    val text: String,
    val url: String,
)

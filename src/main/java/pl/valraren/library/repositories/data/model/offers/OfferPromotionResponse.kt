/*
 * Describes how a promotion is shown, with colors, texts and a type, each optional and null by
 * default.
 */
package pl.valraren.library.repositories.data.model.offers

data class OfferPromotionResponse(
    val backgroundColor: String? = null,
    val description: String? = null,
    val fontColor: String? = null,
    val label: String? = null,
    val promotionType: PromotionType? = null,
) {
    /**
     * With the default, a missing type stays null rather than OTHER.
     */
    enum class PromotionType { FIRST_MINUTE, LAST_MINUTE, PROMOTED_OFFER, OTHER }
}

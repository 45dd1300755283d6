/*
 * Carries optional offer-listing texts: a restricted-access message, link label and link in
 * logged-in and not-logged-in variants, plus a no-offers message, each null unless given.
 */
package pl.valraren.library.repositories.data.model.offers

data class OffersStatusMessagesResponse(
    val restrictedAccessMessageLoggedIn: String? = null,
    val restrictedAccessLinkLabelLoggedIn: String? = null,
    val restrictedAccessLinkLoggedIn: String? = null,
    val restrictedAccessMessageNotLoggedIn: String? = null,
    val restrictedAccessLinkLabelNotLoggedIn: String? = null,
    val restrictedAccessLinkNotLoggedIn: String? = null,
    val noOffersMessage: String? = null
)

/*
 * Groups an array of upsell variants with their links and a result status.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

data class UpsellVariantsResource(
        val links: Array<LinkResource>? = null,
        val status: Status? = null,
        val variants: Array<UpsellVariantResource>? = null
) {
    /**
     * Result codes: SUCCESS, several specific failure cases and a generic ERROR.
     */
    enum class Status {
        SUCCESS,
        VARIANT_NOT_AVAILABLE,
        RESERVATION_NOT_FOUND,
        INVALID_STATE,
        INVALID_SESSION_ID,
        ERROR
    }
}

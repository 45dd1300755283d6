/*
 * Builds an UpsellVariantUpdate from either of two upsell resources and fills missing flags and
 * texts with defaults. Both from overloads pass price and upsellId through whenNotNull, so the
 * record is built only from non-null values of those two fields.
 */
package pl.valraren.app.components.model.upsells

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.whenNotNull
import pl.valraren.library.repositories.data.model.upsell.UpsellPriceResource
import pl.valraren.library.repositories.data.model.upsell.UpsellVariantResource

data class UpsellVariantUpdate(
        val hidden: Boolean,
        val name: String,
        val price: Double,
        val selected: Boolean,
        val status: String,
        val upsellId: String,
        val ccMessage: String = "",
) {
    companion object {
        /**
         * Nullable flags fall back through orFalse, and nullable texts fall back through orEmpty.
         * For example, a variant with a null name yields name "".
         */
        fun from(variant: UpsellVariantResource) = whenNotNull(variant.price, variant.upsellId) { price, upsellId ->
            UpsellVariantUpdate(
                    hidden = variant.hidden.orFalse(),
                    name = variant.name.orEmpty(),
                    price = price,
                    selected = variant.selected.orFalse(),
                    status = variant.status.orEmpty(),
                    upsellId = upsellId,
                    ccMessage = variant.ccMessage.orEmpty())
        }

        /**
         * A price resource supplies no name here, so name is set to emptyString(). Status is
         * copied as it stands, without orEmpty.
         */
        fun from(variant: UpsellPriceResource) = whenNotNull(variant.price, variant.upsellId) { price, upsellId ->
            UpsellVariantUpdate(
                    hidden = variant.hidden.orFalse(),
                    name = emptyString(),
                    price = price,
                    selected = variant.selected.orFalse(),
                    status = variant.status,
                    upsellId = upsellId,
                    ccMessage = variant.ccMessage.orEmpty())
        }
    }
}

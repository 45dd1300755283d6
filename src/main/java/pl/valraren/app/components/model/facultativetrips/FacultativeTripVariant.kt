/*
 * A parcelable trip variant that converts both ways with FacultativeTripProductResource: the
 * secondary constructor reads a resource, and toFacultativeTripProductResource builds one back.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.FacultativeTripProductResource

@Parcelize
data class FacultativeTripVariant(
    val code: String,
    val name: String,
    val price: Double?,
    val productId: String,
    val quantity: Int,
    val type: String
) : Parcelable {
    /**
     * Null code, name, productId and type become empty strings, and quantity is passed through
     * orZero; price stays nullable.
     */
    constructor(resource: FacultativeTripProductResource) : this(
        resource.code ?: "", resource.name ?: "", resource.price,
        resource.productId ?: "", resource.quantity.orZero(), resource.type ?: ""
    )

    /**
     * The round trip does not restore nulls, because fields emptied by the secondary constructor
     * are written back as empty strings.
     */
    public fun toFacultativeTripProductResource(): FacultativeTripProductResource {
        // the fourth and fifth constructor parameters keep their defaults
        return FacultativeTripProductResource(
            code = this.code,
            name = this.name,
            price = this.price,
            productId = this.productId,
            quantity = this.quantity,
            type = this.type
        )
    }
}

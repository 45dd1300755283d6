/*
 * Represents one date of a facultative trip with its price, sold-out flag and discount. It is
 * built from a FacultativeTripDay or from a library resource.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.toDateOrNull
import pl.valraren.library.repositories.data.model.FacultativeTripDateResource

@Parcelize
data class FacultativeTripDate(
    val day: DateTime?,
    val price: Double?,
    val soldOut: Boolean,
    val discount: FacultativeTripDiscount
) : Parcelable {
    /**
     * Dates built from a FacultativeTripDay are never marked sold out.
     */
    constructor(ob: FacultativeTripDay) : this(
        ob.day,
        ob.price,
        false,
        ob.discount
    )

    /**
     * A missing soldOut goes through orTrue. Missing discount texts become empty strings, and a
     * missing discounted price goes through orZero.
     */
    constructor(ob: FacultativeTripDateResource) : this(
        day = ob.day?.toDateOrNull(Constants.DEFAULT_DATE_FORMATTER),
        price = ob.price,
        soldOut = ob.soldOut.orTrue(),
        discount = FacultativeTripDiscount(
            code = ob.discountCode.orEmpty(),
            label = ob.discountLabel.orEmpty(),
            message = ob.discountMessage.orEmpty(),
            price = ob.discountedPrice.orZero()
        )
    )
}

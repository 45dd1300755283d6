/*
 * Models one dated option of an optional trip with prices, a discount, product variants, time and
 * language codes, and is parcelable so it can pass between Android components. Secondary
 * constructors build it from a day resource, a price record or a summary resource, filling neutral
 * defaults for fields each source lacks; toFacultativeTripDayResource maps it back to the day
 * resource shape.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.toDateOrNull
import pl.valraren.library.repositories.data.model.FacultativeTripDayResource
import pl.valraren.library.repositories.data.model.FacultativesSummaryTripResource
import pl.valraren.library.repositories.domain.model.payment.FacultativeTripPrice

/**
 * chosenLanguage is a var, so setting it changes equals and hashCode of an instance already held
 * in a set or used as a map key.
 */
@Parcelize
data class FacultativeTripDay(
    val uuid: String,
    val day: DateTime?,
    val price: Double?,
    val topPrice: Double?,
    val topPriceLabel: String?,
    val discount: FacultativeTripDiscount,
    val products: List<FacultativeTripVariant>,
    val time: String,
    val languageCodes: List<String>,
    var chosenLanguage: FacultativeTripLanguage? = null,
    val voucherUrls: List<String> = emptyList()
) : Parcelable {
    /**
     * Null resource strings become empty strings and null lists become empty lists; day is parsed
     * with the same formatter that toFacultativeTripDayResource writes with.
     */
    constructor(
        uuid: String,
        ob: FacultativeTripDayResource
    ) : this(
        uuid,
        ob.day?.toDateOrNull(
            Constants.DEFAULT_DATE_FORMATTER
        ),
        ob.price,
        ob.topPrice,
        ob.topPriceLabel,
        FacultativeTripDiscount(
            code = ob.discountCode.orEmpty(),
            label = ob.discountLabel.orEmpty(),
            message = ob.discountMessage.orEmpty(),
            price = ob.discountedPrice.orZero()
        ),
        ob.products?.map { FacultativeTripVariant(it) } ?: listOf(),
        ob.time.orEmpty(),
        ob.languages?.toList() ?: emptyList(),
    )

    /**
     * Only uuid and price come from the source; day stays null and both language fields are empty.
     */
    constructor(ob: FacultativeTripPrice) : this(
        uuid = ob.uuid,
        day = null,
        price = ob.price,
        topPrice = 0.0,
        topPriceLabel = "",
        discount = FacultativeTripDiscount(
            code = "",
            label = "",
            message = "",
            price = 0.0
        ),
        products = listOf(),
        time = emptyString(),
        languageCodes = listOf(),
    )

    /**
     * Each !! throws NullPointerException when uuid, date, time or language is missing, and
     * parseDateTime throws IllegalArgumentException on an unparsable date; ob.language is passed
     * as both language arguments.
     */
    constructor(ob: FacultativesSummaryTripResource) : this(
        uuid = ob.uuid!!,
        day = Constants.DEFAULT_DATE_FORMATTER.parseDateTime(ob.date!!),
        price = ob.price,
        topPrice = 0.0,
        topPriceLabel = "",
        discount = FacultativeTripDiscount(
            code = "",
            label = "",
            message = "",
            price = 0.0
        ),
        products = listOf(),
        time = ob.time!!,
        languageCodes = listOf(),
        FacultativeTripLanguage(ob.language!!, ob.language!!),
        voucherUrls = ob.voucherUrls.orEmpty()
    )

    /**
     * Writes back neither uuid, languageCodes nor voucherUrls; a null day or chosenLanguage
     * becomes a null field.
     */
    fun toFacultativeTripDayResource(): FacultativeTripDayResource = FacultativeTripDayResource(
        day?.toString(Constants.DEFAULT_DATE_FORMATTER),
        price,
        topPrice,
        topPriceLabel,
        discount.code,
        discount.label,
        discount.message,
        discount.price,
        products.map { it.toFacultativeTripProductResource() },
        time,
        null,
        null,
        chosenLanguage?.languageCode
    )
}

/*
 * Turns a repository trip resource into a parcelable model that screens can pass between each
 * other. The secondary constructor builds the model from the resource. It replaces null strings
 * and lists with empty ones. It splits the optional extra-data block into a header, passport text
 * and two field lists. It gathers the four discount fields into one discount object. isBought
 * reads only the optional status.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.FacultativeTripStatus
import pl.valraren.library.repositories.data.model.FacultativeTripsActivityResource

/**
 * status defaults to null, so a trip built without a status never counts as bought.
 */
@Parcelize
data class FacultativeTrip(
    val name: String,
    val imageUrl: String,
    val pickupId: String,
    val price: Double,
    val priceDescription: String,
    val uuid: String,
    val description: String,
    val highlights: List<String>,
    val included: List<String>,
    val notIncluded: List<String>,
    val dates: List<FacultativeTripDate>,
    val additionalInfo: List<FacultativeTripAdditionalInfo>,
    val languages: List<FacultativeTripLanguage>,
    val passportRequiredText: String,
    val extraDataFormHeader: String,
    val customerExtraData: List<FacultativeTripExtraData>,
    val participantsExtraData: List<FacultativeTripExtraData>,
    val discount: FacultativeTripDiscount,
    val topPriceLabel: String,
    val status: FacultativeTripStatus? = null
) : Parcelable {

    /**
     * FacultativeTripLanguage.from results that are null are dropped, so the language list can be
     * shorter than the source list. The discounted price is passed through orZero.
     * priceDescription does not come from the resource, so callers supply it, and it is empty by
     * default.
     */
    constructor(
        ob: FacultativeTripsActivityResource,
        priceDescription: String = ""
    ) : this(
        name = ob.name,
        imageUrl = ob.imageUrl,
        pickupId = ob.pickupId.orEmpty(),
        price = ob.price,
        priceDescription = priceDescription,
        uuid = ob.uuid,
        status = ob.status,
        description = ob.description.orEmpty(),
        highlights = ob.highligths.orEmpty(),
        included = ob.included.orEmpty(),
        notIncluded = ob.notIncluded.orEmpty(),
        dates = ob.dates.orEmpty().map(::FacultativeTripDate),
        additionalInfo = ob.additionalInfo.orEmpty().map(::FacultativeTripAdditionalInfo),
        languages = ob.languages.orEmpty().mapNotNull { FacultativeTripLanguage.from(it) },
        passportRequiredText = ob.extraData?.passportRequiredText.orEmpty(),
        extraDataFormHeader = ob.extraData?.formHeader.orEmpty(),
        customerExtraData = ob.extraData?.customerRequiredInfo.orEmpty()
            .map(::FacultativeTripExtraData),
        participantsExtraData = ob.extraData?.participantsRequiredInfo.orEmpty()
            .map(::FacultativeTripExtraData),
        topPriceLabel = ob.topPriceLabel.orEmpty(),
        discount = FacultativeTripDiscount(
            code = ob.discountCode.orEmpty(),
            label = ob.discountLabel.orEmpty(),
            message = ob.discountMessage.orEmpty(),
            price = ob.discountedPrice.orZero()
        )
    )

    /**
     * Only SOLD yields true; any other status, or null, yields false.
     */
    val isBought: Boolean
        get() = status == FacultativeTripStatus.SOLD
}

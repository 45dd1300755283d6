package pl.valraren.library.repositories.data.mapper.checkout

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.model.checkout.AddFacultativeTripToCartRequest
import pl.valraren.library.repositories.data.model.checkout.AddFacultativeTripToCartResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripActivityResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsConfiguratorResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsRequiredInfoResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsResponse
import pl.valraren.library.repositories.data.model.checkout.FacultativeTripsScheduleResponse
import pl.valraren.library.repositories.data.model.checkout.RemoveFacultativeTripFromCartResponse
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripAddedToCart
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripLanguage
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripRemovedFromCart
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot.FacultativeTripsScheduleGroupSlotProduct.TicketType
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo

/**
 * A null activities list yields an empty list instead of failing; each activity goes through the
 * FacultativeTripActivityResponse overload below.
 */
fun FacultativeTripsResponse.toDomain(): List<FacultativeTrip> {
    return activities?.map { it.toDomain() } ?: listOf()
}

/**
 * Null strings become "" through orEmpty, and null lists become empty lists. In additionalInfo,
 * dates and languages, null elements are dropped by mapNotNull. price, discountedPrice,
 * reviewsAvg, reviewsNumber and topPrice are passed through unchanged. isSelected always starts
 * false, so selection is never taken from the response.
 */
fun FacultativeTripActivityResponse.toDomain(): FacultativeTrip {
    return FacultativeTrip(
        uuid = uuid,
        imageUrl = imageUrl.orEmpty(),
        name = name.orEmpty(),
        pickupId = pickupId.orEmpty(),
        price = price,
        additionalInfo = additionalInfo?.mapNotNull { it?.toDomain() } ?: listOf(),
        highligths = highligths ?: listOf(),
        benefits = benefits ?: listOf(),
        dates = dates?.mapNotNull { it?.toDomain() } ?: listOf(),
        description = description.orEmpty(),
        discountCode = discountCode.orEmpty(),
        discountLabel = discountLabel.orEmpty(),
        discountMessage = discountMessage.orEmpty(),
        discountedPrice = discountedPrice,
        included = included ?: listOf(),
        notIncluded = notIncluded ?: listOf(),
        languages = languages?.mapNotNull { it?.toDomain() } ?: listOf(),
        reviewsAvg = reviewsAvg,
        reviewsNumber = reviewsNumber,
        status = status?.mapToFacultativeStatus() ?: FacultativeTrip.FacultativeTripStatus.UNKNOWN,
        topPrice = topPrice,
        topPriceLabel = topPriceLabel.orEmpty(),
        isSelected = false,
    )
}

// Unrecognised status names fall back to UNKNOWN
private fun String.mapToFacultativeStatus(): FacultativeTrip.FacultativeTripStatus {
    // valueOf needs the exact constant name; uppercase() lets lower- or mixed-case names from the
    // server match upper-case constants.
    return try {
        FacultativeTrip.FacultativeTripStatus.valueOf(uppercase())
    } catch(e: IllegalArgumentException) {
        FacultativeTrip.FacultativeTripStatus.UNKNOWN
    }
}

private fun FacultativeTripActivityResponse.FacultativeTripAdditionalInfoResponse.toDomain(): FacultativeTrip.FacultativeTripAdditionalInfo {
    return FacultativeTrip.FacultativeTripAdditionalInfo(
        text = text.orEmpty(),
        title = title.orEmpty(),
        tooltip = tooltip.orEmpty(),
    )
}

/**
 * A present day is converted with toIsoString, and a null day ends up as "". Every field here gets
 * a fallback when null, unlike the activity-level prices, which are copied as received.
 */
private fun FacultativeTripActivityResponse.FacultativeTripDateResponse.toDomain(): FacultativeTrip.FacultativeTripDate {
    return FacultativeTrip.FacultativeTripDate(
        day = day?.toIsoString().orEmpty(),
        discountCode = discountCode.orEmpty(),
        discountLabel = discountLabel.orEmpty(),
        discountMessage = discountMessage.orEmpty(),
        discountedPrice = discountedPrice.orEmpty(),
        price = price.orEmpty(),
        soldOut = soldOut.orFalse(),
    )
}

/**
 * Produces the same FacultativeTripLanguage type as the slot language mapper further down, so
 * trip-level and slot-level languages share one domain model.
 */
private fun FacultativeTripActivityResponse.FacultativeTripLanguageResponse.toDomain(): FacultativeTripLanguage {
    return FacultativeTripLanguage(
        code = code.orEmpty(),
        name = name.orEmpty(),
    )
}

/**
 * Each schedule goes through the FacultativeTripsScheduleResponse overload; a null schedules list
 * gives an empty list.
 */
fun FacultativeTripsConfiguratorResponse.toDomain(): List<FacultativeTripSchedule> {
    return schedules?.map { it.toDomain() } ?: listOf()
}

// Groups and slots get their list position as id
fun FacultativeTripsScheduleResponse.toDomain(): FacultativeTripSchedule {
    // With mapIndexed, the first group gets id "0", the second "1", and so on. Slot ids restart at
    // "0" inside each group, so the same slot id appears in every non-empty group. groups has no
    // null fallback here, unlike schedules.
    return FacultativeTripSchedule(
        groups = groups.mapIndexed { index, group -> group.toDomain(index.toString()) },
        discountCode = discountCode.orEmpty(),
        discountMessage = discountMessage.orEmpty(),
        discountLabel = discountLabel.orEmpty(),
    )
}

/**
 * The id comes from the caller's index, not from the response; name is copied unchanged.
 */
fun FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.toDomain(id: String): FacultativeTripSchedule.FacultativeTripsScheduleGroup {
    return FacultativeTripSchedule.FacultativeTripsScheduleGroup(
        id = id,
        name = name,
        slots = slots.mapIndexed { index, slot -> slot.toDomain(index.toString()) }
    )
}

/**
 * languages and products are mapped one-to-one with map, which keeps their order and count.
 */
fun FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.toDomain(id: String): FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot {
    return FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot(
        id = id,
        time = time,
        languages = languages.map { it.toDomain() },
        products = products.map { it.toDomain() },
    )
}

private fun FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.FacultativeTripsScheduleGroupSlotLanguageResponse.toDomain(): FacultativeTripLanguage {
    return FacultativeTripLanguage(
        code = code.orEmpty(),
        name = name.orEmpty(),
    )
}

/**
 * Every field is copied unchanged except ticketType, which is translated between the response and
 * domain enums.
 */
fun FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.FacultativeTripsScheduleGroupSlotProductResponse.toDomain(): FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot.FacultativeTripsScheduleGroupSlotProduct {
    return FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot.FacultativeTripsScheduleGroupSlotProduct(
        discountedPrice = discountedPrice,
        maxQuantity = maxQuantity,
        minQuantity = minQuantity,
        name = name,
        originalPrice = originalPrice,
        productId = productId,
        quantity = quantity,
        topPriceLabel = topPriceLabel,
        topPrice = topPrice,
        code = code,
        type = type,
        ticketType = when(ticketType) {
            // The when has no else branch, so it must list every response constant; a new
            // TicketTypeResponse constant stops this compiling until it is mapped.
            FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.FacultativeTripsScheduleGroupSlotProductResponse.TicketTypeResponse.ADULT -> TicketType.ADULT
            FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.FacultativeTripsScheduleGroupSlotProductResponse.TicketTypeResponse.CHILD -> TicketType.CHILD
            FacultativeTripsScheduleResponse.FacultativeTripsScheduleGroupResponse.FacultativeTripsScheduleGroupSlotResponse.FacultativeTripsScheduleGroupSlotProductResponse.TicketTypeResponse.OTHER -> TicketType.OTHER
        },
    )
}

/**
 * The domain languageCode is sent under the request field language. Each product goes through the
 * product toRequest below, and the other fields are copied as they are.
 */
fun AddFacultativeTripToCartData.toRequest(): AddFacultativeTripToCartRequest {
    return AddFacultativeTripToCartRequest(
        day = day,
        discountCode = discountCode,
        discountLabel = discountLabel,
        discountMessage = discountMessage,
        discountedPrice = discountedPrice,
        language = languageCode,
        price = price,
        products = products.map { it.toRequest() },
        time = time,
        topPrice = topPrice,
        topPriceLabel = topPriceLabel,
    )
}

/**
 * A field-for-field copy: nothing is defaulted or checked here, so quantity, minQuantity and
 * maxQuantity are sent exactly as the caller set them.
 */
fun AddFacultativeTripToCartData.AddFacultativeTripToCartProduct.toRequest(): AddFacultativeTripToCartRequest.AddFacultativeTripToCartProductRequest {
    return AddFacultativeTripToCartRequest.AddFacultativeTripToCartProductRequest(
        code = code,
        discountedPrice = discountedPrice,
        maxQuantity = maxQuantity,
        minQuantity = minQuantity,
        name = name,
        price = price,
        productId = productId,
        quantity = quantity,
        topPrice = topPrice,
        type = type,
    )
}

/**
 * Only SUCCESS produces a value.
 */
fun AddFacultativeTripToCartResponse.toDomain(): FacultativeTripAddedToCart.Status {
    return when(status) {
        AddFacultativeTripToCartResponse.Status.SUCCESS -> FacultativeTripAddedToCart.Status.SUCCESS
        // OVERWRITTEN, NOT_FOUND, INVALID_REQUEST_DATA and ERROR all throw IllegalStateException
        // via error() with one shared message. Callers therefore learn of a failure only by
        // catching, and cannot tell which status caused it.
        AddFacultativeTripToCartResponse.Status.OVERWRITTEN,
        AddFacultativeTripToCartResponse.Status.NOT_FOUND,
        AddFacultativeTripToCartResponse.Status.INVALID_REQUEST_DATA,
        AddFacultativeTripToCartResponse.Status.ERROR -> error("Add facultative to cart error.")
    }
}

/**
 * Follows the same pattern as the add mapper: SUCCESS maps across, and NOT_FOUND or ERROR throws
 * IllegalStateException with a fixed message.
 */
fun RemoveFacultativeTripFromCartResponse.toDomain(): FacultativeTripRemovedFromCart.Status {
    return when(status) {
        RemoveFacultativeTripFromCartResponse.Status.SUCCESS -> FacultativeTripRemovedFromCart.Status.SUCCESS
        RemoveFacultativeTripFromCartResponse.Status.NOT_FOUND,
        RemoveFacultativeTripFromCartResponse.Status.ERROR -> error("Remove facultative from cart error.")
    }
}

/**
 * A null items list becomes an empty list.
 */
fun FacultativeTripsRequiredInfoResponse.toDomain(): FacultativeTripsRequiredInfo {
    return FacultativeTripsRequiredInfo(
        items = items?.map { it.toDomain() } ?: listOf(),
    )
}

/**
 * extraCustomerData and participantSchema stay null when absent; otherwise each becomes a list of
 * InfoSchema. activityUuid is copied without a fallback.
 */
private fun FacultativeTripsRequiredInfoResponse.ItemResponse.toDomain(): FacultativeTripsRequiredInfo.Item {
    return FacultativeTripsRequiredInfo.Item(
        activityName = activityName.orEmpty(),
        activityUuid = activityUuid,
        extraCustomerData = extraCustomerData?.toDomain(),
        participantSchema = participantSchema?.toDomain(),
        products = products?.map { it.toDomain() } ?: listOf(),
    )
}

/**
 * Each properties entry becomes one InfoSchema, flagged required when its key appears in the
 * required list. For example, properties {name, age} with required [name] gives name required=true
 * and age required=false. A name in required with no matching property produces nothing. The
 * result follows the map's iteration order, and propertyOrder is carried in order for sorting.
 */
private fun FacultativeTripsRequiredInfoResponse.SchemaResponse.toDomain(): List<FacultativeTripsRequiredInfo.InfoSchema> {
    // The local copy shadows the nullable property so contains can run on a non-null list; a null
    // list leaves every property optional.
    val required = required ?: listOf()
    return properties?.map { mapEntry ->
        mapEntry.toDomain(required.contains(mapEntry.key))
    } ?: listOf()
}

/**
 * The map key becomes property; the required flag is decided by the caller, and propertyOrder is
 * passed through orZero.
 */
private fun Map.Entry<String, FacultativeTripsRequiredInfoResponse.PropertyResponse>.toDomain(required: Boolean): FacultativeTripsRequiredInfo.InfoSchema {
    return FacultativeTripsRequiredInfo.InfoSchema(
        property = key,
        title = value.title.orEmpty(),
        required = required,
        order = value.propertyOrder.orZero(),
    )
}

/**
 * Each product keeps its name, productId and quantity, with orEmpty and orZero applied to the
 * nullable values.
 */
private fun FacultativeTripsRequiredInfoResponse.ProductResponse.toDomain(): FacultativeTripsRequiredInfo.Product {
    return FacultativeTripsRequiredInfo.Product(
        name = name.orEmpty(),
        productId = productId.orEmpty(),
        quantity = quantity.orZero(),
    )
}

package pl.valraren.library.repositories.data.mapper.checkout

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.checkout.payment.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.upsell.toDomain
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse.AdditionalServicePriceResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse.ChildDetailsResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse.FacultativeTripResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse.GuaranteeFundInfoResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutSummaryResponse.PersonDetailsResponse
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary.AdditionalServicePrice
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary.ChildDetails
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary.GuaranteeFundInfo
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary.PersonDetails

/** Maps CheckoutSummary response to domain. */
internal fun CheckoutSummaryResponse.toDomain() = CheckoutSummary(
    additionalServicePrices = additionalServicePrices.orEmpty().map { it.toDomain() },
    adults = adults.orEmpty().map { it.toDomain() },
    advanceAmount = advanceAmount.orZero(),
    children = children.orEmpty().map { it.toDomain() },
    facultativeTrips = facultativeTrips.orEmpty().map { it.toDomain() },
    guaranteeFundInfo = guaranteeFundInfo?.toDomain(),
    paymentOptions = paymentOptions.orEmpty().map { it.toDomain() },
    price = price,
    oldPrice = oldPrice.orZero(),
    totalPrice = totalPrice,
    upsellVariants = upsellVariants
        ?.map { it.toDomain() }
        ?.filter { it.status.isSupported() }
        .orEmpty(),
    basicInsurance = basicInsurance.orFalse(),
)

/**
 * roomIndex and price are copied exactly as received, so whatever nullability the response gives
 * them carries into the domain object.
 */
private fun AdditionalServicePriceResponse.toDomain() = AdditionalServicePrice(
    label = label.orEmpty(),
    price = price,
    roomIndex = roomIndex
)

/**
 * Only oldPrice gets a default here, and price is passed through as received, the same split as in
 * the top-level summary.
 */
private fun PersonDetailsResponse.toDomain() = PersonDetails(
    label = label.orEmpty(),
    price = price,
    oldPrice = oldPrice.orZero()
)

/**
 * The safe call skips toIsoString when birthDay is null, so a child with no birth date gets an
 * empty birthday string.
 */
private fun ChildDetailsResponse.toDomain() = ChildDetails(
    birthday = birthDay?.toIsoString().orEmpty(),
    label = label.orEmpty(),
    price = price,
    oldPrice = oldPrice.orZero()
)

/**
 * An absent uuid maps to an empty string, so several trips that lack an id all end up with the
 * same empty uuid.
 */
private fun FacultativeTripResponse.toDomain() = FacultativeTrip(
    uuid = uuid.orEmpty(),
    name = name.orEmpty(),
    price = price
)

/**
 * Unlike the other nested price fields, this price is defaulted through orZero rather than copied
 * as received.
 */
private fun GuaranteeFundInfoResponse.toDomain() = GuaranteeFundInfo(
    label = label.orEmpty(),
    price = price.orZero(),
    tooltipText = tooltipText.orEmpty()
)

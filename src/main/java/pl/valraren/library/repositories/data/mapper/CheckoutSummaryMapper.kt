package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.CheckoutSummaryResource
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

/**
 * Required lists such as adults, children and links are mapped element by element, while optional
 * lists and objects keep null as null. upsellVariants is always set to null here, so callers never
 * get upsell data from this path.
 */
fun CheckoutSummaryResource.toDomain(): LegacyCheckoutSummary {
    return LegacyCheckoutSummary(
        adults = this.adults.map { it.toDomain() },
        advanceAmount = this.advanceAmount,
        children = this.children.map { it.toDomain() },
        facultativeTrips = this.facultativeTrips.map { it.toDomain() },
        hasDiscount = this.hasDiscount,
        links = this.links.map { it.toDomain() },
        paymentOptions = this.paymentOptions.map { it.toDomain() },
        price = this.price,
        totalPrice = this.totalPrice,
        additionalServicePrices = this.additionalServicePrices?.map { it.toDomain() },
        flightClass = this.flightClass,
        guaranteeFund = this.guaranteeFund,
        guaranteeFundInfo = this.guaranteeFundInfo?.toDomain(),
        oldPrice = this.oldPrice,
        priceIncludedServices = this.priceIncludedServices?.map { it.toDomain() },
        promotions = this.promotions?.map { it.toDomain() },
        remainingPayment = this.remainingPayment?.toDomain(),
        upsellVariants = null
    )
}

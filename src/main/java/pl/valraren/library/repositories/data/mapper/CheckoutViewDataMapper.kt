package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.CheckoutViewDataResponse
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

/**
 * Named arguments make order irrelevant here; confirmations, paymentModes, paymentOptions and
 * supportedCountries are mapped without a null check, every other nested value uses a safe call
 * and stays null when absent, and only lowCostText is replaced through orEmpty when null.
 */
internal fun CheckoutViewDataResponse.toDomain() = CheckoutViewData(
    confirmations = this.confirmations.map { it.toDomain() },
    contactTime = this.contactTime,
    departureFlightData = this.departureFlightData?.toDomain(),
    offerInfoData = this.offerInfoData?.toDomain(),
    participants = this.participants,
    paymentModes = this.paymentModes.map { it.toDomain() },
    paymentOptions = this.paymentOptions.map { it.toDomain() },
    priceContains = this.priceContains?.toDomain(),
    priceInfoData = this.priceInfoData?.toDomain(),
    promotions = this.promotions?.map { it.toDomain() },
    returnFlightData = this.returnFlightData?.toDomain(),
    sessionDuration = this.sessionDuration,
    sessionExpiration = this.sessionExpiration,
    supportedCountries = this.supportedCountries.map { it.toDomain() },
    termsUrl = this.termsUrl,
    upsells = this.upsells?.map { it.toDomain() },
    sexes = this.sexes?.map { it.toDomain() },
    personalDataProcessing = this.personalDataProcessing?.toDomain(),
    lowCostText = this.lowCostText.orEmpty(),
)

package pl.valraren.library.repositories.data.mapper.checkout

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.data.mapper.checkout.participant.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.payment.toDomain
import pl.valraren.library.repositories.data.mapper.checkout.upsell.toDomain
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.model.checkout.CheckoutDataResponse
import pl.valraren.library.repositories.data.model.checkout.CheckoutDataResponse.OfferInfoDataResponse.OfferTypeResponse
import pl.valraren.library.repositories.data.model.checkout.payment.PaymentOptionResponse
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

/**
 * Each local below shadows the receiver property of the same name; inside its own initializer the
 * name still resolves to the response property, so every right-hand side reads raw response data.
 */
fun CheckoutDataResponse.toDomain(): CheckoutData {
    // checkNotNull throws IllegalStateException with this message when the offer section is
    // absent, which aborts the whole mapping. lowCostText sits on the top-level response, so it is
    // passed in rather than read from the offer.
    val offerInfoData = checkNotNull(offerInfoData) { "Offer info is null" }
        .toDomain(lowCostText)

    val confirmations = confirmations
        ?.map(CheckoutDataResponse.ConfirmationResponse::toDomain)
        .orEmpty()

    val flightInfo = run {
        val departureFlight = departureFlightData?.toDomain()
        val returnFlightData = returnFlightData?.toDomain()
        // The explicit this is needed because the bare name offerInfoData now means the already
        // mapped domain offer, while the unconfirmed hours come from the raw response section.
        val unconfirmedFlightHours = this.offerInfoData?.unconfirmedFlightHours.orEmpty()

        CheckoutData.FlightInfo(
            departureFlight = departureFlight,
            returnFlight = returnFlightData,
            unconfirmedFlightHours = unconfirmedFlightHours,
        )
    }

    val sexes = sexes
        ?.map(CheckoutDataResponse.SexResponse::toDomain)
        .orEmpty()

    // Occupancies and participants both live under the price info section, so if that section is
    // missing both lists end up empty.
    val occupancies = priceInfoData
        ?.occupancies
        ?.map(CheckoutDataResponse.PriceInfoDataResponse.OccupancyResponse::toDomain)
        .orEmpty()

    val participants = priceInfoData
        ?.participants
        ?.map(CheckoutDataResponse.PriceInfoDataResponse.ParticipantResponse::toDomain)
        .orEmpty()

    val paymentModes = paymentModes
        ?.map(CheckoutDataResponse.PaymentModeResponse::toDomain)
        .orEmpty()

    val paymentOptions = paymentOptions
        ?.map(PaymentOptionResponse::toDomain)
        .orEmpty()

    // mapNotNull keeps only the type of each promotion and drops promotions whose type is null, so
    // the result can be shorter than the response list.
    val promotions = promotions
        ?.mapNotNull(CheckoutDataResponse.PromotionResponse::type)
        .orEmpty()

    // sessionDuration is treated as a count of seconds, both here and as the amount added in the
    // fallback below.
    val secondsUntilSessionExpiration = sessionDuration.orZero()
    // Worked case: with no parseable sessionExpirationIso and a duration of 900, the expiration
    // becomes the current instant plus 900 seconds. When the timestamp does parse, the duration
    // plays no part and the clock is never read, because the elvis right side is evaluated only on
    // null.
    val sessionExpirationDateTimeIso = parseToInstantOrDefault(
        secondsToAdd = sessionDuration.orZero(),
        expectedTimeUnit = DateTimeUnit.SECOND
    )

    val supportedCountries = supportedCountries
        ?.map(CheckoutDataResponse.SupportedCountryResponse::toDomain)
        .orEmpty()

    // Mapped by the imported upsell mapper; a missing upsell section yields an empty result.
    val upsells = upsells?.toDomain().orEmpty()

    val validationPatterns = validationPatterns
        ?.map(CheckoutDataResponse.ValidationPatternResponse::toDomain)
        .orEmpty()

    // personalDataProcessing goes through its mapper without a safe call because that mapper
    // accepts a nullable receiver. sessionExpirationDate receives the Instant computed above.
    return CheckoutData(
        offerInfo = offerInfoData,
        confirmations = confirmations,
        firstImageUrl = firstImageUrl.orEmpty(),
        flightInfo = flightInfo,
        genders = sexes,
        occupancies = occupancies,
        participants = participants,
        paymentModes = paymentModes,
        paymentOptions = paymentOptions,
        personalDataProcessing = personalDataProcessing.toDomain(),
        promotionTypes = promotions,
        sessionDurationInSeconds = secondsUntilSessionExpiration,
        sessionExpirationDate = sessionExpirationDateTimeIso,
        supportedCountries = supportedCountries,
        upsells = upsells,
        validationPatterns = validationPatterns
    )
}

private fun CheckoutDataResponse.SexResponse.toDomain() = CheckoutData.Gender(
    type = type.orEmpty(),
    value = value.orEmpty()
)

private fun CheckoutDataResponse.OfferInfoDataResponse.toDomain(
    lowCostText: String?
): CheckoutData.OfferInfo = CheckoutData.OfferInfo(
    breadcrumb = breadcrumb.orEmpty(),
    destinationCode = destinationCode.orEmpty(),
    endDate = endDate?.toIsoString().orEmpty(),
    hotelCode = hotelCode.orEmpty(),
    hotelName = hotelName.orEmpty(),
    hotelStandard = hotelStandard.orZero(),
    lowCost = lowCost.orFalse(),
    lowCostText = lowCostText.orEmpty(),
    mealInfo = mealInfo.orEmpty(),
    offerCode = offerCode.orEmpty(),
    offerType = offerType.toDomain(),
    roomCode = roomCode.orEmpty(),
    roomName = roomName.orEmpty(),
    season = season.orEmpty(),
    startDate = startDate?.toIsoString().orEmpty(),
    lengthOfStay = lengthOfStay.orZero(),
    tripAdvisorRatingDescription = tripAdvisorRatingDescription.orEmpty(),
    tripAdvisorReviewsNumber = tripAdvisorReviewsNumber.orZero()
)

/**
 * The receiver is nullable, so a missing offer type maps to BY_PLANE. The when has no else branch,
 * so adding a constant to the response enum stops compilation until it is mapped here.
 */
private fun CheckoutDataResponse.OfferInfoDataResponse.OfferTypeResponse?.toDomain(
): CheckoutData.OfferInfo.OfferType = when (this) {
    null -> CheckoutData.OfferInfo.OfferType.BY_PLANE
    OfferTypeResponse.BY_PLANE -> CheckoutData.OfferInfo.OfferType.BY_PLANE
    OfferTypeResponse.BY_CAR -> CheckoutData.OfferInfo.OfferType.BY_CAR
    OfferTypeResponse.SKI -> CheckoutData.OfferInfo.OfferType.SKI
    OfferTypeResponse.TOUR -> CheckoutData.OfferInfo.OfferType.TOUR
    OfferTypeResponse.CHARTER -> CheckoutData.OfferInfo.OfferType.CHARTER
}

/**
 * Recursive: nested confirmations are mapped by this same function, so the domain tree mirrors the
 * response nesting to any depth, and a node without children gets an empty list. Some names change
 * along the way: message becomes fullDescription and order becomes index.
 */
private fun CheckoutDataResponse.ConfirmationResponse.toDomain(): CheckoutData.CheckoutConfirmation {
    val details = confirmations
        ?.map(CheckoutDataResponse.ConfirmationResponse::toDomain)
        .orEmpty()

    return CheckoutData.CheckoutConfirmation(
        confirmations = details,
        defaultExpanded = defaultExpanded.orFalse(),
        defaultSelected = defaultSelected.orFalse(),
        fullDescription = message.orEmpty(),
        index = order.orZero(),
        name = name.orEmpty(),
        required = required.orFalse(),
        shortDescription = shortDescription.orEmpty()
    )
}

private fun CheckoutDataResponse.FlightDataResponse.toDomain(): CheckoutData.FlightData {
    // A missing flight date becomes an empty string rather than null, so callers cannot tell an
    // absent date from a blank one.
    val flightDate = flightDate?.toIsoString().orEmpty()
    val flightSegments = flightSegments
        ?.map(CheckoutDataResponse.FlightDataResponse.FlightSegmentResponse::toDomain)
        .orEmpty()
    val totalFlightTime = totalFlightTime.orEmpty()

    return CheckoutData.FlightData(
        flightDate = flightDate,
        flightSegments = flightSegments,
        totalFlightTime = totalFlightTime
    )
}

/**
 * Segment times are already ISO strings in the response and are copied as is, unlike the
 * LegacyLocalDate fields elsewhere, which go through toIsoString.
 */
private fun CheckoutDataResponse.FlightDataResponse.FlightSegmentResponse.toDomain(
): CheckoutData.FlightData.FlightSegment = CheckoutData.FlightData.FlightSegment(
    airlineCode = airlineCode.orEmpty(),
    airlineName = airlineName.orEmpty(),
    arrivalAirport = arrivalAirport.orEmpty(),
    arrivalAirportCode = arrivalAirportCode.orEmpty(),
    arrivalDateTime = arrivalDateTimeIso.orEmpty(),
    departureAirport = departureAirport.orEmpty(),
    departureAirportCode = departureAirportCode.orEmpty(),
    departureDateTime = departureDateTimeIso.orEmpty(),
    durationInMinutes = durationInMinutes.orZero(),
    flightClass = flightClass.orEmpty(),
    flightNumber = flightNumber.orEmpty(),
    interStationMessage = interstationMessage.orEmpty(),
    midTransferMessage = midTransferMessage.orEmpty()
)

private fun CheckoutDataResponse.PriceInfoDataResponse.OccupancyResponse.toDomain(
): CheckoutData.Occupancy {
    val boardCode = boardCode.orEmpty()
    val boardName = boardName.orEmpty()
    // mapNotNull drops any birth date for which toIsoString gives null. This list may then hold
    // fewer entries than the response, and its positions need not match the response's children.
    val childrenBirthDates = childrenBirthDates
        ?.mapNotNull(LegacyLocalDate::toIsoString)
        .orEmpty()

    val personRefs = personRefs.orEmpty()

    return CheckoutData.Occupancy(
        adultsCount = adultsCount.orZero(),
        boardCode = boardCode,
        boardName = boardName,
        childrenBirthDates = childrenBirthDates,
        participantsCount = participantsCount.orZero(),
        personRefs = personRefs,
        roomCode = roomCode.orEmpty(),
        roomName = roomName.orEmpty()
    )
}

/**
 * Birth date is the one date left nullable here, so consumers must handle its absence. Person type
 * goes through the imported participant mapper.
 */
private fun CheckoutDataResponse.PriceInfoDataResponse.ParticipantResponse.toDomain(
): CheckoutData.Participant = CheckoutData.Participant(
    birthDate = birthDate?.toIsoString(),
    personRef = personRef.orEmpty(),
    personType = personType.toDomain(),
)

private fun CheckoutDataResponse.PaymentModeResponse.toDomain(
): CheckoutData.PaymentMode {
    val paymentBanks = banks
        ?.map(CheckoutDataResponse.PaymentModeResponse.BankResponse::toDomain)
        .orEmpty()

    // Unlike most fields, the payment confirmation stays null when absent instead of being filled
    // with defaults.
    val paymentDataConfirmation = paymentDataConfirmation?.toDomain()

    return CheckoutData.PaymentMode(
        active = active.orFalse(),
        banks = paymentBanks,
        description = description.orEmpty(),
        identifier = identifier.orEmpty(),
        name = name.orEmpty(),
        paymentCarrier = paymentCarrier.orEmpty(),
        paymentConfirmation = paymentDataConfirmation
    )
}

/**
 * The response's displayPosition is carried over as the domain index.
 */
private fun CheckoutDataResponse.PaymentModeResponse.BankResponse.toDomain(
): CheckoutData.PaymentMode.PaymentBank = CheckoutData.PaymentMode.PaymentBank(
    code = code.orEmpty(),
    index = displayPosition.orZero(),
    name = name.orEmpty()
)

private fun CheckoutDataResponse.PaymentModeResponse.PaymentConfirmationResponse.toDomain(
): CheckoutData.PaymentMode.PaymentConfirmation {
    return CheckoutData.PaymentMode.PaymentConfirmation(
        agreementCode = agreementCode.orEmpty(),
        agreementUrl = agreementUrl.orEmpty(),
        checkBoxText = checkBoxText.orEmpty(),
        regulations = regulations.orEmpty(),
        required = required.orFalse(),
        transferInfo = transferInfo.orEmpty()
    )
}

/**
 * The response fields default and phonePrefix are renamed to isDefault and phoneNumberPrefix.
 */
private fun CheckoutDataResponse.SupportedCountryResponse.toDomain(
): CheckoutData.SupportedCountry = CheckoutData.SupportedCountry(
    isDefault = default.orFalse(),
    isoCode = isoCode.orEmpty(),
    name = name.orEmpty(),
    phoneNumberPrefix = phonePrefix.orEmpty()
)

/**
 * Patterns are passed through as plain strings; nothing here checks that they compile as regular
 * expressions.
 */
private fun CheckoutDataResponse.ValidationPatternResponse.toDomain(
): CheckoutData.ValidationPattern = CheckoutData.ValidationPattern(
    pattern = pattern.orEmpty(),
    type = type.orEmpty()
)

/**
 * A null receiver yields an object whose three texts are all empty, so the domain field is never
 * null.
 */
private fun CheckoutDataResponse.PersonalDataProcessingResponse?.toDomain(
): CheckoutData.PersonalDataProcessing = CheckoutData.PersonalDataProcessing(
    tuiShortInformation = this?.shortInformation.orEmpty(),
    tuiFullInformation = this?.fullInformation.orEmpty(),
    insuranceInformation = this?.insurance.orEmpty()
)

// Falls back to now plus the given amount when the expiration timestamp is missing or unparsable.
private fun CheckoutDataResponse.parseToInstantOrDefault(
    secondsToAdd: Long,
    expectedTimeUnit: DateTimeUnit.TimeBased,
): Instant = sessionExpirationIso.parseToInstant() ?: Clock.System.now()
    .plus(secondsToAdd, expectedTimeUnit)

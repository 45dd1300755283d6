package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.checkout.participant.toDomain
import pl.valraren.library.repositories.data.model.offers.details.OfferDetailsPriceResponse
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.offers.OfferPromotion
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice

/**
 * Promotions go through the private PromotionDataResponse mapper at the end of this file, not the
 * OfferPromotionResponse mapper in the sibling file, though both build OfferPromotion; a null
 * promotionData gives an empty list.
 */
fun OfferDetailsPriceResponse.toDomain(): OfferDetailsPrice =
    OfferDetailsPrice(
        defaultInsuranceOnCheckout = defaultInsuranceOnCheckout.orFalse(),
        flightData = flightData.toDomain(),
        lowCostText = lowCostText.orEmpty(),
        offerCode = offerCode.orEmpty(),
        offerData = offerData.toDomain(),
        offerTravelType = offerTravelType.orEmpty(),
        priceInformationData = priceInformationData.toDomain(),
        status = status.toDomain(),
        suggestedInsuranceGroup = suggestedInsuranceGroups.toDomain(),
        promotions = promotionData?.map { it.toDomain() }.orEmpty(),
    )

/**
 * When the whole flight section is null, every this?. chain yields null, so both segment lists end
 * up empty and both baggage limits are built from a null receiver, giving a FlightData with no
 * segments rather than a null field.
 */
private fun OfferDetailsPriceResponse.FlightDataResponse?.toDomain() = OfferDetailsPrice.FlightData(
    returnFlightSegmentData = this?.returnFlightSegmentData?.map {
        it.toDomain()
    }.orEmpty(),
    departureFlightSegmentData = this?.departureFlightSegmentData?.map {
        it.toDomain()
    }.orEmpty(),
    returnBaggageLimitData = this?.returnBaggageLimitData.toDomain(),
    departureBaggageLimitData = this?.departureBaggageLimitData.toDomain(),
    totalDepartureFlightTimeFormatted = this?.totalDepartureFlightTimeFormatted.orEmpty(),
    totalReturnFlightTimeFormatted = this?.totalReturnFlightTimeFormatted.orEmpty(),
    unconfirmedFlightHours = this?.unconfirmedFlightHours.orEmpty()
)

/**
 * Date-times stay as the strings from the ...Iso response fields, only renamed; nothing is parsed
 * here, so the text reaches the domain exactly as received.
 */
private fun OfferDetailsPriceResponse.FlightDataResponse.FlightSegmentData.toDomain() =
    OfferDetailsPrice.FlightData.FlightSegmentData(
        airlineCode = airlineCode.orEmpty(),
        airlineName = airlineName.orEmpty(),
        arrivalDateTime = arrivalDateTimeIso.orEmpty(),
        arrivalPlaceCode = arrivalPlaceCode.orEmpty(),
        arrivalPlaceName = arrivalPlaceName.orEmpty(),
        bookingClass = bookingClass.orEmpty(),
        carrierCode = carrierCode.orEmpty(),
        departureDateTime = departureDateTimeIso.orEmpty(),
        departurePlaceCode = departurePlaceCode.orEmpty(),
        departurePlaceName = departurePlaceName.orEmpty(),
        durationInMinutes = durationInMinutes.orZero(),
        flightNumber = flightNumber.orEmpty(),
        midTransferMessage = midTransferMessage.orEmpty(),
        interStationMessage = interstationMessage.orEmpty(),
    )

private fun OfferDetailsPriceResponse.FlightDataResponse.BaggageLimitResponse?.toDomain() =
    OfferDetailsPrice.FlightData.BaggageLimit(
        carryonBaggageLimit = this?.carryonBaggageLimit.orEmpty(),
        infantBaggageLimit = this?.infantBaggageLimit.orEmpty(),
        mainBaggageLimit = this?.mainBaggageLimit.orEmpty(),
    )

/**
 * The response field child feeds children. Occupancies use the nullable-receiver overload below,
 * so any null element would become an Occupancies of fallback values instead of being dropped.
 */
private fun OfferDetailsPriceResponse.OfferDataResponse?.toDomain() = OfferDetailsPrice.OfferData(
    adults = this?.adults.orZero(),
    children = this?.child.orZero(),
    startDate = this?.startDateIso.orEmpty(),
    endDate = this?.endDateIso.orEmpty(),
    accommodation = this?.accommodation.orZero(),
    departurePlaceName = this?.departurePlaceName.orEmpty(),
    roomData = this?.roomData.toDomain(),
    allotment = this?.allotment.orZero(),
    occupancies = this?.occupancies?.map { it.toDomain() }.orEmpty(),
    season = this?.season.orEmpty(),
    lowCost = this?.lowCost.orFalse(),
)

private fun OfferDetailsPriceResponse.OfferDataResponse.RoomDataResponse?.toDomain() =
    OfferDetailsPrice.OfferData.RoomData(
        name = this?.name.orEmpty(),
        code = this?.code.orEmpty(),
        boardCode = this?.boardCode.orEmpty(),
        boardName = this?.boardName.orEmpty(),
    )

/**
 * The board code comes from the response's boardType, while boardName keeps its own name.
 */
private fun OfferDetailsPriceResponse.OfferDataResponse.OccupanciesResponse?.toDomain() =
    OfferDetailsPrice.OfferData.Occupancies(
        adultsCount = this?.adultsCount.orZero(),
        childrenBirthDates = this?.childrenBirthDates.orEmpty(),
        roomCode = this?.roomCode.orEmpty(),
        roomName = this?.roomName.orEmpty(),
        boardCode = this?.boardType.orEmpty(),
        boardName = this?.boardName.orEmpty(),
        participantsCount = this?.participantsCount.orZero(),
    )

private fun OfferDetailsPriceResponse.PriceInformationDataResponse?.toDomain() =
    OfferDetailsPrice.PriceInformationData(
        priceData = this?.priceData.toDomain(),
        additionalPayments = this?.additionalPayments.orEmpty(),
    )

private fun OfferDetailsPriceResponse.PriceInformationDataResponse.PriceDataResponse?.toDomain() =
   OfferDetailsPrice.PriceInformationData.PriceData(
        amount = this?.amount.orZero(),
        discountAmount = this?.discountAmount.orZero(),
        participantsPriceData = this?.participantPriceData?.map { it.toDomain() }.orEmpty(),
    )

/**
 * participantType is converted by the imported participant mapper; an entry whose response has no
 * type is always reported as ADULT.
 */
private fun OfferDetailsPriceResponse.PriceInformationDataResponse.PriceDataResponse.ParticipantPriceDataResponse?.toDomain() =
    OfferDetailsPrice.PriceInformationData.PriceData.ParticipantsPriceData(
        amount = this?.amount.orZero(),
        discountAmount = this?.discountAmount.orZero(),
        participantType = this?.participantType?.toDomain() ?: ParticipantType.ADULT,
        birthDate = this?.birthDateIso.orEmpty(),
    )

/**
 * This when is an expression, so it must cover every StatusResponse constant plus null; adding a
 * constant to the response enum stops compilation here until it is mapped. A response with no
 * status field becomes UNAVAILABLE, the same as an explicit UNAVAILABLE.
 */
private fun OfferDetailsPriceResponse.StatusResponse?.toDomain() =
    when (this) {
        null -> OfferDetailsPrice.Status.UNAVAILABLE
        OfferDetailsPriceResponse.StatusResponse.OK -> OfferDetailsPrice.Status.OK
        OfferDetailsPriceResponse.StatusResponse.BLOCKED -> OfferDetailsPrice.Status.BLOCKED
        OfferDetailsPriceResponse.StatusResponse.DISABLED -> OfferDetailsPrice.Status.DISABLED
        OfferDetailsPriceResponse.StatusResponse.UNAVAILABLE -> OfferDetailsPrice.Status.UNAVAILABLE
        OfferDetailsPriceResponse.StatusResponse.OFFERS -> OfferDetailsPrice.Status.OFFERS
    }

/**
 * insuranceGroup is the only field here that can stay null: it is null when the group or its
 * variant list is absent, or when no variant has defaultOnHotelCard equal to true, since a null
 * flag does not match. If several variants are flagged, the first in list order wins.
 */
private fun OfferDetailsPriceResponse.SuggestedInsuranceGroupResponse?.toDomain() =
    OfferDetailsPrice.SuggestedInsuranceGroup(
        // The variant marked as default on the hotel card is the suggested one
        insuranceGroup = this?.insuranceVariants?.firstOrNull { it.defaultOnHotelCard == true }
            ?.toDomain(),
        imageUrl = this?.imageUrl.orEmpty(),
        tripType = this?.tripType.orEmpty(),
    )

private fun OfferDetailsPriceResponse.SuggestedInsuranceGroupResponse.InsuranceVarianceResponse?.toDomain() =
    OfferDetailsPrice.SuggestedInsuranceGroup.InsuranceGroup(
        price = this?.price.orZero(),
        name = this?.name.orEmpty(),
        code = this?.code.orEmpty(),
    )

/**
 * Names differ between the two sides: name becomes label, color becomes backgroundColor, fontColor
 * becomes contentColor and tooltip becomes description.
 */
private fun OfferDetailsPriceResponse.PromotionDataResponse.toDomain(): OfferPromotion {
    return OfferPromotion(
        label = name.orEmpty(),
        backgroundColor = color.orEmpty(),
        contentColor = fontColor.orEmpty(),
        description = tooltip.orEmpty(),
    )
}

/*
 * Converts an OfferInfoDataResource into the domain OfferInfoData by copying each field by name
 * and translating the offer type between the two enums. Only lowCost is run through orFalse. Every
 * other field is passed through unchanged, so the domain model receives the resource's values,
 * nulls included.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.OfferInfoDataResource
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData

fun OfferInfoDataResource.toDomain(): OfferInfoData = OfferInfoData(
    destinationCode = destinationCode,
    endDate = endDate,
    leadOffer = leadOffer,
    lengthOfStay = lengthOfStay,
    offerCode = offerCode,
    offerType =
    when (offerType) {
        // The when is an exhaustive expression with no null branch, so offerType is non-null here.
        // Adding a constant to the resource enum stops compilation until a matching branch is
        // added.
        OfferInfoDataResource.OfferType.BY_PLANE -> OfferInfoData.OfferType.BY_PLANE
        OfferInfoDataResource.OfferType.BY_CAR -> OfferInfoData.OfferType.BY_CAR
        OfferInfoDataResource.OfferType.SKI -> OfferInfoData.OfferType.SKI
        OfferInfoDataResource.OfferType.TOUR -> OfferInfoData.OfferType.TOUR
        OfferInfoDataResource.OfferType.CHARTER -> OfferInfoData.OfferType.CHARTER
    },
    returnDate = returnDate,
    shareCheckoutUrl = shareCheckoutUrl,
    startDate = startDate,
    breadcrumb = breadcrumb,
    hotelCode = hotelCode,
    hotelName = hotelName,
    hotelStandard = hotelStandard,
    standardTooltip = standardTooltip,
    hotelUrl = hotelUrl,
    mealInfo = mealInfo,
    offerUrl = offerUrl,
    remainingRoomsLabel = remainingRoomsLabel,
    roomCode = roomCode,
    roomName = roomName,
    tripAdvisorRatingDescription = tripAdvisorRatingDescription,
    tripAdvisorReviewsNumber = tripAdvisorReviewsNumber,
    usp = usp,
    unconfirmedFlightHours = unconfirmedFlightHours,
    season = season,
    lowCost = lowCost.orFalse(),
)

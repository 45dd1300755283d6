package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.domain.model.offers.Offer

/**
 * Unlike the other lists, gallery keeps null when absent because its mapped result is not passed
 * through orEmpty, so callers must tell a missing gallery from an empty one. The other lists,
 * including optionsBoardList, promotions, ratings, rooms and occupancies, become empty lists
 * instead.
 */
fun OfferResource.toDomain(): Offer = Offer(
    allotment = allotment,
    breadcrumb = breadcrumb.orEmpty(),
    checkoutUrl = checkoutUrl.orEmpty(),
    date = date,
    departureFlightData = departureFlightData?.toDomain(),
    departureLocation = departureLocation.orEmpty(),
    departureLocationCode = departureLocationCode.orEmpty(),
    description = description.orEmpty(),
    destinationCode = destinationCode.orEmpty(),
    favorite = favorite,
    facultativeTripBanner = facultativeTripBannerResource?.toDomain(),
    gallery = gallery?.map { image -> image.toDomain() },
    hotelCode = hotelCode,
    hotelDescriptionEndDate = hotelDescriptionEndDate.orEmpty(),
    hotelDescriptionStartDate = hotelDescriptionStartDate.orEmpty(),
    hotelStandard = hotelStandard.orZero(),
    hotelUrl = hotelUrl.orEmpty(),
    introduction = introduction.orEmpty(),
    lengthOfStay = lengthOfStay.orZero(),
    location = location?.toDomain(),
    locationDescription = locationDescription.orEmpty(),
    mealInfo = mealInfo.orEmpty(),
    mealInfoCode = mealInfoCode.orEmpty(),
    numberOfImages = numberOfImages.orZero(),
    offerCode = offerCode,
    offerType =
    when (offerType) {
        // A missing offer type becomes UNKNOWN rather than failing. Because the when is an
        // expression over a nullable enum, it must cover null and every resource constant, so a
        // new constant needs a branch here.
        null -> Offer.OfferTypeEnum.UNKNOWN
        OfferResource.OfferTypeEnum.BY_PLANE -> Offer.OfferTypeEnum.BY_PLANE
        OfferResource.OfferTypeEnum.BY_CAR -> Offer.OfferTypeEnum.BY_CAR
        OfferResource.OfferTypeEnum.SKI -> Offer.OfferTypeEnum.SKI
        OfferResource.OfferTypeEnum.TOUR -> Offer.OfferTypeEnum.TOUR
        OfferResource.OfferTypeEnum.CHARTER -> Offer.OfferTypeEnum.CHARTER
    },
    offerUrl = offerUrl.orEmpty(),
    oldPrice = oldPrice.orZero(),
    optionalHotelDescriptions = optionalHotelDescriptions.orEmpty(),
    optionsBoardList = optionsBoardList?.map { option -> option.toDomain() }.orEmpty(),
    participants = participants,
    participantsInformation = participantsInformation?.toDomain(),
    price = price,
    fullPrice = fullPrice.orZero(),
    promoted = promoted.orFalse(),
    promotions = promotions?.map { promotion -> promotion.toDomain() }.orEmpty(),
    ratings = ratings?.map { tripAdvisorRating -> tripAdvisorRating.toDomain() }.orEmpty(),
    recommendations = recommendations?.map { recommendation -> recommendation.toDomain() }.orEmpty(),
    returnDate = returnDate,
    returnFlightData = returnFlightData?.toDomain(),
    roomCode = roomCode,
    roomName = roomName.orEmpty(),
    sections = sections?.map { section -> section.toDomain() }.orEmpty(),
    tripAdvisorUrl = tripAdvisorUrl.orEmpty(),
    wellHotelAttributes = wellHotelAttributes.orEmpty(),
    whatIncludedPrice = whatIncludedPrice.orEmpty(),
    nearbyPlaces = nearbyPlaces?.map { place -> place.toDomain() }.orEmpty(),
    rooms = rooms?.map { room -> room.toDomain() }.orEmpty(),
    viewsMessage = viewsMessage.orEmpty(),
    standardTooltip = standardTooltip.orEmpty(),
    unconfirmedFlightHours = unconfirmedFlightHours.orEmpty(),
    occupancies = occupancies?.map { occupancy -> occupancy.toDomain() }.orEmpty(),
)

/*
 * Two converters turn a nullable offer type into the marketing banner travel type, one from the
 * network resource and one from domain offer data, by matching each constant to the one with the
 * same name. A null input gives null, so a caller with no offer type gets no travel type.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.domain.model.marketingbanners.TravelType
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData

fun OfferResource.OfferTypeEnum?.toTravelType(): TravelType? = when (this) {
    OfferResource.OfferTypeEnum.BY_PLANE -> TravelType.BY_PLANE
    OfferResource.OfferTypeEnum.BY_CAR -> TravelType.BY_CAR
    OfferResource.OfferTypeEnum.SKI -> TravelType.SKI
    OfferResource.OfferTypeEnum.TOUR -> TravelType.TOUR
    OfferResource.OfferTypeEnum.CHARTER -> TravelType.CHARTER
    null -> null
}

fun OfferInfoData.OfferType?.toTravelType(): TravelType? = when (this) {
    OfferInfoData.OfferType.BY_PLANE -> TravelType.BY_PLANE
    OfferInfoData.OfferType.BY_CAR -> TravelType.BY_CAR
    OfferInfoData.OfferType.SKI -> TravelType.SKI
    OfferInfoData.OfferType.TOUR -> TravelType.TOUR
    OfferInfoData.OfferType.CHARTER -> TravelType.CHARTER
    null -> null
}

package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.date.toIsoString
import pl.valraren.library.repositories.data.model.offers.OfferDetailsResponse
import pl.valraren.library.repositories.domain.model.offers.FlightDestination
import pl.valraren.library.repositories.domain.model.offers.FlightRoute
import pl.valraren.library.repositories.domain.model.offers.Hotel
import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.offers.OfferDetails
import pl.valraren.library.repositories.domain.model.offers.OfferPrice
import pl.valraren.library.repositories.domain.model.offers.TripAdvisorHotelOpinion
import pl.valraren.library.repositories.domain.model.offers.TripAdvisorHotelRating
import pl.valraren.library.repositories.domain.model.offers.TripAdvisorHotelSubrating

/**
 * Only this function is visible outside the module; every other mapper here is private and reached
 * through it.
 */
internal fun OfferDetailsResponse.toDomain(): OfferDetails {
    return OfferDetails(
        breadcrumbs = breadcrumbs.orEmpty().mapNotNull { it.label },
        departureAirport = departureAirport.orEmpty(),
        departureDate = departureDate?.toIsoString().orEmpty(),
        departureFlight = departureFlight?.toDomain(),
        departureTime = departureTime.orEmpty(),
        duration = duration.orZero(),
        hotel = toHotelDetails(),
        mealInfo = boardType.orEmpty(),
        media = gallery.orEmpty().map { it.toDomain() },
        offerCode = offerCode.orEmpty(),
        offerUrl = offerUrl.orEmpty(),
        price = toOfferPrice(),
        favorite = onWishlist.orFalse(),
        promotions = promotions.orEmpty().map { it.toDomain() },
        promoted = promoted.orFalse(),
        returnDate = returnDate?.toIsoString().orEmpty(),
        returnFlight = returnFlight?.toDomain(),
        season = season.orEmpty(),
        soldOut = soldOut.orFalse(),
    )
}

/**
 * Builds the Hotel from fields that sit directly on the response rather than in a nested hotel
 * object.
 */
private fun OfferDetailsResponse.toHotelDetails(): Hotel {
    return Hotel(
        hotelCode = hotelCode.orEmpty(),
        latitude = latitude.orZero(),
        longitude = longitude.orZero(),
        name = hotelName.orEmpty(),
        rating = toTripAdvisorRating(),
        reviews = hotelReviews.orEmpty().map { it.toDomain() },
        standard = hotelStandard.orZero().toFloat(),
    )
}

private fun OfferDetailsResponse.toOfferPrice(): OfferPrice {
    return OfferPrice(
        discountFullPrice = discountFullPrice.orZero(),
        discountPerPersonPrice = discountPerPersonPrice.orZero(),
        originalFullPrice = originalFullPrice.orZero(),
        originalPerPersonPrice = originalPerPersonPrice.orZero()
    )
}

/**
 * Combines the review count, subratings and overall value into one rating object, which becomes
 * the hotel's rating.
 */
private fun OfferDetailsResponse.toTripAdvisorRating(): TripAdvisorHotelRating {
    return TripAdvisorHotelRating(
        numberOfReviews = tripAdvisorReviewsNo.orZero(),
        subrating = hotelSubratings.orEmpty().map { it.toDomain() },
        value = tripAdvisorRating.orZero().toFloat()
    )
}

private fun OfferDetailsResponse.FlightResponse.toDomain(): FlightRoute {
    return FlightRoute(
        airlineCode = airLineCode.orEmpty(),
        arrival = arrival.toDomain(),
        carrierName = carrierName.orEmpty(),
        departure = departure.toDomain(),
        flightDuration = flightDuration.orEmpty(),
        flightNumber = flightNumber.orEmpty(),
    )
}

/**
 * The receiver is nullable, so this mapper still returns an object when the response has no
 * arrival or departure; every field then falls back to an empty string.
 */
private fun OfferDetailsResponse.FlightPointResponse?.toDomain(): FlightDestination {
    return FlightDestination(
        airportCode = this?.airportCode.orEmpty(),
        airportName = this?.airportName.orEmpty(),
        date = this?.date?.toIsoString().orEmpty(),
        time = this?.time.orEmpty()
    )
}

private fun OfferDetailsResponse.TuiTripAdvisorHotelSubratingResponse.toDomain(): TripAdvisorHotelSubrating {
    return TripAdvisorHotelSubrating(
        name = name.orEmpty(),
        rating = value.orZero()
    )
}

private fun OfferDetailsResponse.TripAdvisorHotelReviewResponse.toDomain(): TripAdvisorHotelOpinion {
    return TripAdvisorHotelOpinion(
        date = publishedDate.orEmpty(),
        rating = rating.orZero(),
        description = text.orEmpty(),
        title = title.orEmpty(),
        author = username.orEmpty(),
    )
}

private fun OfferDetailsResponse.GalleryResponse.toDomain(): MediaData {
    return MediaData(
        label = alt.orEmpty(),
        mediaType = galleryItemType?.toDomain(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        url = url.orEmpty()
    )
}

private fun OfferDetailsResponse.GalleryResponse.GalleryItemType.toDomain(): MediaData.MediaType {
    // This when has no else branch, so adding a constant to GalleryItemType will not compile until
    // a mapping is added here.
    return when (this) {
        OfferDetailsResponse.GalleryResponse.GalleryItemType.IMAGE -> MediaData.MediaType.IMAGE
        OfferDetailsResponse.GalleryResponse.GalleryItemType.VIDEO -> MediaData.MediaType.VIDEO
    }
}

package pl.valraren.app.model.offers

import android.content.Context

import com.syveza.tui.R

import pl.valraren.app.core.extensions.appendText
import pl.valraren.app.core.extensions.appendValue
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.formatDate
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.OffersHotelResponse
import pl.valraren.library.repositories.data.model.Rating

/**
 * Returns offer trip advisor rating.
 *
 * @return rating [Rating] if specified
 */
internal fun getTripAdvisorRating(simpleOfferResource: OffersHotelResponse): Rating? =
    getTripAdvisorRating(simpleOfferResource.ratings)

/**
 * Returns offer trip advisor rating.
 *
 * @return rating [Rating] if specified
 */
internal fun getTripAdvisorRating(simpleOfferResource: OfferResource): Rating? =
    getTripAdvisorRating(simpleOfferResource.ratings)

/**
 * Returns trip advisor rating from the rating list.
 *
 * @return rating [Rating] if specified
 */
private fun getTripAdvisorRating(ratings: List<Rating>?): Rating? = ratings?.firstOrNull { rating ->
    rating.type.equals("trip_advisor", ignoreCase = true)
}

/**
 * Returns the label for the departure location and time.
 *
 *
 * ```[airport name] [departure time]```
 *
 * @param context a valid context
 */
internal fun getDepartureLabel(context: Context, model: OffersHotelResponse) = getDepartureLabel(
    model.departureLocation.orEmpty(),
    model.departureFlightData?.departureDateTime.formatDate {
        // When the departure time is null, formatDate yields null here, so the label falls back to
        // an empty time part instead of failing.
        context.getString(R.string.departure_hour_format, it)
    } ?: emptyString()
)

/**
 * Returns the label for the departure location and time.
 *
 *
 * ```[airport name] [departure time]```
 *
 * @param context a valid context
 */
internal fun getDepartureLabel(context: Context, model: OfferResource) = getDepartureLabel(
    model.departureLocation.orEmpty(),
    model.departureFlightData?.departureDateTime.formatDate {
        // Same fallback as the hotel response variant: a missing departure time gives an empty
        // time part, and a missing location gives an empty airport name.
        context.getString(R.string.departure_hour_format, it)
    } ?: emptyString()
)

/**
 * Returns the label for the departure location and time.
 *
 *
 * ```[airport name] [departure time]```
 *
 * @param airport       departure airport name
 * @param departureTime departure time
 */
private fun getDepartureLabel(airport: String, departureTime: String) = StringBuilder()
    .appendValue(airport, emptyString(), emptyString())
    .appendText(" ")
    .appendValue(departureTime, emptyString(), emptyString())
    .toString()

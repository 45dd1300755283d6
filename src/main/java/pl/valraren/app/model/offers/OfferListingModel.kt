/*
 * Builds an immutable, display-ready listing record for an offer from either of two repository
 * response types. Both secondary constructors copy their source field by field into the primary
 * constructor, turning missing text into empty strings and missing promotions into an empty list,
 * parsing the departure flight date with the app's default formatter, and converting rating
 * strings to numbers. Only the hotel-response path fills the views and reservations messages, the
 * reservation detail text and the status. The other path leaves those messages as emptyText() and
 * keeps the default status.
 */
package pl.valraren.app.model.offers

import android.content.Context
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.utils.ImageFormatHelper
import com.syveza.tui.utils.ViewUtils
import org.joda.time.DateTime
import pl.valraren.app.core.AppConstants
import pl.valraren.app.core.extensions.emptyText
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.parseDate
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.OffersHotelResponse

/**
 * Numeric fields such as price, oldPrice, allotment and the ratings stay null when the source
 * lacks them, while every text field is non-null. The status default of AVAILABLE is what the
 * OfferResource constructor relies on, since it never passes a status.
 */
data class OfferListingModel(
    val tripType: Int,
    val offerCode: String,
    val hotelCode: String,
    val hotelName: String,
    val breadcrumb: String,
    val date: String,
    val returnDate: String,
    val departureFlightDate: DateTime?,
    val departureLabel: String,
    val periodText: String,
    val departureAirport: String,
    val lengthOfStay: Int?,
    val mealInfo: String,
    val numberOfImages: Int,
    val hotelStandard: Double?,
    val tripAdvisorRating: Double?,
    val numberOfReviews: Int?,
    val promotions: List<Promotion>,
    val imageUrls: List<String>,
    val allotment: Int?,
    val oldPrice: Double?,
    val price: Double?,
    val viewsMessage: CharSequence,
    val reservationsMessage: CharSequence,
    val reservationsDetailMessage: String,
    val status: OfferStatus = OfferStatus.AVAILABLE
) {

    /**
     * Here location and breadcrumb are nullable and fall back to "". getTripAdvisorRating is
     * called once for each rating field, and a string that does not parse becomes null rather than
     * throwing: a rating of "4.5" gives 4.5, while "n/a" gives null. numberOfImages goes through
     * orZero() both for the stored count and for the count passed to the image URL helper, so the
     * two stay consistent.
     */
    constructor(context: Context, offerResource: OfferResource) : this(
        tripType = BirthDateConverter.getTripType(offerResource.offerType),
        offerCode = offerResource.offerCode,
        hotelCode = offerResource.hotelCode,
        hotelName = offerResource.location?.label ?: "",
        breadcrumb = offerResource.breadcrumb ?: "",
        date = offerResource.date,
        returnDate = offerResource.returnDate,
        departureFlightDate = offerResource.departureFlightData?.flightDate?.parseDate(AppConstants.DEFAULT_DATE_FORMATTER),
        departureLabel = getDepartureLabel(context, offerResource),
        periodText = BirthDateConverter.getPeriodText(
            context,
            offerResource.date,
            offerResource.returnDate,
            offerResource.lengthOfStay
        ),
        departureAirport = offerResource.departureLocation ?: "",
        lengthOfStay = offerResource.lengthOfStay,
        mealInfo = offerResource.mealInfo ?: "",
        numberOfImages = offerResource.numberOfImages.orZero(),
        hotelStandard = offerResource.hotelStandard,
        tripAdvisorRating = getTripAdvisorRating(offerResource)?.rating?.toDoubleOrNull(),
        numberOfReviews = getTripAdvisorRating(offerResource)?.numberOfReviews?.toIntOrNull(),
        promotions = offerResource.promotions?.map { Promotion(it) } ?: emptyList(),
        imageUrls = ImageFormatHelper.getImageUrls(context, offerResource.offerCode, offerResource.numberOfImages.orZero()),
        allotment = offerResource.allotment,
        oldPrice = offerResource.oldPrice,
        price = offerResource.price,
        viewsMessage = emptyText(),
        reservationsMessage = emptyText(),
        reservationsDetailMessage = emptyText(),
    )

    /**
     * Unlike the OfferResource path, location and breadcrumb are used without a null fallback, and
     * tripType comes from getHotelTripType. A null viewsMessage or reservationsMessage becomes ""
     * before spanning, and an omitted reservationsDetailMessage becomes "".
     */
    constructor(context: Context, offerResource: OffersHotelResponse, reservationsDetailMessage: String? = null) : this(
        tripType = BirthDateConverter.getHotelTripType(offerResource.offerType),
        offerCode = offerResource.offerCode,
        hotelCode = offerResource.hotelCode,
        hotelName = offerResource.location.label ?: "",
        breadcrumb = offerResource.breadcrumb,
        date = offerResource.date,
        returnDate = offerResource.returnDate,
        departureFlightDate = offerResource.departureFlightData?.flightDate?.parseDate(AppConstants.DEFAULT_DATE_FORMATTER),
        departureLabel = getDepartureLabel(context, offerResource),
        periodText = BirthDateConverter.getPeriodText(
            context,
            offerResource.date,
            offerResource.returnDate,
            offerResource.lengthOfStay
        ),
        departureAirport = offerResource.departureLocation ?: "",
        lengthOfStay = offerResource.lengthOfStay,
        mealInfo = offerResource.mealInfo ?: "",
        numberOfImages = offerResource.numberOfImages.orZero(),
        hotelStandard = offerResource.hotelStandard,
        tripAdvisorRating = getTripAdvisorRating(offerResource)?.rating?.toDoubleOrNull(),
        numberOfReviews = getTripAdvisorRating(offerResource)?.numberOfReviews?.toIntOrNull(),
        promotions = offerResource.promotions?.map { promotion -> Promotion(promotion) } ?: emptyList(),
        imageUrls = ImageFormatHelper.getImageUrls(context, offerResource.offerCode, offerResource.numberOfImages.orZero()),
        allotment = offerResource.allotment,
        oldPrice = offerResource.oldPrice,
        price = offerResource.price,
        viewsMessage = ViewUtils.getSpannedText(offerResource.viewsMessage.orEmpty()),
        reservationsMessage = ViewUtils.getSpannedText(offerResource.reservationsMessage.orEmpty()),
        reservationsDetailMessage = reservationsDetailMessage ?: "",
        status = mapOfferStatus(offerResource.status)
    )

    companion object {

        // Both null and AVAILABLE map to OfferStatus.AVAILABLE, and every other value falls to
        // SOLD_OUT. A new constant added to OffersHotelResponse.Status therefore shows as sold out
        // unless it gets its own branch here.
        private fun mapOfferStatus(status: OffersHotelResponse.Status?): OfferStatus {
            // Because the subject is a nullable enum, the explicit null branch and the else branch
            // together make this when exhaustive.
            return when (status) {
                OffersHotelResponse.Status.AVAILABLE -> OfferStatus.AVAILABLE
                null -> OfferStatus.AVAILABLE
                else -> OfferStatus.SOLD_OUT
            }
        }
    }
}

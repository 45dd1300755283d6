/*
 * Holds one travel offer as a Parcelable value, so it can be passed between Android components:
 * required codes, dates and stay length come first, then optional hotel, room, rating and label
 * details that default to null, or false for lowCost.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcel carries only the primary-constructor properties, so the mutable
 * unconfirmedFlightHours is written with whatever value it holds at that moment.
 */
@Parcelize
@Deprecated("This object can be deleted when offers will be migrated to compose")
data class OfferInfoData(
    val destinationCode: String,
    val endDate: String,
    val leadOffer: Boolean,
    val lengthOfStay: Int,
    val offerCode: String,
    val offerType: OfferType,
    val returnDate: String,
    val shareCheckoutUrl: String,
    val startDate: String,
    // Optional data
    val breadcrumb: String? = null,
    val hotelCode: String? = null,
    val hotelName: String? = null,
    val hotelStandard: Double? = null,
    val standardTooltip: String? = null,
    val hotelUrl: String? = null,
    val mealInfo: String? = null,
    val offerUrl: String? = null,
    val remainingRoomsLabel: String? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
    val tripAdvisorRatingDescription: String? = null,
    val tripAdvisorReviewsNumber: Int? = null,
    val usp: List<String>? = null,
    var unconfirmedFlightHours: String? = null,
    val season: String? = null,
    val lowCost: Boolean = false
) : Parcelable {

    /**
     * The offerType property has no default, so every offer must be given exactly one of these
     * kinds.
     */
    enum class OfferType {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }
}

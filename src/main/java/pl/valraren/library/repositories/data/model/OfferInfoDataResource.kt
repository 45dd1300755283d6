/*
 * Carries the details of one offer as a Parcelable value, so it can be passed between Android
 * components. The required fields come first; every later field defaults to null or false, so
 * callers may supply only the core ones.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties,
 * including the mutable unconfirmedFlightHours.
 */
@Parcelize
@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
data class OfferInfoDataResource(
  val destinationCode: String,
  val endDate: String,
  val leadOffer: Boolean,
  val lengthOfStay: Int,
  val offerCode: String,
  val offerType: OfferType,
  val returnDate: String,
  val shareCheckoutUrl: String,
  val startDate: String,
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

  // flight hours for unconfirmed plane flights, settable after creation
  var unconfirmedFlightHours: String? = null,
  val season: String? = null,
  val lowCost: Boolean = false
) : Parcelable {
  /**
   * Kinds of offer held in offerType; that field has no default, so every instance names one of
   * these five.
   */
  enum class OfferType {
    BY_PLANE,
    BY_CAR,
    SKI,
    TOUR,
    CHARTER
  }
}

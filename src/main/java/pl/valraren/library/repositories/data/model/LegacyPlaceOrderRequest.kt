/*
 * Holds the optional payment, confirmation, reservation-person and participant parts of an order
 * request. Every field defaults to null, and @Parcelize lets the whole request be passed as a
 * Parcelable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Please use PlaceOrderRequest instead")
@Parcelize
data class LegacyPlaceOrderRequest(
    val paymentInformation: PaymentInfoResource? = null,
    val clientConfirmations: ClientConfirmationsResource? = null,
    val reservationPerson: ReservationPersonResource? = null,
    val participants: List<SingleParticipantResource>? = null
): Parcelable

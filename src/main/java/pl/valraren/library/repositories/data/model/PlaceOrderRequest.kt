/*
 * Groups an order's payment, confirmations, reservation person and participants into one
 * Parcelable value, with every part defaulting to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceOrderRequest(
    val paymentInformation: PaymentInfoResource? = null,
    val clientConfirmations: ClientConfirmationsResource? = null,
    val reservationPerson: ReservationPersonResource? = null,
    val participants: List<SingleParticipantResource>? = null
) : Parcelable

/*
 * Groups the payment info, client confirmations, reservation person and participant list for
 * placing an order. Each defaults to null, and Parcelize requires every property type to be
 * parcelable as well.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use PlaceOrderData instead.")
@Parcelize
data class PlaceOrder(
    val paymentInformation: PaymentInfo? = null,
    val clientConfirmations: ClientConfirmations? = null,
    val reservationPerson: ReservationPerson? = null,
    val participants: List<SingleParticipant>? = null
) : Parcelable

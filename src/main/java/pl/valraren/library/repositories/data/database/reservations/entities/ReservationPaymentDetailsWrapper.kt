/*
 * Room query result pairing one payment details row with every payment row whose reservationNumber
 * equals the parent's reservationNumber, fetched by Room through the relation.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ReservationPaymentDetailsWrapper(
        @Embedded val paymentDetails: ReservationPaymentDetailsEntity,
        @Relation(parentColumn = "reservationNumber", entityColumn = "reservationNumber")
        val payments: List<ReservationPaymentEntity>
)

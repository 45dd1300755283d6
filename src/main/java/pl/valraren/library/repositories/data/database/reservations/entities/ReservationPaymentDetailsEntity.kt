/*
 * Room table holding one row of bank transfer details per reservation, which the rows in the
 * reservation payment table point to through the reservation number.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reservation_payment_details")
data class ReservationPaymentDetailsEntity(
        @PrimaryKey val reservationNumber: String,
        val updateTime: Long,
        val bankAccountNumber: String,
        val recipientName: String,
        val recipientStreetAddress: String,
        val recipientPostCode: String,
        val recipientCity: String,
        val transferTitle: String
)

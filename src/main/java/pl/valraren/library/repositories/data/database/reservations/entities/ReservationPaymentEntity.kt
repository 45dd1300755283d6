/*
 * Room table of single payments for a reservation, each a child of the payment details row with
 * the same reservation number and collected by the details wrapper.
 */
package pl.valraren.library.repositories.data.database.reservations.entities

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A payment row needs an existing parent details row, and deleting that parent deletes its
 * payments.
 */
@Entity(
        tableName = "reservation_payment",
        primaryKeys = ["type", "reservationNumber"],
        foreignKeys = [
            ForeignKey(
                    entity = ReservationPaymentDetailsEntity::class,
                    parentColumns = ["reservationNumber"],
                    childColumns = ["reservationNumber"],
                    onDelete = ForeignKey.CASCADE
            )
        ])
data class ReservationPaymentEntity(
        val type: Type,
        val reservationNumber: String,
        val currency: String,
        val linkEnabled: Boolean,
        val payDate: String,
        val paymentExpired: Boolean,
        val status: Status,
        val value: Double
) {
    /**
     * Together with reservationNumber this forms the key, so a reservation holds at most three
     * payments, one of each type.
     */
    enum class Type {
        ADVANCE_PAYMENT,
        FULL_PAYMENT,
        SURCHARGE_PAYMENT
    }

    enum class Status {
        PAID,
        NOT_PAID,
        TRANSACTION_IN_PROGRESS
    }
}

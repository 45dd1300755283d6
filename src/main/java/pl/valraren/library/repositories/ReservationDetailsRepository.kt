/*
 * Declares reads for one reservation by number: its details, payment cart info, payment details, a
 * payment link, transfer details and the travel document as a stream.
 */
package pl.valraren.library.repositories

import java.io.InputStream
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentCartInfo
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentLink
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo

interface ReservationDetailsRepository {

    suspend fun getReservationDetails(reservationNumber: String, forceDataRefresh: Boolean): ReservationDetails

    suspend fun getReservationPaymentCartInfo(reservationNumber: String ): ReservationPaymentCartInfo

    suspend fun getReservationPaymentDetails(reservationNumber: String ): ReservationPaymentDetails

    /**
     * Besides the reservation number, the link needs a token and a payment provider id.
     */
    suspend fun getReservationPaymentLink(reservationNumber: String, token: String, providerId: String ): ReservationPaymentLink

    suspend fun getReservationTransferDetails(reservationNumber: String ): ReservationTransferInfo

    /**
     * The stream is nullable, so a missing document must be handled before reading.
     */
    suspend fun getReservationTravelDocument(reservationNumber: String ): InputStream?
}

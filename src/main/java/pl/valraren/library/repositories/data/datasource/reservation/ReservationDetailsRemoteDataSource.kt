/*
 * Fetches a reservation's details, payment data, payment link, transfer info and travel document
 * from two remote APIs, mapping each response into a domain model. The details, payment and
 * transfer calls go through the secured API with the injected image format, the payment link comes
 * from the payment API, and the document is returned as a raw stream. Each method is an
 * independent suspend call with no state beyond the injected dependencies, so they can be called
 * in any order.
 */
package pl.valraren.library.repositories.data.datasource.reservation

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.di.qualifier.HotelImageFormat
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.api.PaymentApi
import pl.valraren.library.repositories.data.mapper.reservation.details.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.payment.toCartInfoDomain
import pl.valraren.library.repositories.data.mapper.reservation.payment.toDomain
import pl.valraren.library.repositories.data.mapper.reservation.transfer.toDomain
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentCartInfo
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentLink
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo

@Singleton
class ReservationDetailsRemoteDataSource @Inject constructor(
    private val myTuiSecuredApi: MyTuiSecuredApi,
    private val paymentApi: PaymentApi,
    @HotelImageFormat private val imageFormat: String
) {
    /**
     * The injected image format is forwarded so the response describes hotel images in that format
     * before mapping.
     */
    suspend fun getReservationDetails(reservationNumber: String): ReservationDetails =
        myTuiSecuredApi.getReservationDetails(reservationNumber, imageFormat)
            .toDomain()

    /**
     * This shares the endpoint with getReservationPaymentDetails but maps it to cart info; each
     * method issues its own request.
     */
    suspend fun getReservationPaymentCartDetails(reservationNumber: String): ReservationPaymentCartInfo =
        myTuiSecuredApi.getReservationPaymentDetails(reservationNumber, imageFormat)
            .toCartInfoDomain(reservationNumber)

    suspend fun getReservationPaymentDetails(reservationNumber: String): ReservationPaymentDetails =
        myTuiSecuredApi.getReservationPaymentDetails(reservationNumber, imageFormat)
            .toDomain(reservationNumber)

    /**
     * The token and provider id are passed through unchanged, and no image format is sent.
     */
    suspend fun getReservationPaymentLink(
        reservationNumber: String,
        token: String,
        providerId: String
    ): ReservationPaymentLink = paymentApi.getReservationPaymentLink(reservationNumber, token, providerId)
        .toDomain()

    /**
     * The reservation number is handed to the mapper as well, so the domain object carries it.
     */
    suspend fun getReservationTransferDetails(reservationNumber: String): ReservationTransferInfo =
        myTuiSecuredApi.getTransferInfo(reservationNumber, imageFormat)
            .toDomain(reservationNumber)

    /**
     * Yields null when the response has no body, as Retrofit gives for unsuccessful responses; the
     * caller owns the returned stream and must close it.
     */
    suspend fun getReservationTravelDocument(reservationNumber: String): InputStream? =
        myTuiSecuredApi.getReservationTravelDocument(reservationNumber)
            .body()
            ?.byteStream()
}

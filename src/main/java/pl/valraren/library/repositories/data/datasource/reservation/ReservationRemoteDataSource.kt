/*
 * Exposes reservation operations through two injected API clients, mixing suspend functions with
 * RxJava Single and Completable results, and turns response models into domain models through
 * aliased mapper extensions. The injected hotel image format is passed to the initial list,
 * details, force-update and facultative-trip calls. Only the reservation list path has logic of
 * its own: it loads the list, picks entries whose status is not final or latest, fetches fresh
 * copies of just those, and merges them back by id. The other methods forward one call each,
 * sometimes mapping input or output first.
 */
package pl.valraren.library.repositories.data.datasource.reservation

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.di.qualifier.HotelImageFormat
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.api.ReservationApi
import pl.valraren.library.repositories.data.mapper.toDataModel as toSpecialRequestDataModel
import pl.valraren.library.repositories.data.mapper.reservation.add.toDomain as toAddReservationStatus
import pl.valraren.library.repositories.data.mapper.reservation.list.toDomain as toReservationListDomain
import pl.valraren.library.repositories.data.mapper.facultativetrips.toDomain as toFacultativeTripDiscountInfo
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.mytui.BaggageFormResource
import pl.valraren.library.repositories.data.model.mytui.ReservationSpecialRequestRequest
import pl.valraren.library.repositories.data.model.reservation.ReservationResponse
import pl.valraren.library.repositories.data.model.reservation.ReservationStatusResponse
import pl.valraren.library.repositories.data.model.reservation.TransferInfoMapper
import pl.valraren.library.repositories.data.model.reservation.add.AddReservationRequest
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo
import pl.valraren.library.repositories.domain.model.reservation.ReservationList
import pl.valraren.library.repositories.domain.model.reservation.SelectedBaggageData
import pl.valraren.library.repositories.domain.model.reservation.TransferInfo
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput

/**
 * Held as one shared instance by the injector; it keeps no mutable state beyond its injected
 * collaborators.
 */
@Singleton
class ReservationRemoteDataSource @Inject constructor(
    private val myTuiSecuredApi: MyTuiSecuredApi,
    private val reservationApi: ReservationApi,
    @HotelImageFormat private val imageFormat: String
) {

    // Outdated reservations are fetched again and replace their entries in the list.
    suspend fun getReservationList(): ReservationList {
        val reservations = myTuiSecuredApi.getReservationList(imageFormat)
        // A null reservations field yields an empty id list, so the first response is mapped
        // without a second request; outdated entries with a null id are dropped by mapNotNull and
        // never refreshed.
        val reservationsToBeUpdated = reservations.reservations?.filter {
            it.isOutdated()
        }?.mapNotNull { it.reservationId }.orEmpty()
        return if (reservationsToBeUpdated.isEmpty()) {
            reservations.toReservationListDomain()
        } else {
            val updatedReservations =
                myTuiSecuredApi.getUpdatedReservationList(reservationsToBeUpdated.joinToString(","))
            // The original order is kept: each old entry is replaced by the first updated entry
            // with the same id, or kept when the update response lacks that id or has null
            // reservations.
            reservations.copy(
                reservations = reservations.reservations?.map { oldReservation ->
                    updatedReservations.reservations?.find {
                        it.reservationId == oldReservation.reservationId
                    } ?: oldReservation
                }).toReservationListDomain()
        }
    }

    suspend fun authenticateInvoiceUrl(invoiceUrl: String): String {
        // Reads the whole response body as text and returns that text as the authenticated URL.
        return myTuiSecuredApi.authenticateInvoiceUrl(invoiceUrl).string()
    }

    fun legacyGetTransferInfo(reservationNumber: String): Single<TransferInfo> =
        myTuiSecuredApi.legacyGetTransferInfo(reservationNumber).map { with(TransferInfoMapper) { it.toDomain() } }

    /**
     * Returns the raw resource model unmapped, as does the force-update call below.
     */
    fun getReservation(reservationNo: String): Single<ReservationResource> =
        myTuiSecuredApi.legacyGetReservationDetails(reservationNo, imageFormat)

    fun forceUpdateReservation(reservationNo: String): Single<ReservationResource> =
        myTuiSecuredApi.forceUpdateReservation(reservationNo, imageFormat)

    fun getFacultativeTripDiscountInfo(reservationNumber: String): Single<FacultativeTripDiscountInfo> =
        myTuiSecuredApi.getFacultativeTripsForReservation(reservationNumber, imageFormat)
            .map { it.toFacultativeTripDiscountInfo() }

    /**
     * Uses the second API client and returns only the token field of its response.
     */
    suspend fun getReservationToken(reservationNumber: String): String =
        reservationApi.getReservationToken(reservationNumber).token

    fun confirmBaggage(reservationNumber: String): Completable =
        myTuiSecuredApi.confirmBaggage(reservationNumber)

    suspend fun addReservation(reservationNumber: String) {
        myTuiSecuredApi.addReservation(AddReservationRequest(reservationNumber)).toAddReservationStatus()
    }

    suspend fun sendSpecialRequests(
        reservationNumber: String,
        sendRequestsWithGroupInputs: List<SendRequestInput>
    ) {
        // Inputs are mapped in order and sent together in one request body; an empty list still
        // sends a request.
        val listOfSpecialRequests = sendRequestsWithGroupInputs.map { it.toSpecialRequestDataModel() }
        myTuiSecuredApi.sendReservationSpecialRequest(
            reservationNumber, ReservationSpecialRequestRequest(listOfSpecialRequests)
        )
    }

    fun placeBaggage(
        reservationNumber: String,
        withTransfer: Boolean,
        baggage: List<SelectedBaggageData>
    ): Completable {
        // Items keep their order, while withTransfer is set once for the whole form, not per item.
        val baggageForm = baggage.map {
            it.toDataModel()
        }
        return myTuiSecuredApi.placeBaggage(
            reservationNumber,
            BaggageFormResource(withTransfer, baggageForm)
        )
    }

    /**
     * Only LATEST, FINISHED and CANCELED count as current; any other status value marks the entry
     * for refresh.
     */
    private fun ReservationResponse.isOutdated(): Boolean =
        status.value !in listOf(
            ReservationStatusResponse.StatusValueResponse.LATEST,
            ReservationStatusResponse.StatusValueResponse.FINISHED,
            ReservationStatusResponse.StatusValueResponse.CANCELED
        )

    /**
     * Fields are passed by position, so their order must match the Baggage constructor's parameter
     * order.
     */
    private fun SelectedBaggageData.toDataModel() =
        BaggageFormResource.Baggage(
            additionalInformation,
            baggageType,
            baggageTypeConfigName,
            flightDirectionType,
            personRef,
            size
        )
}

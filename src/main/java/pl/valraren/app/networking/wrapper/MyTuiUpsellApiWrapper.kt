/*
 * Sends upsell, facultative trip and seat requests through MyTuiSecuredApi and attaches the stored
 * reservation number and session id, so callers pass only per-call arguments. loadUpsells fills
 * sessionId and paymentModes from its response, so the other calls depend on it having succeeded
 * first. reservationNumber has to be assigned from outside. Upsell add and delete turn non-success
 * statuses into Single errors and convert the returned variants. The seat and trip calls return
 * the API responses unchanged.
 */
package pl.valraren.app.networking.wrapper

import io.reactivex.Single
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.UpsellVariantUpdate
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.model.FacultativeTripDayResource
import pl.valraren.library.repositories.data.model.LegacySeatMapResponse
import pl.valraren.library.repositories.data.model.LegacySeatsReservationRequest
import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource
import pl.valraren.library.repositories.data.model.UpdateSeatsReservationResource
import pl.valraren.library.repositories.data.model.upsell.UpsellActionResponse
import pl.valraren.library.repositories.data.model.upsell.UpsellVariantsResource

class MyTuiUpsellApiWrapper(private val api: MyTuiSecuredApi) :
    UpsellWrapper {
    /**
     * Replaced by the session id from each successful loadUpsells response and sent with every
     * call except loadUpsells itself.
     */
    var sessionId: String = emptyString()
    /**
     * Not assigned anywhere in this class, so the owner must set it before any request; every call
     * sends it.
     */
    var reservationNumber: String = emptyString()
    /**
     * Null until loadUpsells succeeds, then a list that is empty when the response carried no
     * payment modes.
     */
    var paymentModes: List<PaymentModeResource>? = null

    override fun addFacultativeTrip(
        uuid: String,
        facultativeTripDayResource: FacultativeTripDayResource
    ): Single<FacultativeTripDayResource> {
        return api.addFacultativeTrip(
            sessionId = sessionId,
            reservationNumber = reservationNumber,
            orderUuid = uuid,
            facultativeTripDayResource = facultativeTripDayResource
        )
    }

    override fun addUpsell(upsellId: String, imageFormat: String): Single<List<UpsellVariantUpdate>> {
        return api.addUpsell(
            sessionId = sessionId,
            reservationNumber = reservationNumber,
            upsellId = upsellId,
            imageFormat = imageFormat
        ).map {
            // A throw inside map becomes an error of the returned Single. Subscribers get
            // InvalidSessionIdException for an invalid session and a generic Exception naming the
            // status for any other non-success value.
            when (it.status) {
                UpsellVariantsResource.Status.SUCCESS -> Unit
                UpsellVariantsResource.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                else -> throw Exception("Error occured while adding upsell - ${it.status}")
            }
            // Variants that UpsellVariantUpdate.from cannot convert are dropped, and a missing
            // list yields an empty one; for example, three variants with one unconvertible give
            // two updates.
            it.variants
                ?.mapNotNull { variantResource ->
                    UpsellVariantUpdate.from(variantResource)
                }
                ?: emptyList()
        }
    }

    override fun deleteFacultativeTrip(uuid: String): Single<FacultativeTripDayResource> {
        return api.deleteFacultativeTrip(
            sessionId = sessionId,
            reservationNumber = reservationNumber,
            orderUuid = uuid
        )
    }

    override fun deleteUpsell(upsellId: String, imageFormat: String): Single<List<UpsellVariantUpdate>> {
        return api.deleteUpsell(
            sessionId = sessionId,
            reservationNumber = reservationNumber,
            upsellId = upsellId,
            imageFormat = imageFormat
        ).map {
            // Same status handling as addUpsell, with a delete-specific message.
            when (it.status) {
                UpsellVariantsResource.Status.SUCCESS -> Unit
                UpsellVariantsResource.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                else -> throw Exception("Error occured while delete upsell - ${it.status}")
            }
            it.variants
                ?.mapNotNull { variantResource ->
                    UpsellVariantUpdate.from(variantResource)
                }
                ?: emptyList()
        }
    }

    override fun fetchSeatMap(): Single<LegacySeatMapResponse> {
        return api.fetchSeatMap(
            sessionId = sessionId,
            reservationNumber = reservationNumber
        )
    }

    override fun fetchSeatMapPreview(): Single<SeatTemporaryReservationsPreviewResource> {
        return api.fetchTempSeatReservation(
            sessionId = sessionId,
            reservationNumber = reservationNumber
        )
    }

    override fun updateSeatsReservation(seatPlaces: List<LegacySeatsReservationRequest>): Single<UpdateSeatsReservationResource> {
        return api.updateSeatsReservation(sessionId, reservationNumber, seatPlaces)
    }

    /**
     * The raw price response is converted with UpsellActionResponse.from before it reaches the
     * caller.
     */
    override fun fetchUpsellPrices(): Single<UpsellActionResponse> {
        return api.fetchUpsellsPrices(
            sessionId = sessionId,
            reservationNumber = reservationNumber
        ).map { UpsellActionResponse.from(it) }
    }

    override fun loadUpsells(imageFormat: String): Single<UpsellsModel> {
        return api.loadUpsells(
            reservationNumber = reservationNumber,
            imageFormat = imageFormat
        ).map {
            // Both fields are written as a side effect of mapping, so they change only when the
            // Single is subscribed and a response arrives; a missing session id becomes a blank
            // string, not null.
            paymentModes = it.paymentModes ?: emptyList()
            sessionId = it.sessionId ?: ""

            UpsellsModel.fromModel(it.reservationUpsellGroups)
        }
    }
}

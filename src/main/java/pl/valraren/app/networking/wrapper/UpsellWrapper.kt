/*
 * Declares upsell, facultative trip and seat operations as RxJava Single calls that take only
 * per-call arguments and leave reservation and session context to the implementation. In
 * MyTuiUpsellApiWrapper, loadUpsells supplies the session id that the other operations send, so it
 * has to run first.
 */
package pl.valraren.app.networking.wrapper

import io.reactivex.Single
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.UpsellVariantUpdate
import pl.valraren.library.repositories.data.model.FacultativeTripDayResource
import pl.valraren.library.repositories.data.model.LegacySeatMapResponse
import pl.valraren.library.repositories.data.model.LegacySeatsReservationRequest
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource
import pl.valraren.library.repositories.data.model.UpdateSeatsReservationResource
import pl.valraren.library.repositories.data.model.upsell.UpsellActionResponse

/**
 * Module-like wrapper interface that provides upsell-related api calls.
 */
interface UpsellWrapper {

    /**
     * imageFormat is forwarded to the request, and the result is the reservation's upsell groups
     * converted to UpsellsModel.
     */
    fun loadUpsells(imageFormat: String): Single<UpsellsModel>

    /**
     * Emits the updated variants, or an error when the server reports a non-success status;
     * deleteUpsell follows the same contract.
     */
    fun addUpsell(upsellId: String, imageFormat: String): Single<List<UpsellVariantUpdate>>

    fun addFacultativeTrip(
        uuid: String,
        facultativeTripDayResource: FacultativeTripDayResource
    ): Single<FacultativeTripDayResource>

    fun deleteFacultativeTrip(uuid: String): Single<FacultativeTripDayResource>

    fun fetchSeatMap(): Single<LegacySeatMapResponse>

    fun fetchSeatMapPreview(): Single<SeatTemporaryReservationsPreviewResource>

    fun updateSeatsReservation(seatPlaces: List<LegacySeatsReservationRequest>): Single<UpdateSeatsReservationResource>

    fun deleteUpsell(upsellId: String, imageFormat: String): Single<List<UpsellVariantUpdate>>

    fun fetchUpsellPrices(): Single<UpsellActionResponse>
}

/*
 * Specialises UpsellRepository for a secured reservation API: the API is wrapped in
 * MyTuiUpsellApiWrapper, and reservation price summaries are exposed through LiveData. loadUpsells
 * stores the reservation number that the summary and facultatives loads send, so those loads use
 * whatever number it last stored. initialize, onUpsellAdded and onUpsellDeleted each trigger a
 * summary load, and loadSummaryWithUpsellsUpdate also pushes its summary into the same stream.
 * Every load is a NetworkBoundResource that writes into one of the private MutableLiveData fields.
 * reset puts those fields back to their starting values.
 */
package pl.valraren.app.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.ReservationUpsellsFacultativesSummary
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.loading
import pl.valraren.app.model.success
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.NetworkBoundResource
import pl.valraren.app.networking.wrapper.MyTuiUpsellApiWrapper
import pl.valraren.app.ui.upsells.UpsellRepository
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.exception.ReservationNotFoundException
import pl.valraren.library.repositories.data.model.FacultativesSummaryResource
import pl.valraren.library.repositories.data.model.FacultativesSummaryTripResource
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderRequest
import pl.valraren.library.repositories.data.model.MyTuiPlaceOrderResponse
import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.data.model.ReservationPriceSummaryResource

/**
 * The injector provides one instance, so the stored reservation number and the LiveData fields are
 * shared by every consumer.
 */
@Singleton
class MyTuiUpsellsRepository @Inject constructor(
    val myTuiSecuredApi: MyTuiSecuredApi,
    @Named("IMAGE_FORMAT_DEFAULT")
    override val imageFormat: String,
    facultativeTripsRepository: FacultativeTripsRepository
) : UpsellRepository(
    MyTuiUpsellApiWrapper(myTuiSecuredApi),
    imageFormat,
    facultativeTripsRepository
) {

    /**
     * Set only by loadUpsells; the summary and facultatives loads read it.
     */
    private var reservationNumber = emptyString()

    /**
     * Read through the wrapper; the safe cast yields null when api is not a MyTuiUpsellApiWrapper.
     */
    val paymentModes: List<PaymentModeResource>?
        get() = (api as? MyTuiUpsellApiWrapper)?.paymentModes

    /**
     * Falls back to an empty string when the wrapper is absent or holds no session id, so callers
     * never get null.
     */
    val sessionId: String
        get() = (api as? MyTuiUpsellApiWrapper)?.sessionId ?: ""

    private val summaryInternal = MutableLiveData<Resource<ReservationUpsellsSummary>>()
    private val summaryWithUpsellsUpdateInternal =
        MutableLiveData<Resource<Pair<ReservationUpsellsSummary, UpsellsState>>>()
    private val summaryFacultativesUpdateInternal =
        MutableLiveData<Resource<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>>>()
    /**
     * Passed to loadSummary and loadSummaryWithUpsellsUpdate only, so those two loads share one
     * disposable slot; the facultatives load and placeMyTuiOrder get none.
     */
    private val summaryDisposable = MutableWeakReference<Disposable>()

    val summary: LiveData<Resource<ReservationUpsellsSummary>>
        get() = summaryInternal

    val summaryWithUpsellsUpdate: LiveData<Resource<Pair<ReservationUpsellsSummary, UpsellsState>>>
        get() = summaryWithUpsellsUpdateInternal

    val summaryFacultativesUpdate: LiveData<Resource<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>>>
        get() = summaryFacultativesUpdateInternal

    override fun initialize(upsellData: UpsellsModel, selectedUpsells: Set<String>) {
        // The base class runs first so the selected upsells are known before isUpsellSelected is
        // asked below.
        super.initialize(upsellData, selectedUpsells)
        loadSummary()
        // With no seat-reservation upsell id, the empty string is looked up instead of passing
        // null.
        areSeatsReserved.value = isUpsellSelected(getSeatReservationUpsellId() ?: "")
    }

    /**
     * Callers observe the outcome through summary, because the result is written into
     * summaryInternal.
     */
    private fun loadSummary(): LiveData<Resource<ReservationUpsellsSummary>> =
        object : NetworkBoundResource<ReservationUpsellsSummary>(
            summaryInternal,
            summaryDisposable
        ) {
            override fun getFromApi(): Single<ReservationUpsellsSummary> =
                myTuiSecuredApi.getUpsellsSummary(sessionId, reservationNumber, imageFormat)
                    .map {
                        // SUCCESS is converted to the domain summary; the two known failure
                        // statuses become typed exceptions and any other status throws a plain
                        // Exception.
                        when (it.status) {
                            ReservationPriceSummaryResource.Status.SUCCESS -> ReservationUpsellsSummary.from(
                                it
                            )

                            ReservationPriceSummaryResource.Status.RESERVATION_NOT_FOUND -> throw ReservationNotFoundException()
                            ReservationPriceSummaryResource.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                            else -> throw Exception()
                        }
                    }
        }.get()

    /**
     * Writes into summaryFacultativesUpdateInternal without a shared disposable.
     */
    fun loadSummaryUpsellsFacultatives(): LiveData<Resource<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>>> =
        object : NetworkBoundResource<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>>(
            summaryFacultativesUpdateInternal
        ) {
            override fun getFromApi(): Single<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>> =
                myTuiSecuredApi.getReservationFacultativesDetails(
                    sessionId,
                    reservationNumber,
                    imageFormat
                )
                    .map {
                        // Runs before the status check, so trips are merged into selectedTrips
                        // even when the status then throws. For example, trips A (uuid set, not
                        // cancelled), B (null uuid) and C (CANCELLED) add only A. toSet drops
                        // duplicate FacultativeTripDay values, and a null trips list adds nothing.
                        it.trips?.filter { it.uuid != null && it.status != FacultativesSummaryTripResource.Status.CANCELLED }
                            ?.map { FacultativeTripDay(it) }
                            ?.toSet()
                            ?.let {
                                selectedTrips.addAll(it)
                            }
                        val response = when (it.status) {
                            FacultativesSummaryResource.Status.SUCCESS -> {
                                // newUpsellsState is built after selectedTrips was extended above,
                                // so the returned state includes those trips.
                                Pair(
                                    ReservationUpsellsFacultativesSummary.from(it),
                                    newUpsellsState()
                                )
                            }

                            FacultativesSummaryResource.Status.RESERVATION_NOT_FOUND -> throw ReservationNotFoundException()
                            FacultativesSummaryResource.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                            else -> throw Exception()
                        }
                        response
                    }
        }.get()

    /**
     * Shares summaryDisposable with loadSummary, so both summary loads write to the same slot.
     */
    fun loadSummaryWithUpsellsUpdate(): LiveData<Resource<Pair<ReservationUpsellsSummary, UpsellsState>>> =
        object : NetworkBoundResource<Pair<ReservationUpsellsSummary, UpsellsState>>(
            summaryWithUpsellsUpdateInternal,
            summaryDisposable
        ) {
            override fun getFromApi(): Single<Pair<ReservationUpsellsSummary, UpsellsState>> =
                myTuiSecuredApi.getUpsellsSummary(sessionId, reservationNumber, imageFormat)
                    .map {
                        when (it.status) {
                            ReservationPriceSummaryResource.Status.SUCCESS -> {
                                Pair(
                                    ReservationUpsellsSummary.from(it),
                                    updateUpsellsState(it.variants?.toList() ?: emptyList())
                                )
                            }

                            ReservationPriceSummaryResource.Status.RESERVATION_NOT_FOUND -> throw ReservationNotFoundException()
                            ReservationPriceSummaryResource.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                            else -> throw Exception()
                        }
                    }

            // The refreshed price goes to the cart, which reads the summary.
            override fun onSuccess(resource: Success<Pair<ReservationUpsellsSummary, UpsellsState>>) {
                // Also writes only the summary half into summaryInternal, so observers of summary
                // see the refreshed price without a separate load.
                summaryInternal.value = success(resource.data.first)
            }
        }.get()


    /**
     * The number is stored in this repository and in the wrapper before the base call, so the base
     * class's API calls through the wrapper carry it.
     */
    override fun loadUpsells(reservationNumber: String): LiveData<Resource<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>> {
        this.reservationNumber = reservationNumber
        (api as? MyTuiUpsellApiWrapper)?.reservationNumber = reservationNumber
        return super.loadUpsells(reservationNumber)
    }

    /**
     * Adding or deleting an upsell changes the price, so the summary is fetched again.
     */
    override fun onUpsellAdded() {
        loadSummary()
    }

    override fun onUpsellDeleted() {
        loadSummary()
    }

    /**
     * Uses its own reservationNumber argument rather than the stored one, and passes no LiveData,
     * so each call gets a new result stream.
     */
    fun placeMyTuiOrder(
        reservationNumber: String,
        request: MyTuiPlaceOrderRequest
    ): LiveData<Resource<MyTuiPlaceOrderResponse>> =
        object : NetworkBoundResource<MyTuiPlaceOrderResponse>() {
            override fun getFromApi(): Single<MyTuiPlaceOrderResponse> =
                myTuiSecuredApi.upsellsPlaceOrder(sessionId, reservationNumber, request)
                    .map {
                        when (it.status) {
                            // Only SUCCESS passes the response through; any other status except
                            // INVALID_SESSION_ID throws IllegalStateException carrying the status
                            // name.
                            MyTuiPlaceOrderResponse.Status.SUCCESS -> it
                            MyTuiPlaceOrderResponse.Status.INVALID_SESSION_ID -> throw InvalidSessionIdException()
                            else -> throw IllegalStateException(it.status.toString())
                        }
                    }
        }.get()

    override fun reset() {
        super.reset()
        // The summary becomes a successful zero-price summary with empty lists rather than
        // loading, while the two update streams go back to loading until loaded again.
        summaryInternal.value = success(ReservationUpsellsSummary(0.0, listOf(), listOf()))
        summaryWithUpsellsUpdateInternal.value = loading()
        summaryFacultativesUpdateInternal.value = loading()
    }

}

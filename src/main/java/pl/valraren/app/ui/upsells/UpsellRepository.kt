/*
 * Holds the client-side upsell state of a checkout: the upsell catalog in upsellData, the selected
 * upsell IDs and trips, and the seat-reservation flags. Each UpsellActions value posted to
 * upsellsStateChangeTrigger is run by runAction, which starts an operation object bound to this
 * repository and to one of the per-operation state LiveData. Those state LiveData and
 * facultativeTrips are merged into upsellsStateInternal, then mapped into a result for that
 * action. Price refreshes from the API overwrite upsell fields and rebuild the selected set. The
 * lateinit fields must be assigned, by initialize and reset, before most methods read them.
 */
package pl.valraren.app.ui.upsells

import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.syveza.tui.extensions.firstOrEmpty
import com.syveza.tui.extensions.toFlightType
import com.syveza.tui.extensions.toReservationRequests
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.LegendConfigModel
import com.syveza.tui.model.seatmap.SeatMapModel
import com.syveza.tui.model.seatmap.StaticPlaneMapTabManagerModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.UpsellVariantUpdate
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.containsAny
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.model.checkout.AddFacultativeTrip
import pl.valraren.app.core.model.checkout.AddUpsell
import pl.valraren.app.core.model.checkout.DeleteFacultativeTrip
import pl.valraren.app.core.model.checkout.DeleteUpsell
import pl.valraren.app.core.model.checkout.InitialLoading
import pl.valraren.app.core.model.checkout.LoadFacultativeTrips
import pl.valraren.app.core.model.checkout.LoadFacultativeTripsForReservation
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.core.utils.MutableWeakReference
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.extensions.mapNotNull
import pl.valraren.app.extensions.mediatorFromSources
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.app.networking.NetworkBoundResource
import pl.valraren.app.networking.wrapper.UpsellWrapper
import pl.valraren.app.repositories.FacultativeTripsRepository
import pl.valraren.app.ui.payment.UpsellStateResult
import pl.valraren.app.ui.seatpreview.SeatMapModelMapper
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.library.repositories.data.model.SeatMapResource
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource
import pl.valraren.library.repositories.data.model.upsell.UpsellVariantResource

/**
 * Open so subclasses can override the hooks, initialize and reset; imageFormat is passed to the
 * API on upsell deletion.
 */
open class UpsellRepository(
        internal val api: UpsellWrapper,
        internal open val imageFormat: String,
        internal val facultativeTripsRepository: FacultativeTripsRepository
) {

    /**
     * An empty string means no seat-reservation upsell is added; isSeatReservationUpsellAdded
     * treats null the same way.
     */
    val currentlyAddedSeatReservationUpsellId = MutableLiveData<String>().apply { value = "" }
    /**
     * Set false when a reservation request starts, true only on its success, and cleared again
     * when the seat upsell is deleted or the flight class changes.
     */
    val areSeatsReserved = MutableLiveData<Boolean>().apply { value = false }
    val seatReservationUpsellAdded =
            Transformations.map(currentlyAddedSeatReservationUpsellId, SeatReservationUpsellAddedCheck)
    val upsellsStateChangeTrigger = SingleLiveEvent<UpsellActions>()

    /**
     * Each of these four is handed to exactly one operation class as its output, and reset nulls
     * them all.
     */
    val addingUpsellState =
            MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>()
    val deletingUpsellState =
            MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>()
    val addingFacultativeTripState =
            MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>()
    val deletingFacultativeTripState =
            MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>()
    /**
     * Every trips resource from the repository is passed through mapSuccessOrNull with a mapper
     * bound to this repository, then wrapped by mapNotNull.
     */
    val facultativeTrips =
            mapNotNull(Transformations.map(facultativeTripsRepository.getFacultativeTrips()) {
                it?.mapSuccessOrNull(FacultativeTripsUpsellMapper(this))
            })
    val initialLoad = MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>()
    /**
     * Because facultativeTrips is one of the six sources, trip updates reach the result of
     * whatever action is current, not only trip actions.
     */
    private val upsellsStateInternal = mediatorFromSources(
            initialLoad,
            addingUpsellState,
            deletingUpsellState,
            facultativeTrips,
            addingFacultativeTripState,
            deletingFacultativeTripState
    )
    /**
     * switchMap runs the lambda once per new action, so the action starts exactly when the source
     * switches, and only while this LiveData has an active observer. For example, posting
     * AddUpsell for ID "X" starts AddUpsellToCartResource, which is given addingUpsellState. Any
     * later emission of upsellsStateInternal is then mapped with the mapper bound to that
     * AddUpsell. A null action gives no source.
     */
    val upsellsStateChange: LiveData<UpsellStateResult?> =
            upsellsStateChangeTrigger.switchMap { action: UpsellActions? ->
                action?.let {
                    runAction(action)
                    Transformations.map(upsellsStateInternal, UpsellStateResultMapper(action))
                }
            }

    /**
     * A null result stays null; otherwise UpsellStateSelector picks the resource out of it.
     */
    val upsellsState: LiveData<Resource<OperationBundle<String, UpsellsState>>?> =
            upsellsStateChange.map { it?.let(UpsellStateSelector) }

    /**
     * One weak reference is shared by all four cart operations.
     */
    val disposable = MutableWeakReference<Disposable>()

    /**
     * initialize and reset set this to an empty string, not null.
     */
    internal var currentlySelectedTravelClassTypeCode: String? = null

    /**
     * Reading any of these three before assignment throws. Only getSelectedFlightClassName and
     * isInsuranceSelected check upsellData first.
     */
    lateinit var upsellData: UpsellsModel
    lateinit var selectedUpsellIds: MutableSet<String>
    lateinit var selectedTrips: MutableSet<FacultativeTripDay>

    /**
     * These hooks do nothing by default; subclasses override them.
     */
    internal open fun onUpsellAdded() {}

    internal open fun onUpsellDeleted() {}

    @CallSuper
    open fun initialize(upsellData: UpsellsModel, selectedUpsells: Set<String> = mutableSetOf()) {
        this.upsellData = upsellData
        this.selectedUpsellIds = selectedUpsells.toMutableSet()
        this.currentlySelectedTravelClassTypeCode = ""
    }

    @CallSuper
    open fun reset() {
        selectedUpsellIds = mutableSetOf()
        selectedTrips = mutableSetOf()
        currentlyAddedSeatReservationUpsellId.value = ""
        currentlySelectedTravelClassTypeCode = ""
        areSeatsReserved.value = false
        initialLoad.value = null
        addingUpsellState.value = null
        deletingUpsellState.value = null
        deletingFacultativeTripState.value = null
        addingFacultativeTripState.value = null
        facultativeTripsRepository.reset()
    }

    fun getFlightClassUpsellContainerModels() =
            upsellData.upsellContainers.firstOrNull { it.groupType == "FLIGHT_CLASS" }

    /**
     * Returns 0.0 when no upsell in any container has this ID.
     */
    fun getUpsellPriceById(upsellId: String): Double {
        val upsell =
                upsellData.upsellContainers.flatMap { it.upsells }.firstOrNull { it.id == upsellId }
        return upsell?.price ?: 0.0
    }

    /**
     * Returns an empty string before initialize or when no flight-class upsell is selected.
     */
    fun getSelectedFlightClassName(): String {
        if (!::upsellData.isInitialized) {
            return ""
        }
        if (isFlightClassIncreased()) {
            val currentFlightClassIds =
                    upsellData.upsellContainers
                            .firstOrNull { "FLIGHT_CLASS" == it.groupType }
                            ?.upsells?.map { it.id }
            val selectedClassId =
                    selectedUpsellIds.first { currentFlightClassIds?.contains(it) ?: false }
            return upsellData.upsellContainers.flatMap { it.upsells }
                    .first { it.id == selectedClassId }
                    .title
                    ?: ""
        }
        return ""
    }

    fun isFlightClassIncreaseUpsell(upsellId: String): Boolean =
            upsellData.upsellContainers
                    .firstOrNull { "FLIGHT_CLASS" == it.groupType }
                    ?.upsells?.map { it.id }
                    ?.contains(upsellId)
                    ?: false

    /**
     * For container IDs [A, B] and selection {B, Z}, the filter gives [B], and firstOrEmpty of it
     * is not empty, so the result is true. It is false when there is no FLIGHT_CLASS container.
     */
    fun isFlightClassIncreased(): Boolean {
        val flightClassIds = upsellData.upsellContainers
                .firstOrNull { "FLIGHT_CLASS" == it.groupType }
                ?.upsells?.map { it.id }
        return flightClassIds?.let { ids ->
            selectedUpsellIds.filter { ids.contains(it) }.firstOrEmpty().isEmpty().not()
        } ?: false
    }

    /**
     * When there is no seat-reservation container, the ID is null, so no string ID matches.
     */
    fun isSeatReservationUpsell(upsellId: String) = (getSeatReservationUpsellId() == upsellId)

    fun isInsuranceSelected(): Boolean {
        if (!::upsellData.isInitialized) {
            return false
        }
        val insuranceUpsellIds = upsellData.upsellContainers.filter {
            // Containers whose groupType is null count as not insurance.
            it.groupType?.startsWith("INSURANCE_").orFalse()
        }.flatMap { container ->
            container.upsells.map { upsell -> upsell.id }
        }

        return selectedUpsellIds.containsAny(insuranceUpsellIds)
    }

    fun isSeatReservationUpsellAdded(): Boolean = currentlyAddedSeatReservationUpsellId.value.isNullOrEmpty().not()

    fun isUpsellSelected(upsellId: String) = selectedUpsellIds.contains(upsellId)

    /**
     * Uses the first upsell of the PLANE_SEATS_RESERVATION container and returns null if that
     * container is absent. An empty upsell list there makes first() throw.
     */
    fun getSeatReservationUpsellId(): String? =
            upsellData.upsellContainers
                    .firstOrNull { "PLANE_SEATS_RESERVATION" == it.groupType }
                    ?.upsells?.first()?.id


    open fun loadUpsells(reservationNumber: String = emptyString()): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        // The default argument is emptyString(); the operation reports through initialLoad.
        return LoadUpsellsOperation(reservationNumber, this, initialLoad).get()

    }

    fun loadFacultativeTrips(
            offerCode: String
    ): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        // The repository's return value is ignored; callers get the shared facultativeTrips
        // LiveData, the same one for every call.
        facultativeTripsRepository.getFacultativeTrips(offerCode)
        return facultativeTrips
    }

    fun loadFacultativeTripsForReservation(reservationNumber: String) {
        // Only starts the repository load; nothing is returned to the caller.
        facultativeTripsRepository.getFacultativeTripsForReservation(reservationNumber)
    }

    fun updateUpsellsStatus(): LiveData<Resource<UpsellsState>> {
        // Wrapping updateUpsells means that a successful fetch also rewrites prices and the
        // selected IDs as a side effect.
        val resource = object : NetworkBoundResource<UpsellsState>() {
            override fun getFromApi() = updateUpsells()
        }
        return resource.get()
    }

    private fun addFacultativeTripToCart(
            trip: FacultativeTripDay
    ): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        return AddFacultativeTripToCartResource(
                trip,
                this,
                addingFacultativeTripState,
                disposable
        ).get()
    }

    private fun deleteFacultativeTripFromCart(
            trip: FacultativeTripDay
    ): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        return DeleteFacultativeTripFromCartResource(
                trip,
                this,
                deletingFacultativeTripState,
                disposable
        ).get()
    }

    /**
     * Each null argument falls back to the repository's current value. The sets are copied with
     * toSet, so the snapshot does not follow later changes. For example,
     * newUpsellsState(shouldRefreshSummary = false) snapshots everything as it is now. It throws
     * if selectedTrips was never assigned.
     */
    fun newUpsellsState(
            upsellData: UpsellsModel? = null,
            selectedUpsells: Set<String>? = null,
            facultativeTrips: List<FacultativeTrip>? = null,
            selectedTrips: Set<FacultativeTripDay>? = null,
            shouldRefreshSummary: Boolean = true
    ): UpsellsState = UpsellsStateImpl(
            upsellData ?: this.upsellData,
            selectedUpsells ?: this.selectedUpsellIds.toSet(),
            facultativeTrips ?: facultativeTripsValue().toList(),
            selectedTrips ?: this.selectedTrips.toSet(),
            shouldRefreshSummary
    )

    // mutating

    private fun addUpsellToCart(
            upsellId: String,
            removeReservedSeats: Boolean
    ): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        // The returned LiveData is discarded by runAction; observers see the result through
        // addingUpsellState instead.
        return AddUpsellToCartResource(
                upsellId,
                this,
                removeReservedSeats,
                addingUpsellState,
                disposable
        ).get()
    }

    private fun deleteUpsellFromCart(
            upsellId: String,
            removeReservedSeats: Boolean
    ): LiveData<Resource<OperationBundle<String, UpsellsState>>> {
        return DeleteUpsellFromCartOperation(
                upsellId,
                this,
                removeReservedSeats,
                deletingUpsellState,
                disposable
        ).get()
    }

    /**
     * The helpers' return values are dropped; results travel only through the state LiveData each
     * operation was given.
     */
    private fun runAction(action: UpsellActions) {
        when (action) {
            is AddUpsell -> addUpsellToCart(action.upsellId, action.removeReservedSeats)
            is DeleteUpsell -> deleteUpsellFromCart(action.upsellId, action.removeReservedSeats)
            is AddFacultativeTrip -> addFacultativeTripToCart(action.trip)
            is DeleteFacultativeTrip -> deleteFacultativeTripFromCart(action.trip)
            is LoadFacultativeTrips -> loadFacultativeTrips(action.offerCode)
            is LoadFacultativeTripsForReservation -> loadFacultativeTripsForReservation(action.reservationNumber)
            is InitialLoading -> loadUpsells(action.reservationNumber)
        }
    }

    internal fun addSeatMap(
            context: Context,
            flightType: FlightType,
            flightClassName: String,
            planeMapModel: StaticPlaneMapTabManagerModel,
            infantsCount: Int,
            seatMaps: ArrayList<SeatMapModel>,
            returnSeatMapRes: SeatMapResource
    ) {
        // The legend uses the flightType argument, while the mapping below uses the flight type
        // derived from the resource itself.
        val legendConfigModel = LegendConfigModel(context, flightClassName, flightType, infantsCount).apply {
            this.planeMapModel = planeMapModel
        }
        val seatMap = SeatMapModelMapper().toSeatMapModel(returnSeatMapRes, legendConfigModel, returnSeatMapRes.toFlightType())
        // Appends to the caller's list rather than returning a new one.
        seatMaps.add(seatMap)
    }

    // updating upsell data

    fun deleteUpsell(upsellId: String): Single<List<UpsellVariantUpdate>> {
        // Local state changes only after the API call succeeds. postValue may be called from any
        // thread, and the cleared values are delivered asynchronously.
        return api.deleteUpsell(upsellId, imageFormat)
                .doOnSuccess {
                    selectedUpsellIds.remove(upsellId)
                    if (isSeatReservationUpsell(upsellId)) {
                        currentlyAddedSeatReservationUpsellId.postValue("")
                        areSeatsReserved.postValue(false)
                    }
                }

    }

    fun notifyUpsellPriceChange(upsellUpdates: List<UpsellVariantUpdate>) {
        // The selection is cleared first and rebuilt from the updates. Any previously selected
        // upsell missing from the list, or arriving with selected false, ends up unselected. For
        // example, with selection {A, B} and updates [A selected, C not selected], the result is
        // {A}. Updates with unknown IDs are ignored.
        selectedUpsellIds.clear()
        upsellUpdates.forEach { upsellUpdate ->
            val upsell = upsellData.upsellContainers.flatMap { it.upsells }
                    .firstOrNull { it.id == upsellUpdate.upsellId }
            upsell?.apply {
                price = upsellUpdate.price

                status = upsellUpdate.status
                isHidden = upsellUpdate.hidden

                ccMessage = upsellUpdate.ccMessage

                isSelected = upsellUpdate.selected
                if (isSelected) {
                    selectedUpsellIds.add(id)
                }
            }
        }
    }

    fun fetchSeatMap(context: Context, infantsCount: Int, flightClass: String): LiveData<Resource<ArrayList<SeatMapModel>>> {
        return object : NetworkBoundResource<ArrayList<SeatMapModel>>() {
            /**
             * The mapper is given this repository together with the context, flight class and
             * infant count.
             */
            override fun getFromApi(): Single<ArrayList<SeatMapModel>> = api.fetchSeatMap()
                    .map(SeatMapResponseMapper(context, this@UpsellRepository, flightClass, infantsCount))
        }.get()
    }

    /**
     * Unlike fetchSeatMap, this returns the resource without calling get(), so the caller decides
     * when to call it.
     */
    fun fetchSeatMapPreview(): NetworkBoundResource<SeatTemporaryReservationsPreviewResource> {
        return object : NetworkBoundResource<SeatTemporaryReservationsPreviewResource>() {
            override fun getFromApi(): Single<SeatTemporaryReservationsPreviewResource> = api.fetchSeatMapPreview()
                    .map(SeatMapPreviewValidator)
        }
    }

    fun reserveSeatsUpsellUpdate(allSelectedSeats: HashMap<FlightType, List<String>>): LiveData<Resource<Unit>> {
        // Uses setValue, so it must run on the main thread. A failed request leaves the flag false
        // because only onSuccess sets it true.
        areSeatsReserved.value = false
        return object : NetworkBoundResource<Unit>() {
            override fun getFromApi() = api.updateSeatsReservation(allSelectedSeats.toReservationRequests())
                    .map(ReserveSeatsUpdateValidator)

            override fun onSuccess(resource: Success<Unit>) {
                areSeatsReserved.value = true
            }

        }.get()

    }

    fun updateUpsells(): Single<UpsellsState> = api.fetchUpsellPrices()
            .map {
                // Variants for which from returns null are dropped. A null variant list counts as
                // empty, which clears every selection in notifyUpsellPriceChange.
                val list = it.upsellVariants?.mapNotNull(UpsellVariantUpdate::from)
                notifyUpsellPriceChange(list ?: emptyList())
                newUpsellsState()
            }

    /**
     * Same steps as updateUpsells, but synchronous and fed with variants the caller already has.
     */
    fun updateUpsellsState(upsellVariants: List<UpsellVariantResource>?): UpsellsState {
        val list = upsellVariants?.mapNotNull(UpsellVariantUpdate::from)
        notifyUpsellPriceChange(list ?: emptyList())
        return newUpsellsState()
    }

    internal fun getTravelClassTypeCode(upsellId: String): String {
        // Returns an empty string when the ID is unknown or its code is null.
        return getUpsellById(upsellId)?.code ?: ""
    }

    // upsell data access

    fun getUpsellById(upsellId: String) = upsellData.getUpsellById(upsellId)

    /**
     * Acts only for a flight-class upsell while seats are reserved. postValue is asynchronous, so
     * areSeatsReserved.value still reads true until the post is dispatched.
     */
    internal fun removeSeatReservationUpsellIfFLightClassChanged(upsellId: String) {
        if (isFlightClassIncreaseUpsell(upsellId)) {
            if (areSeatsReserved.value.orFalse()) {
                areSeatsReserved.postValue(false)
                if (selectedUpsellIds.contains(getSeatReservationUpsellId())) {
                    selectedUpsellIds.remove(getSeatReservationUpsellId())
                }
            }
        }
    }

    /**
     * Makes multi-upsell containers mutually exclusive. For example, with container [A, B, C],
     * selection {B, X} and upsellId A, B is removed and the selection becomes {X}. Containers with
     * one upsell are skipped, and upsellId itself is never added.
     */
    internal fun removeUpsellFromTheSameGroupIfAdded(upsellId: String) {
        upsellData.upsellContainers
            .filter { upsellContainerViewModel -> upsellContainerViewModel.upsells.size > 1 }
            .filter { upsellContainerViewModel ->
                upsellContainerViewModel.upsells
                    .map { upsellViewModel -> upsellViewModel.id }
                    .contains(upsellId)
            }
            .flatMap { upsellContainerViewModel ->
                upsellContainerViewModel.upsells.map { upsellViewModel -> upsellViewModel.id }
            }
            .filterNot {
                it == upsellId
            }
            .forEach {
                if (selectedUpsellIds.contains(it)) {
                    selectedUpsellIds.remove(it)
                }
            }
    }

    /**
     * Reads the current value only; it is empty when there is no value yet or its data is null.
     */
    private fun facultativeTripsValue(): List<FacultativeTrip> {
        val resource = facultativeTripsRepository.getFacultativeTrips().value
        return resource?.data ?: emptyList()
    }
}

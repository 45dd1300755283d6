/*
 * Builds the list screen state for a reservation's upsells and optional trips, and turns user
 * clicks into one-shot navigation and scroll events. onReservationDetailsLoaded must run first: it
 * stores the reservation, starts InitialLoading through the inherited upsellsStateChangeTrigger
 * and sets the mapper click listeners. onActionSuccess reacts to completed actions, and
 * onInitialLoadingSuccess may queue trip loading. onUpsellsLoaded then rebuilds viewState from the
 * containers and trips. viewStateData, reservationModel and upsellToScrollTo are shared by every
 * handler, and each handler updates the state with copy() so that fields it does not own are kept.
 */
package pl.valraren.app.ui.upsells.mytui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import java.net.ConnectException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair
import kotlin.Unit
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import pl.valraren.app.base.BaseUpsellViewModel
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.FacultativeStatus
import pl.valraren.app.components.model.upsells.ReservationUpsellsFacultativesSummary
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.ifNotNullOrEmpty
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.model.checkout.AddFacultativeTrip
import pl.valraren.app.core.model.checkout.AddUpsell
import pl.valraren.app.core.model.checkout.DeleteFacultativeTrip
import pl.valraren.app.core.model.checkout.InitialLoading
import pl.valraren.app.core.model.checkout.LoadFacultativeTripsForReservation
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.payments.ChooseSeatsData
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.repositories.MyTuiUpsellsRepository
import pl.valraren.app.ui.upsells.FacultativeTripsToListMapper
import pl.valraren.app.ui.upsells.UpsellToListMapper
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryListItem
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.R
import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.model.FacultativeTripStatus
import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.Occupancy

@Singleton
class ReservationUpsellsViewModel @Inject constructor(
    private val resourceResolver: StringResourceResolver,
    private val upsellMapper: UpsellToListMapper,
    private val facultativeTripsMapper: FacultativeTripsToListMapper,
    private val summaryMapper: ReservationUpsellSummaryMapper,
    private val upsellsRepository: MyTuiUpsellsRepository
) : BaseUpsellViewModel(upsellsRepository) {

    /**
     * SingleLiveEvent fields fire once per value, so a screen that is observed again does not
     * repeat a navigation or scroll.
     */
    val navigation = SingleLiveEvent<ReservationUpsellNavigation>()
    /**
     * Carries an index into viewState.upsells, counting the Spacing items, as computed by
     * getUpsellPosition.
     */
    val scrollToUpsell = SingleLiveEvent<Int>()
    val updateReservationEvent = SingleLiveEvent<Unit>()
    val scrollToFacultativeTrips = SingleLiveEvent<Unit>()
    val criticalErrorEvent = SingleLiveEvent<Unit>()

    /**
     * Starts as INITIAL, so the copy() calls in the handlers have a state to copy before the first
     * load.
     */
    private val viewStateData = MutableLiveData(ReservationUpsellViewState.INITIAL)
    val viewState: LiveData<ReservationUpsellViewState> get() = viewStateData

    /**
     * Set only by onReservationDetailsLoaded; reading it earlier throws
     * UninitializedPropertyAccessException, and this applies to onUpsellsLoaded and to every click
     * lambda.
     */
    private lateinit var reservationModel: ReservationDetailsModel
    /**
     * Pending scroll target; in the non-trip branch of scrollToUpsellIfNeeded it is cleared only
     * once its position is found, so a target missing from the current list is tried again after
     * the next load.
     */
    private var upsellToScrollTo: UpsellStatus? = null

    /**
     * fetchUpsellPricesIfNeeded replaces this reference instead of posting to it, so an observer
     * attached before that call keeps watching the old LiveData.
     */
    var upsellPricesUpdate: LiveData<Resource<UpsellsState>> = MutableLiveData()

    // Public

    fun init() {
        upsellsRepository.reset()
    }

    fun onUpsellsLoaded(
        upsells: List<UpsellContainerViewModel>,
        trips: List<FacultativeTrip>,
        selectedTrips: Set<FacultativeTripDay>
    ) {
        // Prices are requested before the list is built; the new LiveData in upsellPricesUpdate
        // delivers them later.
        fetchUpsellPricesIfNeeded(upsells)
        val currentViewState = viewState.value
        if (currentViewState != null) {
            // Needs reservationModel, so onReservationDetailsLoaded must already have run.
            val upsellSummary = getUpsellSummary(reservationModel)
            viewStateData.value = currentViewState.copy(
                isLoading = false,
                upsells = mapUpsells(reservationModel.occupancies.orEmpty().map { it.toDomain() }, upsells),
                facultativeTrips = getFacultativeTripsItem(trips, selectedTrips),
                upsellSummary = upsellSummary
            )
        } else {
            viewStateData.value = null
        }
        // Runs after the new list is set, so that getUpsellPosition searches the items that were
        // just mapped.
        scrollToUpsellIfNeeded()
    }

    /**
     * Picks one of three outcomes: an invalid session opens a dialog, a ConnectException marks the
     * state offline and keeps the current content, and any other error raises criticalErrorEvent.
     */
    fun onUpsellsLoadingError(throwable: Throwable) {
        if (throwable is InvalidSessionIdException) {
            navigation.value = ReservationUpsellNavigation.InvalidSessionDialog
        } else if (throwable is ConnectException) {
            viewStateData.value = viewStateData.value?.copy(isOffline = true)
        } else {
            criticalErrorEvent.call()
        }
    }

    fun onNetworkStateChanged(connected: Boolean) {
        // Does nothing while viewStateData holds null, because the safe call skips the copy.
        viewStateData.value = viewStateData.value?.copy(isOffline = !connected)
    }

    fun onReservationDetailsLoaded(model: ReservationDetailsModel) {
        // The model is stored before the trigger fires, so handlers reached through
        // onActionSuccess can read reservationModel.
        this.reservationModel = model
        upsellsStateChangeTrigger.value = InitialLoading(model.reservationNumber)
        // The mapper listeners are assigned again on every call, and each replaces the previous
        // lambda.
        setClickListeners()
    }

    fun getPaymentModes(): List<PaymentModeResource>? = upsellsRepository.paymentModes

    fun refreshSummaryPriceWithUpsellUpdate() {
        upsellsRepository.loadSummaryWithUpsellsUpdate()
    }

    fun getSummary(): LiveData<Resource<ReservationUpsellsSummary>> = upsellsRepository.summary

    fun getUpsellFacultativesSummary(): LiveData<Resource<Pair<ReservationUpsellsFacultativesSummary, UpsellsState>>> =
        upsellsRepository.summaryFacultativesUpdate

    fun onCartLoaded(model: Resource<ReservationUpsellsSummary>) {
        // Falls back to the previous cart summary marked as loading; if there was none, the cart
        // stays null.
        var summary = viewState.value?.cartSummary
        summary = summary?.copy(isLoading = true)
        // A Success with no variants also yields a null cart, because getCartSummary returns null
        // in that case.
        if (model is Success) {
            viewStateData.value = viewState.value?.copy(cartSummary = getCartSummary(model.data))
        } else {
            viewStateData.value = viewState.value?.copy(cartSummary = summary)
        }
    }

    fun onTripsSummaryLoaded(model: ReservationUpsellsFacultativesSummary) {
        viewStateData.value = viewState.value?.copy(tripsSummary = getTripsSummary(model))
    }

    fun removeReservationUpsellIfAdded() {
        // A null id becomes an empty string, and the empty string means no seat upsell was added.
        val currentlyAddedSeatReservationUpsellId = upsellsRepository.currentlyAddedSeatReservationUpsellId.value ?: ""
        if (currentlyAddedSeatReservationUpsellId.isNotEmpty()) {
            deleteUpsellFromCart(currentlyAddedSeatReservationUpsellId)
        }
    }

    fun setUpsellToScroll(model: UpsellStatus, scrollImmediately: Boolean) {
        // A null or empty groupType leaves any earlier target in place.
        model.groupType.ifNotNullOrEmpty {
            this.upsellToScrollTo = model
        }
        // When scrollImmediately is false, the scroll waits for the next onUpsellsLoaded.
        if (scrollImmediately) {
            scrollToUpsellIfNeeded()
        }
    }

    /**
     * Adding and deleting a trip only post an action to the inherited trigger; onActionSuccess
     * handles the result.
     */
    fun addFacultativeTrip(trip: FacultativeTripDay) {
        upsellsStateChangeTrigger.value = AddFacultativeTrip(trip)
    }

    fun deleteFacultativeTrip(trip: FacultativeTripDay) {
        upsellsStateChangeTrigger.value = DeleteFacultativeTrip(trip)
    }

    // Override

    override fun onActionSuccess(
        action: UpsellActions,
        state: Success<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
        // The seat check comes first, so an AddUpsell for a seat upsell while seats are unreserved
        // opens seat choice instead of any other handling.
        when {
            isChooseSeatsAction(action, state) -> {
                navigation.value = ReservationUpsellNavigation.ChooseSeats(createChooseSeatsModel(state.data.input))
            }
            action is InitialLoading -> onInitialLoadingSuccess(state)
        }
    }

    /**
     * Failed actions are not handled here; loading errors reach onUpsellsLoadingError.
     */
    override fun onActionError(
        action: UpsellActions,
        state: ErrorLoading<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) = Unit

    // Private

    private fun checkFacultativeProgram(id: String) {
        // Opens the program when the trip has a selected day and the trip details otherwise; an id
        // not among facultativeTrips does nothing.
        val state = upsellsState.value?.data?.output
        val trip: FacultativeTrip? = state?.facultativeTrips?.firstOrNull { it.uuid == id }
        val tripDay: FacultativeTripDay? = state?.getSelectedTripDay(id)

        if (trip != null) {
            if (tripDay != null) {
                navigation.value = ReservationUpsellNavigation.TripProgram(trip, tripDay, reservationModel)
            } else {
                navigation.value = ReservationUpsellNavigation.FacultativeTrip(trip, reservationModel)
            }
        }
    }

    /**
     * flightDetails and returnDetails must each hold at least one entry, because first() throws
     * NoSuchElementException on an empty list; a missing departure city becomes an empty string.
     */
    private fun createChooseSeatsModel(upsellId: String): ChooseSeatsData {
        return ChooseSeatsData(
            upsellsRepository.getUpsellPriceById(upsellId),
            reservationModel.flightDetails.first().flightHeaderInfo?.departureCity ?: "",
            reservationModel.returnDetails.first().flightHeaderInfo?.departureCity ?: "",
            reservationModel.adultCount.orZero(),
            reservationModel.childCount.orZero(),
            0, // the reservation carries no infant count
            upsellsRepository.getFlightClassUpsellContainerModels()
        )
    }

    private fun fetchUpsellPricesIfNeeded(upsells: List<UpsellContainerViewModel>) {
        // One container holding any upsell with status "loadprice" is enough to request prices for
        // all of them.
        if (hasLoadPriceStatusItems(upsells)) {
            upsellPricesUpdate = upsellsRepository.updateUpsellsStatus()
        }
    }

    private fun getCartSummary(summary: ReservationUpsellsSummary): ReservationUpsellViewState.CartSummary? {
        return if (summary.variants.isNotEmpty()) {
            // Both click lambdas capture this summary, so they act on the data from the time the
            // item was built until the next cart load.
            ReservationUpsellViewState.CartSummary(
                isLoading = false,
                price = summary.price,
                proceedClickListener = {
                    val reservationNumber = reservationModel.reservationNumber
                    navigation.value = ReservationUpsellNavigation.Payment(reservationNumber, summary)
                },
                infoClickListener = {
                    navigation.value = ReservationUpsellNavigation.SummaryDialog(summary)
                }
            )
        } else {
            null
        }
    }

    private fun getFacultativeTripsItem(
        trips: List<FacultativeTrip>,
        selectedTripIds: Set<FacultativeTripDay>
    ): UpsellListItem.Trips? {
        return if (trips.isNotEmpty()) {
            // An empty trips list returns null, which hides the section; selectedItemPosition
            // carries over from the previous state, defaulting to 0.
            UpsellListItem.Trips(
                isLoading = false,
                title = resourceResolver.getString(AppResources.string.facultativeTripsHeadline),
                trips = trips.map { trip ->
                    facultativeTripsMapper.mapTrip(
                        trip,
                        selectedTripIds
                    )
                },
                selectedItemPosition = viewState.value?.facultativeTrips?.selectedItemPosition.orZero()
            )
        } else {
            null
        }
    }

    private fun getTripsSummary(model: ReservationUpsellsFacultativesSummary): UpsellsSummaryListItem? {
        // With no facultative entries the trips summary is null rather than an empty box.
        if (model.facultativesSummary.isEmpty()) return null

        val items = model.facultativesSummary.map { summaryItem ->
            summaryMapper.mapTripsSummaryItem(summaryItem) {
                // REFRESH asks for the reservation to be reloaded, DETAILS opens the trip program,
                // and any other action makes the row do nothing.
                when (summaryItem.action) {
                    FacultativeStatus.Action.REFRESH -> updateReservationEvent.call()
                    FacultativeStatus.Action.DETAILS -> openFacultativeTripDetails(summaryItem)
                    else -> Unit
                }
            }
        }

        return UpsellsSummaryListItem(
            title = model.headline,
            items = items,
            borderColor = R.color.facultative_summary_bg
        )
    }

    /**
     * Finds the first Upsell item with the same groupType and, when the status has a roomIndex,
     * the same roomIndex. For example, roomIndex 1 matches only the room 1 item, while a null
     * roomIndex takes the first item of that group. The index counts Spacing items, and null means
     * no match.
     */
    private fun getUpsellPosition(upsellStatus: UpsellStatus): Int? {
        val upsell = viewState.value?.upsells?.filterIsInstance<UpsellListItem.Upsell>()
            ?.firstOrNull { upsell ->
                if (upsellStatus.roomIndex != null) {
                    upsellStatus.groupType == upsell.groupType &&
                        upsellStatus.roomIndex == upsell.roomIndex
                } else {
                    upsellStatus.groupType == upsell.groupType
                }
            } ?: return null

        return viewState.value?.upsells?.indexOf(upsell)
    }

    private fun getUpsellSummary(model: ReservationDetailsModel): UpsellsSummaryListItem {
        // The refresh row is added only when statements is non-null, and it is always placed after
        // the upsell rows.
        val statements = model.statements
        val infoItem: UpsellsSummaryListItem.Item? = statements?.let {
            summaryMapper.mapRefreshItem(it) {
                updateReservationEvent.call()
            }
        }
        return UpsellsSummaryListItem(
            borderColor = R.color.tui_blue_100,
            title = resourceResolver.getString(pl.valraren.app.components.R.string.upsell_summary_view_title),
            items = model.upsells.map { summary ->
                summaryMapper.mapUpsellsSummaryItem(summary) {
                    // A trips row scrolls to the trips section; any other row scrolls to its item
                    // only if getUpsellPosition finds one.
                    if (summary.type == UpsellStatus.Type.FACULTATIVE_TRIPS) {
                        scrollToFacultativeTrips.call()
                    } else {
                        val position = getUpsellPosition(summary)
                        position?.let {
                            scrollToUpsell.value = it
                        }
                    }
                }
            } + listOfNotNull(infoItem)
        )
    }

    /**
     * Returns false for an empty list or for containers without upsells.
     */
    private fun hasLoadPriceStatusItems(upsells: List<UpsellContainerViewModel>): Boolean {
        return upsells.any { upsell ->
            upsell.upsells.any { it.status == "loadprice" }
        }
    }

    /**
     * An unknown areSeatsReserved value counts as not reserved, so the seat chooser opens.
     */
    private fun isChooseSeatsAction(
        action: UpsellActions,
        upsellsState: Success<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) = action is AddUpsell &&
        upsellsRepository.isSeatReservationUpsell(upsellsState.data.input) &&
        !upsellsRepository.areSeatsReserved.value.orFalse()

    private fun mapSeatReservationUpsell(upsell: UpsellContainerViewModel): UpsellListItem.Upsell {
        // The third argument is true when the container holds more than one upsell.
        val mappedUpsell = upsellMapper.mapUpsell(upsell, false, upsell.upsells.size > 1)
        // Selected variants keep their price text, and every unselected one gets the seat
        // reservation price label.
        val mappedVariants = mappedUpsell.variants.map { variant ->
            if (variant.isSelected) {
                variant
            } else {
                variant.copy(
                    price = variant.price?.copy(
                        infoLabel = resourceResolver.getString(AppResources.string.seatReservationVariantPrice)
                    )
                )
            }
        }
        return mappedUpsell.copy(variants = mappedVariants)
    }

    private fun mapUpsell(upsell: UpsellContainerViewModel, occupancies: List<Occupancy>): UpsellListItem {
        // roomIndex selects the matching occupancy; a null or out-of-range index gives a null
        // occupancy.
        val occupancy = upsell.roomIndex?.let { occupancies.getOrNull(it.toInt()) }
        // The checks run in order, so a container flagged as more than one kind is mapped by the
        // first matching branch: insurance, then all-inclusive, then seat reservation.
        return if (upsell.isInsuranceUpsell) {
            upsellMapper.mapUpsell(upsell, false).copy(
                header = upsellMapper.getMultiRoomHeader(upsell, occupancy)
            )
        } else if (upsell.isAllInclusiveUpsell) {
            upsellMapper.mapAllInclusiveUpsell(upsell)
        } else if (upsell.isSeatReservationUpsell) {
            mapSeatReservationUpsell(upsell)
        } else {
            upsellMapper.mapUpsell(upsell, false, upsell.upsells.size > 1)
        }
    }

    private fun mapUpsells(
        occupancies: List<Occupancy>,
        upsells: List<UpsellContainerViewModel>
    ): List<UpsellListItem> {
        // The list always opens with a Spacing item, even when no container passes the filter.
        val result: MutableList<UpsellListItem> = mutableListOf(UpsellListItem.Spacing)
        // Sorts by roomIndex ascending with nulls last, and containers with equal keys keep their
        // input order. For example, room indexes null, 1, 0 come out as 0, 1, null.
        val sortedUpsells: List<UpsellContainerViewModel> = upsells.sortedWith(
            compareBy(
                nullsLast(
                    naturalOrder()
                )
            ) { upsell ->
                upsell.roomIndex
            }
        )
        // A trips container is kept only once ordered, and any container needs at least one
        // visible upsell unless it is all-inclusive.
        val filteredUpsells: List<UpsellContainerViewModel> = sortedUpsells.filter { upsell ->
            (!upsell.isFacultativeTripsUpsell || upsell.isOrdered()) &&
                ((upsell.upsells.any { !it.isHidden }) || upsell.isAllInclusiveUpsell)
        }
        for (upsell in filteredUpsells) {
            result.add(mapUpsell(upsell, occupancies))
            // The spacing check is given the unsorted, unfiltered list, so a hidden all-inclusive
            // container can still remove the spacing after an insurance item.
            if (shouldAddSpacing(upsell, upsells)) {
                result.add(UpsellListItem.Spacing)
            }
        }
        return result
    }

    private fun onInitialLoadingSuccess(
        upsellsState: Success<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
        // Returns without loading trips when there are no containers or when every trips container
        // is already ordered.
        val upsells = upsellsState.data.output?.upsellData?.upsellContainers ?: return
        upsells.firstOrNull { it.isFacultativeTripsUpsell && !it.isOrdered() } ?: return
        val reservationNumber = reservationModel.reservationNumber
        upsellsStateChangeTrigger.value = LoadFacultativeTripsForReservation(reservationNumber)
        upsellsRepository.loadSummaryUpsellsFacultatives()
    }

    private fun openFacultativeTripDetails(upsellStatus: FacultativeStatus) {
        // Returns early when the status has no trip; activityResource must then be non-null,
        // because !! throws otherwise.
        val trip = upsellStatus.trip ?: return
        val tripDay = FacultativeTripDay(trip)
        // The copy is marked SOLD so the program opens as bought; the original resource is left as
        // it was.
        val tripResourceCopy = trip.activityResource!!.copy(status = FacultativeTripStatus.SOLD)
        val tripCopy = FacultativeTrip(tripResourceCopy)
        navigation.value = ReservationUpsellNavigation.TripProgram(tripCopy, tripDay, reservationModel)
    }

    /**
     * Works as a toggle: a trip that already has a selected day is removed, and otherwise its
     * details open.
     */
    private fun openFacultativeTripDetailsOrRemove(id: String) {
        val state = upsellsState.value?.data?.output
        val tripDay = state?.getSelectedTripDay(id)
        if (tripDay != null) {
            deleteFacultativeTrip(tripDay)
        } else {
            val trip = state?.facultativeTrips?.firstOrNull { it.uuid == id }
            if (trip != null) {
                navigation.value = ReservationUpsellNavigation.FacultativeTrip(trip, reservationModel)
            }
        }
    }

    private fun scrollToUpsellIfNeeded() {
        upsellToScrollTo?.let { upsellStatus ->
            if (upsellStatus.groupType == "FACULTATIVE_TRIPS") {
                scrollToFacultativeTrips.call()
            } else {
                getUpsellPosition(upsellStatus)?.let { position ->
                    scrollToUpsell.postValue(position)
                    upsellToScrollTo = null
                }
            }
        }
    }

    private fun setClickListeners() {
        upsellMapper.onAddUpsellClickListener = { id ->
            viewStateData.value = viewStateData.value?.copy(isLoading = true)
            onAddButtonClick(id)
        }
        upsellMapper.onAttachmentClickListener = { title, url ->
            navigation.value = ReservationUpsellNavigation.Attachment(title, url)
        }
        upsellMapper.onUrlClickListener = { title, url ->
            navigation.value = ReservationUpsellNavigation.UrlLink(title, url)
        }
        facultativeTripsMapper.setAddFacultativeTripClickListener {
            openFacultativeTripDetailsOrRemove(it)
        }
        facultativeTripsMapper.setCheckProgrammeTripClickListener {
            checkFacultativeProgram(it)
        }
        upsellMapper.onInfoTooltipClickListener = { title, message ->
            navigation.value = ReservationUpsellNavigation.InfoPopup(title, message)
        }
    }

    /**
     * Every non-insurance container gets spacing. An insurance container skips it only when an
     * all-inclusive container has the same non-null roomIndex; for example, insurance and
     * all-inclusive for room 0 sit with no gap between them.
     */
    private fun shouldAddSpacing(upsell: UpsellContainerViewModel, upsells: List<UpsellContainerViewModel>) = !upsell.isInsuranceUpsell ||
        upsells.none { it.roomIndex != null && it.isAllInclusiveUpsell && it.roomIndex == upsell.roomIndex }
}

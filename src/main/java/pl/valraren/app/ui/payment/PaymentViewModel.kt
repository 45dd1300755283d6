/*
 * Drives the checkout and payment screen: it loads the offer's checkout view data, price summary,
 * cart link and marketing banners, and it adds or removes upsells and facultative trips in the
 * cart. Each load writes Loading straight into its LiveData, then publishes Success or
 * ErrorLoading from the Rx callbacks. Upsell and trip changes go through upsellsStateChangeTrigger
 * from the base class, whose outcomes come back in onActionSuccess and onActionError. When a call
 * fails with ConnectException, a retry closure is stored in runAfterConnectionReturn, and
 * onNetworkRestored runs it. The last loaded summary is cached in checkoutSummary and, with the
 * checkout view data, feeds the seat chooser model.
 */
package pl.valraren.app.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.net.ConnectException
import javax.inject.Inject
import pl.valraren.app.base.BaseUpsellViewModel
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.model.checkout.AddFacultativeTrip
import pl.valraren.app.core.model.checkout.AddUpsell
import pl.valraren.app.core.model.checkout.DeleteFacultativeTrip
import pl.valraren.app.core.model.checkout.DeleteUpsell
import pl.valraren.app.core.model.checkout.InitialLoading
import pl.valraren.app.core.model.checkout.LoadFacultativeTrips
import pl.valraren.app.core.model.checkout.LoadFacultativeTripsForReservation
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.payments.ChooseSeatsData
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository
import pl.valraren.app.ui.payment.usecase.UpdateUpsellStatusAndRemoveSeatReservationUseCase
import pl.valraren.app.ui.payment.usecase.UpdateUpsellsUseCase
import pl.valraren.app.viewmodel.EmptyLiveEvent
import pl.valraren.architecture.legacy.SingleLiveEvent
import pl.valraren.architecture.legacy.run
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel
import pl.valraren.feature.marketingbanner.model.toUiModel
import pl.valraren.library.repositories.data.mapper.toTravelType
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData
import pl.valraren.library.repositories.domain.model.marketingbanners.PageType
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary
import pl.valraren.library.repositories.domain.model.payment.Order
import pl.valraren.library.repositories.domain.model.payment.PlaceOrder
import pl.valraren.library.repositories.domain.model.upsell.UpsellGroupType
import pl.valraren.library.repositories.domain.usecase.GetCartDetailsUrlUseCase
import pl.valraren.library.repositories.domain.usecase.GetCheckoutViewDataUseCase
import pl.valraren.library.repositories.domain.usecase.GetSeatReservationAvailabilityUseCase
import pl.valraren.library.repositories.domain.usecase.GetSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.PlaceOrderUseCase
import pl.valraren.library.repositories.domain.usecase.RemoveUncompletedReservationUseCase
import pl.valraren.library.repositories.domain.usecase.SetUncompletedReservationOfferCodeUseCase
import pl.valraren.library.repositories.domain.usecase.marketingbanner.GetMarketingBannerListUseCase
import timber.log.Timber

class PaymentViewModel @Inject constructor(
    internal val upsellRepository: CheckoutUpsellRepository,
    internal val getSummaryUseCase: GetSummaryUseCase,
    private val getCartDetailsUrlUseCase: GetCartDetailsUrlUseCase,
    private val getCheckoutViewDataUseCase: GetCheckoutViewDataUseCase,
    private val setUncompletedReservationOfferCodeUseCase: SetUncompletedReservationOfferCodeUseCase,
    private val removeUncompletedReservationUseCase: RemoveUncompletedReservationUseCase,
    internal val updateUpsellsUseCase: UpdateUpsellsUseCase,
    private val updateUpsellStatusAndRemoveSeatReservationUseCase: UpdateUpsellStatusAndRemoveSeatReservationUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val getSeatReservationAvailabilityUseCase: GetSeatReservationAvailabilityUseCase,
    private val facultativeTripHolder: FacultativeTripHolder,
    private val getMarketingBannerListUseCase: GetMarketingBannerListUseCase
) : BaseUpsellViewModel(upsellRepository) {

    /**
     * Fired by loadAdditionalUpsellPricesIfNeeded; each call makes updateUpsells ask the
     * repository to refresh upsell statuses.
     */
    private val updateUpsellsTrigger = EmptyLiveEvent()

    val openFacultativeTripAction =
        SingleLiveEvent<FacultativeTrip>()

    val checkFacultativeProgramAction =
        SingleLiveEvent<Pair<FacultativeTrip, FacultativeTripDay>>()

    val chooseSeatsAction =
        SingleLiveEvent<ChooseSeatsData>()

    /**
     * Wrapped so that a disconnect error from the status update arms a retry that fires
     * updateUpsellsTrigger again.
     */
    val updateUpsells = switchMapWithRerunAfterNetworkReturn(
        updateUpsellsTrigger
    ) {
        upsellRepository.updateUpsellsStatus()
    }

    val checkoutViewDataResource =
        MutableLiveData<Resource<CheckoutViewData>>()

    val marketingBannerUiModelsResource =
        MutableLiveData<Resource<List<MarketingBannerUiModel>>>()

    val checkoutSummaryResource =
        MutableLiveData<Resource<LegacyCheckoutSummary>>()

    val summaryWithUpdateUpsells =
        MutableLiveData<Resource<Pair<SummaryData, UpsellsState>>>()

    val refreshSummaryPrice =
        MutableLiveData<Resource<SummaryData>>()

    val cartDetails = MutableLiveData<Resource<String>>()

    val orderPlaced =
        MutableLiveData<Resource<Order>>()

    /**
     * Carries the upsell id, the flight class container and the availability list, so the observer
     * knows which upsell the check was made for.
     */
    val seatReservationAvailability =
        MutableLiveData<Resource<Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>>>>()

    val networkConnectedChange = MutableLiveData<Boolean>()

    /**
     * Last summary from any successful load or refresh. createChooseSeatsModel and
     * refreshSummaryAndUpsells read it, and both do nothing useful while it is null.
     */
    var checkoutSummary: LegacyCheckoutSummary? = null

    /**
     * Single slot for the retry to run once the network returns. Each disconnect handler
     * overwrites it, so only the most recently armed retry survives.
     */
    internal var runAfterConnectionReturn: (() -> Unit)? = null

    /**
     * Queries seat reservation availability before the seat upsell is added. A disconnect arms
     * addUpsellToCart, not this check, so the retry goes through the full decision again.
     */
    private fun checkFlightClassIncreaseAvailable(
        upsellId: String,
        upsellContainerViewModel: UpsellContainerViewModel
    ) = launch {
        seatReservationAvailability.value = Loading(null)
        getSeatReservationAvailabilityUseCase.run()
            .map { Triple(upsellId, upsellContainerViewModel, it) }
            .subscribeBy(
                onSuccess = {
                    seatReservationAvailability.postAndClear(Success(it))
                },
                onError = {
                    if (isErrorCausedByNetworkDisconnected(it)) {
                        runAfterConnectionReturn = { addUpsellToCart(upsellId) }
                    }
                    seatReservationAvailability.postAndClear(
                        ErrorLoading(networkException(it) ?: it)
                    )
                }
            )
    }

    /**
     * Emits only when createChooseSeatsModel can build a model, that is, when both the checkout
     * view data and checkoutSummary are present. Otherwise nothing happens.
     */
    private fun chooseSeats(rmwsUpsellId: String) = createChooseSeatsModel(rmwsUpsellId)?.also {
        chooseSeatsAction.value = it
    }

    /**
     * True only for a ConnectException or a subclass of it. Other I/O failures, such as a read
     * timeout, arm no retry.
     */
    internal fun isErrorCausedByNetworkDisconnected(res: Resource<*>) =
        res.throwable is ConnectException

    internal fun isErrorCausedByNetworkDisconnected(throwable: Throwable) =
        throwable is ConnectException

    /**
     * A null summary is ignored, and the result is then null.
     */
    internal fun onPriceSummaryChanged(checkoutSummary: LegacyCheckoutSummary?) =
        checkoutSummary?.let(upsellRepository::onPriceSummaryChanged)

    /**
     * The flag is passed into the mapper and also gates the retry. A silent refresh that fails on
     * a disconnect is not repeated, while a notifying one is re-run with true.
     */
    fun refreshSummaryPrice(shouldShowPriceChangedNotification: Boolean = false): Disposable = launch {
        refreshSummaryPrice.value = Loading(null)
        getSummaryUseCase.run()
            .map(RefreshSummaryPriceMapper(this, shouldShowPriceChangedNotification)::invoke)
            .subscribeBy(
                onSuccess = {
                    checkoutSummary = it.checkoutSummary
                    refreshSummaryPrice.postAndClear(Success(it))
                },
                onError = {
                    if (isErrorCausedByNetworkDisconnected(it) &&
                        shouldShowPriceChangedNotification
                    ) {
                        runAfterConnectionReturn = { refreshSummaryPrice(true) }
                    }
                    refreshSummaryPrice.postAndClear(
                        ErrorLoading(networkException(it) ?: it)
                    )
                }
            )
    }

    private fun runAddingUpsellAction(upsellId: String) {
        upsellsStateChangeTrigger.value = AddUpsell(upsellId, true)
    }

    /**
     * Chooses the retry by upsell kind: the seat reservation upsell retries with seat removal, and
     * any other id retries the summary refresh with the upsell update. A null resource, or an
     * error that is not a disconnect, leaves the slot untouched.
     */
    private fun runUpdateUpsellAfterNetworkReturn(
        resource: Resource<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>?,
        upsellId: String
    ) {
        if (resource != null && isErrorCausedByNetworkDisconnected(resource)) {
            runAfterConnectionReturn = if (upsellRepository.isSeatReservationUpsell(upsellId)) {
                { updateUpsellsWithSeatRemove() }
            } else {
                { refreshSummaryPriceWithUpsellUpdate() }
            }
        }
    }

    /**
     * The Loading state carries the previous successful banners, so an observer can keep showing
     * them while the new request runs.
     */
    private fun sendMarketingBannersRequest(input: MarketingBannersFilterData) = launch {
        getMarketingBannerListUseCase.run(input)
            .doOnSubscribe {
                marketingBannerUiModelsResource.postAndClear(Loading(getMarketingBannerUiModels()))
            }
            .subscribe {
                // Kept, not cleared: the upsell page reads the last banners when it is made.
                marketingBannerUiModelsResource.setValue(
                    it.fold(
                        onSuccess = { list -> Success(list.toUiModel()) },
                        onFailure = { throwable ->
                            ErrorLoading(throwable, getMarketingBannerUiModels())
                        }
                    )
                )
            }
    }

    // Runs func on every trigger and re-triggers once the network returns after a disconnect error
    private fun <Y> switchMapWithRerunAfterNetworkReturn(
        trigger: EmptyLiveEvent,
        func: () -> LiveData<Resource<Y>>
    ): LiveData<Resource<Y>> {
        // For each trigger, func supplies a new source. Each event from that source is wrapped in
        // a new MutableLiveData, and the check for a disconnect error runs along the way.
        return Transformations.switchMap(trigger) {
            val liveData = func()
            Transformations.switchMap(liveData) { event ->
                if (isErrorCausedByNetworkDisconnected(event)) {
                    // The retry fires the same trigger again, which makes func run anew rather
                    // than replay the failed source.
                    runAfterConnectionReturn = {
                        trigger.call()
                    }
                }
                MutableLiveData(event)
            }
        }
    }

    /**
     * Removes the seat reservation through its use case, then chains the summary request on that
     * result. The pair's first item is the summary data and its second the upsells state. A
     * disconnect arms this same method as the retry.
     */
    internal fun updateUpsellsWithSeatRemove(): Disposable = launch {
        summaryWithUpdateUpsells.value = Loading(null)
        updateUpsellStatusAndRemoveSeatReservationUseCase.run()
            .flatMap(UpdateUpsellsSummaryRequest(this)::invoke)
            .subscribeBy(
                onSuccess = {
                    checkoutSummary = it.first.checkoutSummary
                    summaryWithUpdateUpsells.postAndClear(
                        Success(
                            Pair(it.first, it.second)
                        )
                    )
                },
                onError = {
                    if (isErrorCausedByNetworkDisconnected(it)) {
                        runAfterConnectionReturn = { updateUpsellsWithSeatRemove() }
                    }
                    summaryWithUpdateUpsells.postAndClear(
                        ErrorLoading(networkException(it) ?: it)
                    )
                }
            )
    }

    fun addFacultativeTrip(trip: FacultativeTripDay) {
        upsellsStateChangeTrigger.value = AddFacultativeTrip(trip)
    }

    /**
     * Goes through the availability check only when four things hold: a flight class container
     * exists, the id is the seat reservation upsell, at least one flight class upsell is
     * available, and the class is not already increased. In that case it returns without adding.
     * In every other case the upsell is added directly.
     */
    override fun addUpsellToCart(upsellId: String) {
        upsellRepository.getFlightClassUpsellContainerModels()?.let { model ->
            if (upsellRepository.isSeatReservationUpsell(upsellId) && model.upsells.any { it.isAvailable }) {
                if (!upsellRepository.isFlightClassIncreased()) {
                    checkFlightClassIncreaseAvailable(upsellId, model)
                    return
                }
            }
        }
        runAddingUpsellAction(upsellId)
    }

    /**
     * Skips the flight class check and adds the upsell at once.
     */
    fun addUpsellWithoutFlightClassCheck(upsellId: String) {
        runAddingUpsellAction(upsellId)
    }

    /**
     * A trip with a selected day shows its program with that day, and a trip with no selected day
     * is opened. An unknown uuid does nothing.
     */
    fun checkFacultativeProgram(tripUuid: String) {
        val facultativeTrips =
            upsellsState.value?.data?.output?.facultativeTrips
        val trip = facultativeTrips?.find { it.uuid == tripUuid }
        val tripDay = upsellsState.value?.data?.output?.getSelectedTripDay(tripUuid)

        trip?.let {
            if (tripDay != null) {
                checkFacultativeProgramAction.value = Pair(trip, tripDay)
            } else {
                openFacultativeTripAction.value = it
            }
        }
    }

    /**
     * Returns null until both the checkout view data and checkoutSummary are loaded. Adults and
     * children are counted from the summary, while infants are counted from the view data's
     * participants.
     */
    fun createChooseSeatsModel(rmwsUpsellId: String = upsellRepository.getSeatReservationUpsellId() ?: ""): ChooseSeatsData? {
        val checkoutViewData =
            checkoutViewDataResource.value?.data
        val upsellContainerViewModel = upsellRepository.getFlightClassUpsellContainerModels()
        val summary = checkoutSummary
        return if (checkoutViewData != null && summary != null) {
            // For example, participants ADULT, ADULT and INFANT give 1. Missing price info or
            // participants give 0.
            val infants = checkoutViewData.priceInfoData?.participants?.count { it.personType == "INFANT" }.orZero()
            ChooseSeatsData(
                price = upsellRepository.getUpsellPriceById(rmwsUpsellId),
                departureAirportName = checkoutViewData.departureFlightData?.departureAirportName ?: "",
                arrivalAirportName = checkoutViewData.departureFlightData?.arrivalAirportName ?: "",
                adultsCount = summary.adults.size,
                childrenCount = summary.children.size,
                infantsCount = infants,
                flightClassUpsell = upsellContainerViewModel
            )
        } else null
    }

    /**
     * The trip is dropped from the holder before the state change is fired.
     */
    fun deleteFacultativeTrip(trip: FacultativeTripDay) {
        facultativeTripHolder.removeTrip(trip.uuid)
        upsellsStateChangeTrigger.value = DeleteFacultativeTrip(trip)
    }

    override fun deleteUpsellFromCart(upsellId: String) {
        upsellsStateChangeTrigger.value = DeleteUpsell(upsellId, true)
    }

    fun downloadCartDetails() = launch {
        cartDetails.value = Loading(null)
        getCartDetailsUrlUseCase.run()
            .subscribeBy(
                onSuccess = {
                    cartDetails.postAndClear(Success(it))
                },
                onError = {
                    cartDetails.postAndClear(
                        ErrorLoading(networkException(it) ?: it)
                    )
                }
            )
    }

    /**
     * Returns data only from a Success, so Loading or ErrorLoading give null even if they carry
     * data.
     */
    fun getCheckoutViewData() =
        (checkoutViewDataResource.value as? Success)?.data

    fun getMarketingBannerUiModels() =
        (marketingBannerUiModelsResource.value as? Success)?.data

    /**
     * Fires the update when any variant of any upsell has status "loadprice". With null view data,
     * null upsells or null variants, nothing is fired.
     */
    fun loadAdditionalUpsellPricesIfNeeded(checkoutViewData: CheckoutViewData?) {
        val needsUpdate = checkoutViewData?.upsells?.any {
            it.variants?.any { variant -> variant.status == "loadprice" }.orFalse()
        }.orFalse()

        if (needsUpdate) updateUpsellsTrigger.call()
    }

    fun loadCheckoutSummary(offerCode: String, upsellCode: String?) = launch {
        checkoutSummaryResource.value = Loading(null)
        // On success, the summary is cached and passed to the repository before observers see it,
        // so the repository is up to date first.
        getSummaryUseCase.run()
            .subscribeBy(
                onSuccess = {
                    checkoutSummary = it
                    onPriceSummaryChanged(checkoutSummary)
                    checkoutSummaryResource.postAndClear(Success(it))
                },
                onError = {
                    checkoutSummaryResource.postAndClear(
                        ErrorLoading(networkException(it) ?: it))
                })
    }

    fun loadCheckoutViewData(offerCode: String, upsellCode: String?) = launch {
        checkoutViewDataResource.value = Loading(null)
        // The view opens a new cart: the selection of an earlier checkout goes.
        resetUpsells()
        // Success handling, including writing checkoutViewDataResource, is done by
        // LoadCheckoutViewDataSuccessHandler. Only the error path is written here.
        getCheckoutViewDataUseCase.run(
            GetCheckoutViewDataUseCase.Parameters(offerCode, upsellCode)
        ).subscribeBy(
            onSuccess = LoadCheckoutViewDataSuccessHandler(this),
            onError = {
                checkoutViewDataResource.postAndClear(
                    ErrorLoading(networkException(it) ?: it))
            })
    }

    fun loadFacultativeTrips() {
        // Needs an offer code from the loaded view data. Without one, nothing is fired.
        checkoutViewDataResource.value?.data?.offerInfoData?.offerCode?.let {
            upsellsStateChangeTrigger.value = LoadFacultativeTrips(it)
        }
    }

    fun loadMarketingBanners() {
        val upsellGroupTypes = try {
            // Each groupType string must match an UpsellGroupType name exactly. A single unknown
            // name throws here and stops the whole banner load.
            getCheckoutViewData()?.upsells?.map { UpsellGroupType.valueOf(it.groupType) }
        } catch (ex: IllegalArgumentException) {
            // Set directly, and no request is sent.
            marketingBannerUiModelsResource.value =
                ErrorLoading(ex)
            return
        }

        // All filter fields read from getCheckoutViewData, so before a successful view data load
        // they are all null.
        val destinationCode = getCheckoutViewData()?.offerInfoData?.destinationCode
        // The single destination is wrapped in a one-item list, and no destination gives null.
        val destinationCodes = destinationCode?.let { listOf(it) }
        val pageType = PageType.CHECKOUT_RESERVATION

        val season = getCheckoutViewData()?.offerInfoData?.season
        val travelType = getCheckoutViewData()?.offerInfoData?.offerType?.toTravelType()

        val marketingBannersFilterData = MarketingBannersFilterData(
            availableUpsellGroups = upsellGroupTypes,
            destinationCode = destinationCodes,
            pageType = pageType,
            season = season,
            travelType = travelType
        )
        sendMarketingBannersRequest(marketingBannersFilterData)
    }

    override fun onActionError(
        action: UpsellActions,
        state: ErrorLoading<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
        // Every cart change action is routed to the upsell retry. Trips pass their uuid as the id.
        when (action) {
            is AddUpsell -> {
                runUpdateUpsellAfterNetworkReturn(state, action.upsellId)
            }
            is DeleteUpsell -> {
                runUpdateUpsellAfterNetworkReturn(state, action.upsellId)
            }
            is AddFacultativeTrip -> {
                runUpdateUpsellAfterNetworkReturn(state, action.trip.uuid)
            }
            is DeleteFacultativeTrip -> {
                runUpdateUpsellAfterNetworkReturn(state, action.trip.uuid)
            }
            is LoadFacultativeTrips -> {
                // Its retry reloads trips, reading the offer code again at that time.
                if (isErrorCausedByNetworkDisconnected(state)) {
                    runAfterConnectionReturn = {
                        loadFacultativeTrips()
                    }
                }
            }
            is InitialLoading -> {
                Timber.i("InitialLoading is not handled for onActionError.")
            }
            is LoadFacultativeTripsForReservation -> {
                Timber.i("LoadFacultativeTripsForReservation is not handled for onActionError.")
            }
        }
    }

    override fun onActionSuccess(
        action: UpsellActions,
        state: Success<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
        // Only adding an upsell has follow-up work. All other successful actions are ignored.
        when (action) {
            is AddUpsell -> {
                // The seat chooser opens after the seat reservation upsell is added, and only if
                // seats are not yet reserved. A null reservation flag counts as not reserved.
                if (upsellRepository.isSeatReservationUpsell(state.data.input)) {
                    if (!upsellRepository.areSeatsReserved.value.orFalse()) {
                        chooseSeats(state.data.input)
                    }
                }
            }
            else -> Unit
        }
    }

    fun onDisconnectWhileSeatReservation() {
        // Sets the seat removal retry directly, replacing any retry already armed.
        runAfterConnectionReturn = { updateUpsellsWithSeatRemove() }
    }

    /**
     * Runs the pending retry at most once, then clears the slot.
     */
    fun onNetworkRestored() {
        runAfterConnectionReturn?.invoke()
        runAfterConnectionReturn = null
    }

    fun openFacultativeTripDetails(tripUuid: String) {
        // If the trip already has a selected day, that day is removed from the cart. Only when no
        // day is selected is the trip looked up by uuid and opened, because the let returns Unit,
        // which stops the elvis.
        upsellsState.value?.data?.output?.getSelectedTripDay(tripUuid)
            ?.let { selectedTripDay ->
                deleteFacultativeTrip(selectedTripDay)
            }
            ?: upsellsState.value?.data?.output?.facultativeTrips
            ?.find { it.uuid == tripUuid }
            ?.let { selectedTrip ->
                openFacultativeTripAction.value = selectedTrip
            }
    }

    fun placeOrder(placeOrder: PlaceOrder) = launch {
        orderPlaced.value = Loading(null)
        placeOrderUseCase.run(placeOrder)
            .subscribeBy(
                onSuccess = { orderPlaced.postAndClear(Success(it)) },
                onError = { orderPlaced.postAndClear(ErrorLoading(networkException(it) ?: it)) }
            )
    }

    /**
     * Runs only when the cached summary has at least one selected upsell variant. A null summary
     * does nothing.
     */
    fun refreshSummaryAndUpsells() {
        if (checkoutSummary?.upsellVariants?.any { it.selected }.orFalse()) {
            refreshSummaryPriceWithUpsellUpdate()
        }
    }

    /**
     * Fetches the summary and then, through the fetcher, the updated upsells, publishing both as
     * one pair and caching the summary.
     */
    fun refreshSummaryPriceWithUpsellUpdate(): Disposable = launch {
        summaryWithUpdateUpsells.value = Loading(null)
        getSummaryUseCase.run()
            // Unlike the seat removal path, an error here arms no retry.
            .flatMap(RefreshSummaryPriceWithUpsellUpdateFetcher(this)::invoke)
            .subscribeBy(
                onSuccess = {
                    checkoutSummary = it.first.checkoutSummary
                    summaryWithUpdateUpsells.postAndClear(
                        Success(
                            Pair(it.first, it.second)
                        )
                    )
                },
                onError = {
                    summaryWithUpdateUpsells.postAndClear(
                        ErrorLoading(networkException(it) ?: it)
                    )
                }
            )
    }

    fun removeReservationUpsellIfAdded() {
        // A null or empty id deletes nothing.
        val id = upsellRepository.currentlyAddedSeatReservationUpsellId.value.orEmpty()
        if (id.isNotEmpty()) deleteUpsellFromCart(id)
    }

    fun removeUncompletedReservation() {
        removeUncompletedReservationUseCase.run()
    }

    /**
     * The base class state is reset before the repository's own state.
     */
    override fun resetUpsells() {
        super.resetUpsells()
        upsellRepository.reset()
    }

    fun setUncompletedReservation(
        offerCode: String,
        upsellCode: String?,
        basePrice: Double?
    ) {
        setUncompletedReservationOfferCodeUseCase.run(
            SetUncompletedReservationOfferCodeUseCase.Parameters(
                offerCode,
                upsellCode,
                basePrice
            )
        )
    }
}

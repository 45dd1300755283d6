/*
 * Drives the checkout upsell screen: init takes the checkout data, connects the two list mappers'
 * click callbacks to one-shot navigation and update events, and publishes a first view state with
 * offer details, the mapped upsells and, when a facultative-trips container exists, a loading
 * trips item. Reloaded containers and trips arrive through onUpsellsLoaded, which rebuilds the
 * upsell list from the occupancies and preselection flag that init stored. validateUpsells marks
 * the first radio-only upsell with no selected variant as failed and asks the view to scroll to
 * it. Marketing banner clicks flow through a subject into the deeplink handler, and the resulting
 * intents are posted as events.
 */
package pl.valraren.app.ui.upsells.checkout

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.R as AppResources
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import pl.valraren.app.components.R
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.extensions.replace
import pl.valraren.app.ui.payment.SummaryData
import pl.valraren.app.ui.upsells.FacultativeTripsToListMapper
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.viewmodel.EmptyLiveEvent
import pl.valraren.architecture.legacy.SingleLiveEvent
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.domain.model.Occupancy
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

/**
 * Holds the last loaded containers and trips so a resign selection can rebuild the list without a
 * new load.
 */
class CheckoutUpsellsViewModel @Inject constructor(
    private val resourceResolver: StringResourceResolver,
    private val upsellMapper: CheckoutUpsellToListMapper,
    private val facultativeTripsMapper: FacultativeTripsToListMapper,
    private val deeplinkHandler: DeeplinkHandler,
) : BaseViewModel() {

    /**
     * Kept so that later rebuilds in onUpsellsLoaded map insurance with the same preselection that
     * init received.
     */
    private var isInsurancePreSelected: Boolean = false

    val refreshFacultativeTripsEvent = EmptyLiveEvent()
    val scrollToUpsell = SingleLiveEvent<Int>()
    val updateUpsellEvent = SingleLiveEvent<String>()
    val noDataErrorEvent = SingleLiveEvent<String>()
    val navigation = SingleLiveEvent<CheckoutUpsellNavigation>()

    private var occupancies: List<Occupancy> = emptyList()
    private var upsells: List<UpsellContainerViewModel> = emptyList()

    /**
     * Cached copies of the last onUpsellsLoaded arguments, replayed by updateResignVariant.
     */
    private var trips: List<FacultativeTrip> = emptyList()
    private var selectedTrips: Set<FacultativeTripDay> = emptySet()

    private val viewStateData = MutableLiveData<CheckoutUpsellsViewState>(CheckoutUpsellsViewState.INITIAL)
    val viewState: LiveData<CheckoutUpsellsViewState> get() = viewStateData
    val handleIntentEvent = SingleLiveEvent<Intent>()
    /**
     * Given to OfferDetailsListItem as its click sink; being a PublishSubject, it drops clicks
     * emitted before init subscribes to it.
     */
    private val marketingBannerClickSubject = PublishSubject.create<String>()

    fun init(
        checkoutViewData: CheckoutViewData?,
        flightClass: String?,
        marketingBannerUiModels: List<MarketingBannerUiModel>?,
        isInsurancePreSelected: Boolean,
    ) {
        // Without checkout data only the error event fires: the state stays INITIAL, no listeners
        // are set and no banner subscription is made.
        checkoutViewData ?: run {
            noDataErrorEvent.value =
                resourceResolver.getString(AppResources.string.noDataError)
            return
        }
        this.isInsurancePreSelected = isInsurancePreSelected
        occupancies = checkoutViewData.priceInfoData?.occupancies.orEmpty()
        upsells = UpsellsModel.from(checkoutViewData.upsells.orEmpty()).upsellContainers
        setClickListeners()
        setInitialState(checkoutViewData, flightClass, marketingBannerUiModels, isInsurancePreSelected)

        // The subscription is added to disposables, so it lives until the base view model clears
        // them.
        disposables += marketingBannerClickSubject.subscribe { handleDeeplink(it) }
    }

    private fun setClickListeners() {
        upsellMapper.resignUpsellSelectedListener = ::updateResignVariant
        upsellMapper.onAddUpsellClickListener = { variantId ->
            updateUpsellEvent.value = variantId
        }
        upsellMapper.showSelectedSeatsListener = {
            navigation.value = CheckoutUpsellNavigation.SelectedSeats
        }
        upsellMapper.onAttachmentClickListener = { title, url ->
            navigation.value = CheckoutUpsellNavigation.Attachment(title, url)
        }
        upsellMapper.onUrlClickListener = { title, url ->
            navigation.value = CheckoutUpsellNavigation.UrlLink(title, url)
        }
        facultativeTripsMapper.setAddFacultativeTripClickListener { trip ->
            navigation.value = CheckoutUpsellNavigation.FacultativeTrip(trip)
        }
        facultativeTripsMapper.setCheckProgrammeTripClickListener { trip ->
            navigation.value = CheckoutUpsellNavigation.TripProgram(trip)
        }
        upsellMapper.onInfoTooltipClickListener = { title, message ->
            navigation.value = CheckoutUpsellNavigation.InfoPopup(title, message)
        }
    }

    private fun setInitialState(
        checkoutViewData: CheckoutViewData,
        flightClass: String?,
        marketingBannerUiModels: List<MarketingBannerUiModel>?,
        isInsurancePreSelected: Boolean,
    ) {
        // Copies the current value, which starts as INITIAL, so fields not named here keep their
        // initial contents.
        viewStateData.value = viewState.value?.copy(
            offerDetails = OfferDetailsListItem(
                checkoutViewData,
                flightClass,
                { navigation.value = CheckoutUpsellNavigation.OfferDetailsPdf },
                marketingBannerUiModels.orEmpty(),
                marketingBannerClickSubject,
            ),
            upsells = mapUpsells(
                occupancies = checkoutViewData.priceInfoData?.occupancies.orEmpty(),
                upsells = upsells,
                isInsurancePreSelected = isInsurancePreSelected,
            ),
            facultativeTrips = upsells.find { it.isFacultativeTripsUpsell }?.let { facultativeTripsUpsell ->
                refreshFacultativeTripsEvent.call()
                // The refresh event fires while the state is built, and the trips section starts
                // as a loading placeholder; with no facultative-trips container the section is
                // null and no refresh is requested.
                facultativeTripsMapper.getLoadingItem(facultativeTripsUpsell)
            },
        )
    }

    private fun mapUpsells(
        occupancies: List<Occupancy>,
        upsells: List<UpsellContainerViewModel>,
        isInsurancePreSelected: Boolean,
    ): List<UpsellListItem> {
        // Sorting is by roomIndex, for example 1, null, 0 becomes 0, 1, null; the
        // facultative-trips container and any container whose upsells are all unavailable are
        // skipped.
        return mutableListOf<UpsellListItem>().apply {
            // Containers without a room index go to the end
            upsells.sortedWith(compareBy(nullsLast(naturalOrder())) { it.roomIndex })
                .filter { container ->
                    !container.isFacultativeTripsUpsell && container.upsells.any { !it.isUnavailable }
                }
                .forEach { container ->
                    add(
                        mapUpsell(
                            upsell = container,
                            occupancies = occupancies,
                            isInsurancePreSelected = isInsurancePreSelected,
                        ),
                    )
                    // Spacing follows every item except an insurance container whose room also has
                    // an all-inclusive container.
                    if (shouldAddSpacing(container, upsells)) {
                        add(UpsellListItem.Spacing)
                    }
                }
        }
    }

    private fun mapUpsell(
        upsell: UpsellContainerViewModel,
        occupancies: List<Occupancy>,
        isInsurancePreSelected: Boolean,
    ): UpsellListItem {
        // Null when the container has no room index or the index is past the end of the occupancy
        // list.
        val occupancy = upsell.roomIndex?.let { occupancies.getOrNull(it) }
        // The first matching flag wins, so a container with several flags is mapped by the
        // earliest branch; the fallback uses radio variants with titles only when there is more
        // than one variant, e.g. two variants give true for both.
        return when {
            upsell.isInsuranceUpsell -> upsellMapper.mapInsuranceUpsell(
                upsell = upsell,
                occupancy = occupancy,
                isInsurancePreSelected = isInsurancePreSelected,
            )
            upsell.isAllInclusiveUpsell -> upsellMapper.mapAllInclusiveUpsell(upsell)
            upsell.isFlexiblePriceUpsell -> upsellMapper.mapFlexibleGuaranteeUpsell(upsell)
            upsell.isTransferUpsell -> upsellMapper.mapTransferUpsell(upsell)
            upsell.isDigitalCareUpsell -> upsellMapper.mapDigitalCareUpsell(upsell)
            upsell.isSeatReservationUpsell -> upsellMapper.mapSeatReservationUpsell(upsell)
            upsell.isFlightClassIncreaseUpsell -> upsellMapper.mapFlightClassIncreaseUpsell(upsell, getFlightIncreaseListener())
            else -> upsellMapper.mapUpsell(
                upsell = upsell,
                variantRadioType = upsell.upsells.size > 1,
                variantsWithTitle = upsell.upsells.size > 1,
            )
        }
    }

    /**
     * Choosing an unselected flight class variant while a seat reservation is selected first opens
     * an info dialog, and the update is sent only from the dialog's callback; otherwise the update
     * is sent at once.
     */
    private fun getFlightIncreaseListener(): (UpsellListItem.Variant) -> Unit {
        return { variant ->
            if (isSeatReservationAdded() && !variant.isSelected) {
                navigation.value = CheckoutUpsellNavigation.FlightClassIncreaseInfoDialog {
                    updateUpsellEvent.value = variant.id
                }
            } else {
                updateUpsellEvent.value = variant.id
            }
        }
    }

    /**
     * Reads the cached containers and gives false when there is no seat reservation container or
     * it has no selected upsell.
     */
    private fun isSeatReservationAdded() = upsells.firstOrNull { it.isSeatReservationUpsell }?.upsells?.any { it.isSelected } ?: false

    fun onUpsellsLoaded(
        upsells: List<UpsellContainerViewModel>,
        trips: List<FacultativeTrip>,
        selectedTrips: Set<FacultativeTripDay>,
    ) {
        // Stored first so that updateResignVariant and isSeatReservationAdded see the new data.
        this.upsells = upsells

        this.trips = trips
        this.selectedTrips = selectedTrips

        val hasTrips = trips.isNotEmpty()
        // The trips section survives only when the state already has one, which init creates, and
        // the new trip list is not empty; an empty list yields null and removes the section.
        val facultativeTrips = viewState.value?.facultativeTrips?.takeIf { hasTrips }?.let {
            it.copy(
                isLoading = false,
                trips = trips.map { trip ->
                    facultativeTripsMapper.mapTrip(trip = trip, selectedTrips = selectedTrips)
                },
            )
        }
        viewStateData.value = viewState.value?.copy(
            upsells = mapUpsells(
                occupancies = occupancies,
                upsells = upsells,
                isInsurancePreSelected =  isInsurancePreSelected,
            ),
            facultativeTrips = facultativeTrips,
        )
    }

    /**
     * @return true if upsells validated successfully
     */
    fun validateUpsells(): Boolean {
        // Only Upsell items whose variants are all Radio count, excluding the flexible guarantee
        // group; an item with no variants passes both checks and would be reported as invalid.
        val invalidUpsell = viewStateData.value?.upsells
            ?.filterIsInstance<UpsellListItem.Upsell>()
            ?.filter { upsell ->
                upsell.variants.all { it.type == UpsellListItem.Variant.Type.Radio } &&
                        upsell.groupType != "FLEXIBLE_GUARANTEE"
            }
            ?.firstOrNull { item -> item.variants.none { it.isSelected } }

        invalidUpsell?.let { upsell ->
            val failedUpsell = upsell.copy(
                validationStatus = ValidationStatus.Failed(
                    resourceResolver.getString(R.string.upsell_select_error),
                ),
            )
            // The index is taken before replace, so it points at the original item, whose position
            // the failed copy then takes.
            scrollToUpsell.value = viewStateData.value?.upsells?.indexOf(upsell)
            viewStateData.value = viewStateData.value?.copy(
                upsells = viewStateData.value?.upsells?.replace(upsell, failedUpsell).orEmpty(),
            )
        }

        // True also when the state or its upsell list is null, since nothing is then found.
        return invalidUpsell == null
    }

    /**
     * Only a selection triggers a rebuild, using the cached containers and trips; a deselection
     * changes nothing.
     */
    private fun updateResignVariant(selected: Boolean) {
        if (selected) {
            onUpsellsLoaded(upsells, trips, selectedTrips)
        }
    }

    private fun shouldAddSpacing(upsell: UpsellContainerViewModel, upsells: List<UpsellContainerViewModel>): Boolean {
        return if (upsell.isInsuranceUpsell) {
            upsells.any { item ->
                item.isAllInclusiveUpsell && item.roomIndex == upsell.roomIndex
            }.not()
        } else {
            true
        }
    }

    /**
     * Only the flight class in the offer details changes; when there are no offer details they
     * stay null.
     */
    fun onSummaryUpdated(summaryData: SummaryData) {
        val initialState = viewState.value
        val updatedOfferDetails = initialState?.offerDetails?.copy(
            flightClass = summaryData.checkoutSummary.flightClass,
        )
        viewStateData.value = initialState?.copy(offerDetails = updatedOfferDetails)
    }

    /**
     * Replaces the banner list inside the offer details and leaves the rest of the state as it is.
     */
    fun onMarketingBannersLoaded(marketingBannerUiModels: List<MarketingBannerUiModel>) {
        val state = viewState.value
        viewStateData.value = state?.copy(offerDetails = state.offerDetails?.copy(marketingBannerUiModels = marketingBannerUiModels))
    }

    /**
     * Each banner click adds one more disposable, and postValue hands the intent to the main
     * thread whatever thread the Rx callback runs on.
     */
    private fun handleDeeplink(deeplink: String) {
        disposables += deeplinkHandler.handleDeeplinkRx(deeplink)
            .subscribe { intent ->
                handleIntentEvent.postValue(intent)
            }
    }
}

/*
 * Shows a reservation's upsell list, the trip and upsell summaries and a cart summary bar, and
 * launches the seat, trip and payment screens reached from them. Data flows in a loop: reservation
 * details from the activity-scoped LegacyReservationDetailsViewModel and the upsell, price and
 * summary streams are passed to ReservationUpsellsViewModel. That view model then emits one view
 * state, which observeViewState renders into three FastAdapter sections and the cart bar.
 * Navigation and one-off events come back from the view model as separate streams. Results of
 * launched activities are mapped by result code to view model calls or to a reservation refresh in
 * the host activity. initViewModel must run after initViews, because rendering uses
 * cartSummaryView and the adapters.
 */
package pl.valraren.app.ui.upsells.mytui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.modes.NoticeLevel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ReservationDetailsTabAdapter
import com.syveza.tui.databinding.FragmentReservationUpsellsBinding
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.modals.ConfirmDialog
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.utils.ConnectivityChecker
import com.syveza.tui.utils.LinkOpener
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.dimen
import pl.valraren.app.components.R as MyTuiR
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.components.reservation.MyTuiCartSummaryView
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.smoothSnapToPosition
import pl.valraren.app.core.viewBinding
import pl.valraren.app.model.payments.ChooseSeatsData
import pl.valraren.app.ui.addchooseseatupsell.MyTuiAddChooseSeatUpsellActivity
import pl.valraren.app.ui.facultative.FacultativeTripDetailsActivity
import pl.valraren.app.ui.reservationdetails.BottomContainerListener
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsViewModel
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsInvalidSessionDialog
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentActivity
import pl.valraren.app.ui.reservationupsells.SimplePriceSummaryDialog
import pl.valraren.app.ui.seatpreview.MyTuiTempSeatResActivity
import pl.valraren.app.ui.upsells.list.SpacingViewHolder
import pl.valraren.app.ui.upsells.list.TripsViewHolder
import pl.valraren.app.ui.upsells.list.UpsellListDiffUtils
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.ui.upsells.list.UpsellViewHolder
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryDiffUtils
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryListItem
import pl.valraren.app.ui.upsells.mytui.list.UpsellsSummaryViewHolder
import pl.valraren.library.design.list.OffsetItemDecoration
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

@AndroidEntryPoint
internal class ReservationUpsellsFragment :
    Hilt_ReservationUpsellsFragment(AppResources.layout.fragment_reservation_upsells),
    BottomContainerListener {

    /**
     * The binding is only valid while the view exists, so it is touched only from onViewCreated
     * onwards.
     */
    private val binding by viewBinding(FragmentReservationUpsellsBinding::bind)

    /**
     * Holds the upsell rows; mapUpsells picks one view holder type per UpsellListItem subtype, so
     * the item type is a wildcard binding item.
     */
    private val upsellsAdapter =
        ModelAdapter<UpsellListItem, ModelAbstractBindingItem<out UpsellListItem, out ViewBinding>>(::mapUpsells)

    /**
     * Holds up to two rows, the upsell summary and the trips summary.
     */
    private val summaryAdapter = ModelAdapter<UpsellsSummaryListItem, UpsellsSummaryViewHolder>(::mapSummaryItems)

    /**
     * Holds at most one row, since observeViewState sets it from a single nullable Trips model.
     */
    private val tripsAdapter = ModelAdapter<UpsellListItem.Trips, TripsViewHolder>(::mapFacultativeTrips)

    /**
     * The list order fixes global positions: summary rows come first, then upsells, then trips.
     * With 2 summary rows, upsell index 3 is global position 5.
     */
    private val fastAdapter = FastAdapter.with(listOf(summaryAdapter, upsellsAdapter, tripsAdapter))

    /**
     * Built in initViews and never added to this fragment's layout; the host gets it through
     * getBottomView.
     */
    private lateinit var cartSummaryView: MyTuiCartSummaryView

    /**
     * Scoped to the host activity when attached, so it is shared with the activity rather than
     * owned by this fragment.
     */
    private lateinit var legacyReservationDetailsViewModel: LegacyReservationDetailsViewModel
    /**
     * Scoped to this fragment; it is assigned in onViewCreated, so every method that uses it must
     * not run before then.
     */
    private lateinit var viewModel: ReservationUpsellsViewModel

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * they are created as field initializers.
     */
    private val reserveSeats = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleSeatReservationResult(it.resultCode)
    }
    private val addFacultativeTrip = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleFacultativeTripsResult(it.data, it.resultCode)
    }
    private val payment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handlePaymentResult(it.resultCode)
    }

    /**
     * Remembered only so that a second invalid-session trigger does not stack another dialog on
     * top of a visible one.
     */
    private var invalidSessionDialog: ReservationUpsellsInvalidSessionDialog? = null

    override fun onNetworkStateChanged(connected: Boolean) {
        // Calls from the host container land here and go straight to the view model, which decides
        // the offline state.
        viewModel.onNetworkStateChanged(connected)
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current connectivity on every resume, as well as on the callbacks received
        // through onNetworkStateChanged.
        viewModel.onNetworkStateChanged(ConnectivityChecker.isNetworkAvailable(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views come first, because the view state observers set up next write into the recycler
        // adapters and cartSummaryView.
        initViews()
        initViewModel()
    }

    private fun handlePaymentResult(resultCode: Int) {
        // Only RESULT_CANCELED leaves the screen unchanged. Code 4 closes the host activity, and
        // every other code, including RESULT_OK, reloads the reservation.
        when (resultCode) {
            Activity.RESULT_OK -> refreshReservation()
            Activity.RESULT_CANCELED -> Unit // do nothing
            4 -> finishActivity()
            else -> refreshReservation()
        }
    }

    private fun finishActivity() {
        reservationDetailsActivity?.finish()
    }

    private fun handleSeatReservationResult(resultCode: Int) {
        // RESULT_OK only refreshes the summary price. RESULT_CANCELED, 4 and any unlisted code
        // undo a tentatively added seat upsell. Codes 3 and 5 reload the whole reservation, and 6
        // shows the invalid-session dialog.
        when (resultCode) {
            Activity.RESULT_OK -> {
                viewModel.refreshSummaryPriceWithUpsellUpdate()
            }
            Activity.RESULT_CANCELED -> {
                viewModel.removeReservationUpsellIfAdded()
            }
            3 -> {
                refreshReservation()
            }
            4 -> {
                viewModel.removeReservationUpsellIfAdded()
                // Code 4 both undoes the upsell and shows a critical notice.
                showAlreadyReservedPlacesNotification()
            }
            5 -> {
                refreshReservation()
            }
            6 -> {
                showProcessContinuedOnAnotherDevice()
            }
            else -> {
                viewModel.removeReservationUpsellIfAdded()
            }
        }
    }

    private fun handleFacultativeTripsResult(data: Intent?, resultCode: Int) {
        // Nothing happens without the trip day extra. With it, RESULT_OK adds the trip and 6
        // deletes it; all other codes are ignored.
        data?.getParcelableExtra<FacultativeTripDay>("KEY_FACULTATIVE_TRIP_DAY")?.let {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.addFacultativeTrip(it)
                }
                6 -> {
                    viewModel.deleteFacultativeTrip(it)
                }
            }
        }
    }

    private fun refreshReservation() {
        // Does nothing when the fragment is detached or hosted by another activity, because
        // reservationDetailsActivity is then null.
        reservationDetailsActivity?.refreshReservation(ReservationDetailsTabAdapter.Section.UPSELLS)
    }

    private fun initViewModel() {
        // Falls back to a fragment-scoped provider when there is no activity. In that case the
        // legacy view model would not be shared with the host.
        val provider = activity?.let { ViewModelProvider(requireActivity(), viewModelFactory) }
            ?: ViewModelProvider(this, viewModelFactory)

        legacyReservationDetailsViewModel = provider[LegacyReservationDetailsViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[ReservationUpsellsViewModel::class.java]
        // Initialised before any observer is attached, so the first emissions arrive after setup.
        viewModel.init()

        observeViewState(viewModel)
        observeNavigation(viewModel)
        observeEvents(viewModel)

        // Each source below only forwards its data into the view model; all rendering happens
        // through viewState.
        legacyReservationDetailsViewModel.reservationDetails.observeSuccess {
            viewModel.onReservationDetailsLoaded(it.data)
        }
        // Successful upsell loads with a null output are skipped.
        viewModel.upsellsState.observeNullResourceSuccess {
            it.output?.let { out ->
                onUpsellsLoaded(out)
            }
        }
        // Price updates reuse the same path as a full upsell load.
        viewModel.upsellPricesUpdate.observeSuccess {
            onUpsellsLoaded(it)
        }
        viewModel.upsellsState.observeNullResourceError {
            viewModel.onUpsellsLoadingError(it)
        }
        viewModel.getUpsellFacultativesSummary().observeSuccess { (summary) ->
            viewModel.onTripsSummaryLoaded(summary)
        }
        viewModel.getSummary().observeNonNull {
            viewModel.onCartLoaded(it)
        }
    }

    /**
     * Unpacks the state into containers, the available trips and the selected trips for the view
     * model.
     */
    private fun onUpsellsLoaded(state: UpsellsState) =
        viewModel.onUpsellsLoaded(state.upsellData.upsellContainers, state.facultativeTrips, state.selectedTrips)

    /**
     * Returns the configured RecyclerView, although the caller ignores the return value.
     */
    private fun initViews(): RecyclerView = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = fastAdapter
        itemAnimator = null // disable blinking of items
        // A negative bottom offset is passed, which is why the drawing order below is reversed.
        addItemDecoration(OffsetItemDecoration(requireContext(), bottomOffsetDp = LIST_ITEM_OFFSET_DP))
        // draw children in reverse order so earlier items overlap later ones
        setChildDrawingOrderCallback { childCount, i -> childCount - i - 1 }

        // Created here instead of in onViewCreated's later steps, so it exists before the first
        // view state sets its price and listeners.
        cartSummaryView = MyTuiCartSummaryView(requireContext())
    }

    private fun mapFacultativeTrips(model: UpsellListItem.Trips): TripsViewHolder {
        return TripsViewHolder(model)
    }

    /**
     * A null model maps to null, so listOfNotNull in observeViewState drops absent summaries.
     */
    private fun mapSummaryItems(model: UpsellsSummaryListItem?): UpsellsSummaryViewHolder? {
        return model?.let { UpsellsSummaryViewHolder(it) }
    }

    private fun mapUpsells(model: UpsellListItem): ModelAbstractBindingItem<out UpsellListItem, out ViewBinding> {
        // The when must stay exhaustive over UpsellListItem; adding a subtype requires a matching
        // view holder here.
        return when (model) {
            is UpsellListItem.Spacing -> SpacingViewHolder(model)
            is UpsellListItem.Upsell -> UpsellViewHolder(model)
            is UpsellListItem.Trips -> TripsViewHolder(model)
        }
    }

    private fun observeEvents(viewModel: ReservationUpsellsViewModel) = with(binding) {
        viewModel.scrollToUpsell.observe {
            // The emitted value is an index inside upsellsAdapter and is converted to a list-wide
            // position. For example, with two summary rows, index 0 snaps to position 2.
            recyclerView.smoothSnapToPosition(upsellsAdapter.getGlobalPosition(it))
        }
        viewModel.scrollToFacultativeTrips.observe {
            // Index 0 is the only trips row.
            recyclerView.smoothSnapToPosition(tripsAdapter.getGlobalPosition(0))
        }
        viewModel.updateReservationEvent.observe {
            reservationDetailsActivity?.forceUpdateReservation(ReservationDetailsTabAdapter.Section.UPSELLS)
        }
        viewModel.criticalErrorEvent.observe {
            showCriticalError()
        }
    }

    private fun observeNavigation(viewModel: ReservationUpsellsViewModel) {
        viewModel.navigation.observe {
            // Attachments and plain links both open in the same in-app web page; trip program
            // differs from trip details only by the preselected day.
            when (it) {
                is ReservationUpsellNavigation.Attachment -> showWebPage(it.title, it.url)
                is ReservationUpsellNavigation.UrlLink -> showWebPage(it.title, it.url)
                is ReservationUpsellNavigation.FacultativeTrip ->
                    openFacultativeTripsDetails(it.trip, it.reservationDetailsModel)
                is ReservationUpsellNavigation.TripProgram ->
                    openFacultativeTripsDetails(it.trip, it.reservationDetailsModel, it.selectedDay)
                is ReservationUpsellNavigation.InfoPopup -> showInfoPopup(it.title, it.message)
                is ReservationUpsellNavigation.ChooseSeats -> openSeatReservation(it.chooseSeatsData)
                is ReservationUpsellNavigation.SelectedSeats -> previewSelectedSeats(it.departureAirport,
                    it.arrivalAirport)
                is ReservationUpsellNavigation.SummaryDialog -> showSummaryDialog(it.model)
                is ReservationUpsellNavigation.Payment -> proceedWithPayment(it.reservationId, it.model)
                is ReservationUpsellNavigation.InvalidSessionDialog -> showProcessContinuedOnAnotherDevice()
            }
        }
    }

    private fun observeViewState(viewModel: ReservationUpsellsViewModel) {
        viewModel.viewState.observe {
            with(binding) {
                // Padding is applied before the bar is shown or hidden, so the list never sits
                // under a visible bar.
                setListCartPadding(it.cartSummary != null)

                it.cartSummary?.let { cartSummary ->
                    cartSummaryView.setProgressMode(cartSummary.isLoading)
                    cartSummaryView.setPrice(cartSummary.price)
                    cartSummaryView.setOnProceedClickListener(cartSummary.proceedClickListener)
                    cartSummaryView.setOnTooltipClickListener(cartSummary.infoClickListener)
                }
                cartSummaryView.isVisible = it.cartSummary != null

                root.findViewById<View>(AppResources.id.emptyView).isVisible = it.isOffline
                // Offline swaps the list for the empty view, while the progress view is driven
                // independently by isLoading.
                recyclerView.isVisible = !it.isOffline
                root.findViewById<View>(AppResources.id.progressView).isVisible = it.isLoading

                val summaryItems = listOfNotNull(mapSummaryItems(it.upsellSummary), mapSummaryItems(it.tripsSummary))
                // Trips and summary sections are updated before upsells. Each set diffs against
                // the current items, and the upsell and summary sections use their own diff
                // callbacks.
                FastAdapterDiffUtil.set(tripsAdapter, listOfNotNull(it.facultativeTrips?.let(::mapFacultativeTrips)))
                FastAdapterDiffUtil.set(summaryAdapter, summaryItems, UpsellsSummaryDiffUtils())
                FastAdapterDiffUtil.set(upsellsAdapter, it.upsells.map(::mapUpsells), UpsellListDiffUtils())
            }
        }
    }

    private fun openFacultativeTripsDetails(
        trip: FacultativeTrip,
        model: ReservationDetailsModel,
        selectedDay: FacultativeTripDay? = null,
    ) {
        // Missing counts default to 0 and missing occupancies to an empty list. Children's birth
        // dates are flattened across occupancies, so occupancies with [a] and [b, c] give [a, b,
        // c].
        val intent = FacultativeTripDetailsActivity.newIntent(requireContext(),
            trip,
            selectedDay,
            viewData = CheckoutViewData(participants = model.participantsLabel),
            adultsCount = model.adultCount.orZero(),
            childrenDates = model.occupancies.orEmpty().flatMap { it.childrenBirthDates.orEmpty() },
            reservationNumber = model.reservationNumber,
            documentsState = model.participantDocumentsStatus)

        // The result returns to handleFacultativeTripsResult.
        addFacultativeTrip.launch(intent)
    }

    private fun openSeatReservation(data: ChooseSeatsData) {
        reserveSeats.launch(MyTuiAddChooseSeatUpsellActivity.newIntent(requireContext(), data))
    }

    private fun previewSelectedSeats(depCode: String, arrCode: String) {
        // Started without a result launcher, so nothing happens when the preview closes.
        startActivity(MyTuiTempSeatResActivity.newIntent(requireContext(), depCode, arrCode))
    }

    private fun proceedWithPayment(reservationId: String, data: ReservationUpsellsSummary) {
        // Null payment modes are sent as an empty list. The outcome is handled by
        // handlePaymentResult.
        payment.launch(ReservationUpsellsPaymentActivity.newIntent(requireContext(),
            reservationId,
            data,
            viewModel.getPaymentModes().orEmpty()))
    }

    private fun setListCartPadding(isCartVisible: Boolean) = with(binding) {
        // The bottom padding matches the summary bar height only while the bar is shown, so the
        // last rows can scroll clear of it; otherwise it is 0.
        val bottomInset = if (isCartVisible) {
            requireActivity().dimen(MyTuiR.dimen.my_tui_upsells_summary_view_height)
        } else {
            0
        }
        recyclerView.setPaddingBottom(bottomInset)
    }

    private fun showAlreadyReservedPlacesNotification() {
        showNotification(
            NoticeLevel.CRITICAL,
            AppResources.string.ALREADY_RESERVED_TITLE,
            AppResources.string.ALREADY_RESERVED_MESSAGE,
        )
    }

    private fun showCriticalError() {
        showNotification(NoticeLevel.CRITICAL,
            AppResources.string.CRITICAL_ERROR)
    }

    private fun showInfoPopup(title: String, message: String) {
        ConfirmDialog.create(title, message).show(childFragmentManager, TAG_INFO_POPUP)
    }

    private fun showProcessContinuedOnAnotherDevice() {
        // A null dialog counts as not showing, so the first trigger always creates one.
        if (invalidSessionDialog?.isShowing.orFalse()) return

        val dialog = ReservationUpsellsInvalidSessionDialog(requireContext())
        dialog.show()

        // Continue reloads the reservation, while abort closes the host activity; both dismiss the
        // dialog.
        dialog.setContinueClickedListener { di, _ ->
            refreshReservation()
            di.dismiss()
        }
        dialog.setAbortClickedListener { di, _ ->
            finishActivity()
            di.dismiss()
        }
        invalidSessionDialog = dialog
    }

    private fun showSummaryDialog(data: ReservationUpsellsSummary) {
        SimplePriceSummaryDialog.newInstance(SimplePriceSummaryDialog.PriceSummaryModel.from(requireContext(), data))
            .show(childFragmentManager, TAG_RESERVATION_SUMMARY_POPUP)
    }

    private fun showWebPage(title: String, url: String) {
        LinkOpener.openLink(requireContext(), url, title, true)
    }

    /**
     * Null unless the host is a LegacyReservationDetailsActivity, which makes every refresh or
     * finish call a no-op elsewhere.
     */
    private val reservationDetailsActivity get() = activity as? LegacyReservationDetailsActivity

    /**
     * Throws if the host asks before initViews has created the view, since the property is
     * lateinit.
     */
    override fun getBottomView(): View = cartSummaryView

    fun setUpsellToScroll(model: UpsellStatus, scrollImmediately: Boolean) {
        // Must be called only after onViewCreated, because viewModel is lateinit.
        viewModel.setUpsellToScroll(model, scrollImmediately)
    }

    companion object {
        private const val TAG_INFO_POPUP = "TAG_INFO_POPUP"
        private const val TAG_RESERVATION_SUMMARY_POPUP = "TAG_RESERVATION_SUMMARY_POPUP"
        /**
         * In dp; being negative, it pulls each row up over its neighbour.
         */
        private const val LIST_ITEM_OFFSET_DP = -2

        /**
         * Always attaches an empty arguments bundle.
         */
        fun newInstance() = ReservationUpsellsFragment().apply {
            arguments = Bundle()
        }
    }
}

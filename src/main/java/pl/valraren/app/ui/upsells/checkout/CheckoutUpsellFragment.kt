/*
 * Shows the checkout upsell step as one vertical list built from three model adapters (offer
 * details, upsells, facultative trips), joined in that order in a single FastAdapter. Results from
 * PaymentViewModel are passed into CheckoutUpsellsViewModel. Its viewState is then diffed into the
 * three adapters. Its navigation and one-shot events go back to PaymentViewModel, the hosting
 * activity, dialogs or the link opener. Both view models are scoped to the activity when one is
 * attached. The list is set up before the view models, because their observers write into
 * binding.recyclerView.
 */
package pl.valraren.app.ui.upsells.checkout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.SessionTimeFragmentActivity
import com.syveza.tui.databinding.FragmentUpsellBinding
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.fragment.FlightInfoFragment
import com.syveza.tui.modals.ConfirmDialog
import com.syveza.tui.utils.LinkOpener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import pl.valraren.app.core.Constants
import pl.valraren.app.core.viewBinding
import pl.valraren.app.model.offers.FlightType
import pl.valraren.app.ui.payment.PaymentActivity
import pl.valraren.app.ui.payment.PaymentViewModel
import pl.valraren.app.ui.upsells.list.SpacingViewHolder
import pl.valraren.app.ui.upsells.list.TripsViewHolder
import pl.valraren.app.ui.upsells.list.UpsellListDiffUtils
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.ui.upsells.list.UpsellViewHolder
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.list.OffsetItemDecoration
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import app.modes.CloseReason
import app.modes.NoticeLevel
import timber.log.Timber

@AndroidEntryPoint
class CheckoutUpsellFragment : Hilt_CheckoutUpsellFragment(AppResources.layout.fragment_upsell) {

    private val binding by viewBinding(FragmentUpsellBinding::bind)

    /**
     * The item type is a general binding item because mapUpsells returns a different holder type
     * for each UpsellListItem subtype.
     */
    private val upsellsAdapter =
        ModelAdapter<UpsellListItem, ModelAbstractBindingItem<out UpsellListItem, out ViewBinding>>(::mapUpsells)

    private val offerDetailsAdapter = ModelAdapter<OfferDetailsListItem, OfferDetailsViewHolder>(::mapOfferDetails)
    private val tripsAdapter = ModelAdapter<UpsellListItem.Trips, TripsViewHolder>(::mapFacultativeTrips)

    /**
     * Stays null until onViewCreated, so validateUpsells called before then falls back to true.
     */
    private var viewModel: CheckoutUpsellsViewModel? = null
    /**
     * Set in onViewCreated, which runs before onResume reads it to refresh the summary.
     */
    private lateinit var paymentViewModel: PaymentViewModel

    /**
     * The adapter order fixes global positions: offer details come first, then upsells, then
     * trips. With one offer details row, an upsell at local position 3 sits at global position 4,
     * which scrollToUpsell relies on.
     */
    private val fastAdapter =
        FastAdapter.with(
            listOf(offerDetailsAdapter, upsellsAdapter, tripsAdapter)
        )

    private val compositeDisposable = CompositeDisposable()

    private fun initViewModel() {
        // Reads the keys written by newInstance. requireArguments throws if the fragment was
        // created without them, and the literal insurance key must match the one in newInstance.
        val flightClass = requireArguments().getString(EXTRA_FLIGHT_CLASS)
        val checkoutViewData = requireArguments().getParcelable<CheckoutViewData>(EXTRA_CHECKOUT_VIEW_DATA)
        val isInsurancePreSelected = requireArguments().getBoolean("IS_INSURANCE_PRESELECTED", false)
        // Uses the activity as owner when attached, so these instances outlive the fragment's view
        // and are shared with anything else using the same activity scope.
        val stepViewModel = ViewModelProvider(activity ?: this, viewModelFactory)
        viewModel = stepViewModel[CheckoutUpsellsViewModel::class.java]
        paymentViewModel = ViewModelProvider(activity ?: this, viewModelFactory)[PaymentViewModel::class.java]

        // Observers are attached before init. init gets the banner models PaymentViewModel holds
        // at that moment, and banners that arrive later come through the
        // marketingBannerUiModelsResource observer.
        paymentViewModel.observe()
        viewModel?.observeViewState()
        viewModel?.observeNavigation()
        viewModel?.observeEvents()
        viewModel?.init(checkoutViewData, flightClass, paymentViewModel.getMarketingBannerUiModels(), isInsurancePreSelected)
    }

    private fun initViews() = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        adapter = fastAdapter
        // Without an animator, diff updates apply immediately with no change animations.
        itemAnimator = null

        // A top offset of minus two dp makes each row overlap the one above it slightly.
        val offsetItemDecoration = OffsetItemDecoration(requireActivity(), topOffsetDp = LIST_ITEM_OFFSET_DP)

        addItemDecoration(offsetItemDecoration)

        // Draw children in reverse order
        setChildDrawingOrderCallback { childCount: Int, drawingPosition: Int ->
            childCount - drawingPosition - 1
        }
    }

    private fun mapFacultativeTrips(item: UpsellListItem.Trips) = TripsViewHolder(item)

    /**
     * The click listeners receive the unconfirmed flight hours text, which is forwarded with the
     * matching flight direction.
     */
    private fun mapOfferDetails(item: OfferDetailsListItem) = OfferDetailsViewHolder(
        model = item,
        mCharterDepartureFlightInfoClickListener = { showCharterFlightInfo(FlightType.DEPARTURE, it) },
        mCharterReturnFlightInfoClickListener = { showCharterFlightInfo(FlightType.RETURN, it) }
    )

    /**
     * Trips entries inside viewState.upsells are rendered in the upsells section, separately from
     * tripsAdapter.
     */
    private fun mapUpsells(item: UpsellListItem) = when (item) {
        is UpsellListItem.Upsell -> UpsellViewHolder(item)

        is UpsellListItem.Spacing -> SpacingViewHolder(item)
        is UpsellListItem.Trips -> TripsViewHolder(item)
    }

    /**
     * Upsell data reaches onUpsellsLoaded from two sources: the second part of a
     * summaryWithUpdateUpsells result, and an upsellsState bundle whose output is skipped when
     * null.
     */
    private fun PaymentViewModel.observe() {
        observeNullResourceSuccess(refreshSummaryPrice) { summaryData ->
            viewModel?.onSummaryUpdated(summaryData)
        }
        observeNullResourceSuccess(summaryWithUpdateUpsells) { (_, upsellsState) ->
            viewModel?.onUpsellsLoaded(
                upsellsState.upsellData.upsellContainers,
                upsellsState.facultativeTrips,
                upsellsState.selectedTrips
            )
        }
        observeNullResourceSuccess(paymentViewModel.upsellsState) { upsellsStateOperationBundle ->
            upsellsStateOperationBundle.output?.let { upsellsState ->
                viewModel?.onUpsellsLoaded(
                    upsellsState.upsellData.upsellContainers,
                    upsellsState.facultativeTrips,
                    upsellsState.selectedTrips
                )
            }
        }
        // Banners that come after the page was made go to its offer details too.
        observeNullResourceSuccess(marketingBannerUiModelsResource) { viewModel?.onMarketingBannersLoaded(it) }
        // Every upsells error is logged. A connection failure stops there, while any other error
        // also raises a UI-blocking critical notice.
        observeNullResourceError(upsellsState) { throwable ->
            Timber.e(throwable)
            if (throwable !is ConnectException) {
                showCriticalError()
            }
        }
    }

    private fun CheckoutUpsellsViewModel.observeEvents() {
        // Each handler turns a view model signal into a call the fragment can make: reloading
        // trips, changing an upsell, leaving or scrolling.
        observe(refreshFacultativeTripsEvent) {
            paymentViewModel.loadFacultativeTrips()
        }
        observe(updateUpsellEvent) {
            paymentViewModel.onAddButtonClick(it)
        }
        observe(noDataErrorEvent) {
            // The toast is shown before the activity is finished, so the message outlives the
            // screen.
            showToast(it)
            requireActivity().finish()
        }
        observe(scrollToUpsell) { upsellPosition ->
            val adapterPosition = upsellsAdapter.getGlobalPosition(upsellPosition)
            binding.recyclerView.scrollToPosition(adapterPosition)
        }
        observe(handleIntentEvent) {
            startActivity(it)
        }
    }

    private fun CheckoutUpsellsViewModel.observeNavigation() {
        observe(navigation) {
            // The PDF and seat reservation targets need the host to be a PaymentActivity and do
            // nothing otherwise, as do unlisted navigation types.
            when (it) {
                is CheckoutUpsellNavigation.Attachment -> showWebPage(it.title, it.url)
                is CheckoutUpsellNavigation.UrlLink -> showWebPage(it.title, it.url)
                is CheckoutUpsellNavigation.FacultativeTrip ->
                    paymentViewModel.openFacultativeTripDetails(it.tripId)
                is CheckoutUpsellNavigation.TripProgram ->
                    paymentViewModel.checkFacultativeProgram(it.tripId)
                is CheckoutUpsellNavigation.InfoPopup -> showInfoPopup(it.title, it.message)
                is CheckoutUpsellNavigation.OfferDetailsPdf -> {
                    (activity as? PaymentActivity)?.downloadCartDetails()
                }

                is CheckoutUpsellNavigation.SelectedSeats -> {
                    (activity as? PaymentActivity)?.startTemporarySeatReservation()
                }

                is CheckoutUpsellNavigation.FlightClassIncreaseInfoDialog ->
                    showFlightIncreaseInfoDialog(it.acceptClickListener)
                else -> {}
            }
        }
    }

    private fun CheckoutUpsellsViewModel.observeViewState() {
        observe(viewState) { viewState ->
            val offersState = viewState.offerDetails?.let { listOf(mapOfferDetails(it)) }.orEmpty()
            FastAdapterDiffUtil.set(offerDetailsAdapter, offersState)
            val tripsState = viewState.facultativeTrips?.let { listOf(mapFacultativeTrips(it)) }.orEmpty()
            FastAdapterDiffUtil.set(tripsAdapter, tripsState)
            val upsellsState = viewState.upsells.map { mapUpsells(it) }
            // UpsellListDiffUtils decides which upsell rows count as the same or changed, so only
            // those rows rebind.
            FastAdapterDiffUtil.set(upsellsAdapter, upsellsState, UpsellListDiffUtils())
        }
    }

    /**
     * Opens FlightInfoFragment inside a SessionTimeFragmentActivity with the flight direction and
     * unconfirmed hours as arguments.
     */
    private fun showCharterFlightInfo(flightType: FlightType, unconfirmedFlightHours: String) {
        val args = FlightInfoFragment.createArgs(flightType, unconfirmedFlightHours)
        val intent = SessionTimeFragmentActivity.intentFactory.createIntent(
            requireActivity(),
            FlightInfoFragment::class.java.name,
            args
        )
        // The request is started on the activity, so the result for REQUEST_SHOW_FLIGHT is delivered
        // to the activity, not to this fragment.
        requireActivity().startActivityForResult(intent, Constants.REQUEST_SHOW_FLIGHT)
    }

    private fun showCriticalError() {
        // The notice is posted on the default EventBus, so whichever subscriber handles
        // NotificationEvent shows it instead of this fragment.
        EventBus.getDefault().post(
            NotificationEvent(
                noticeLevel = NoticeLevel.CRITICAL,
                closeReason = CloseReason.UI_BLOCK,
                title = getString(AppResources.string.critical_error_title),
                message = getString(AppResources.string.critical_error_message)
            )
        )
    }

    private fun showFlightIncreaseInfoDialog(acceptClickListener: () -> Unit) = TextAlertDialog(requireContext()).apply {
        // The dialog is shown first and filled in afterwards.
        show()
        setText(AppResources.string.flight_class_increase_info_message)
        setTitle(context.getString(AppResources.string.flight_class_increase_info_title).uppercase(Locale.ROOT))
        // Accept dismisses and then runs the caller's listener, while cancel only dismisses.
        setPositiveButton(AppResources.string.accept) { dialog, _ ->
            dialog.dismiss()
            acceptClickListener()
        }
        setNegativeButton(AppResources.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
    }

    private fun showInfoPopup(title: String, message: String) {
        // Shown through the child manager under a fixed tag, so the popup belongs to this
        // fragment.
        ConfirmDialog.factory.create(title, message).show(childFragmentManager, TAG_INFO_POPUP)
    }

    private fun showWebPage(title: String, url: String) {
        LinkOpener.openLink(requireContext(), url, title, true)
    }

    override fun onDestroyView() {
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from flight info or trip details. Fresh results
        // come back through the observers registered in observe.
        paymentViewModel.refreshSummaryAndUpsells()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews goes first because the view state observer fills the adapters attached to
        // binding.recyclerView.
        initViewModel()
    }

    fun validateUpsells(): Boolean = viewModel?.validateUpsells() ?: true

    companion object {
        private const val EXTRA_FLIGHT_CLASS = "EXTRA_FLIGHT_CLASS"
        private const val EXTRA_CHECKOUT_VIEW_DATA = "EXTRA_CHECKOUT_VIEW_DATA"
        /**
         * Negative on purpose: rows overlap by two dp, which the reversed drawing order relies on.
         */
        private const val LIST_ITEM_OFFSET_DP = -2
        private const val TAG_INFO_POPUP = "TAG_INFO_POPUP"

        /**
         * flightClass may be null, and the fragment then passes a null flight class to init.
         */
        fun newInstance(
            checkoutViewData: CheckoutViewData,
            flightClass: String?,
            isInsurancePreSelected: Boolean
        ) =
            CheckoutUpsellFragment().apply {
                arguments = bundleOf(
                    EXTRA_FLIGHT_CLASS to flightClass,
                    EXTRA_CHECKOUT_VIEW_DATA to checkoutViewData,
                    "IS_INSURANCE_PRESELECTED" to isInsurancePreSelected
                )
            }
    }
}

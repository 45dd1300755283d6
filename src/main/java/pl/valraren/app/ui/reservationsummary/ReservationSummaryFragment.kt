/*
 * Shows one reservation's summary as a RecyclerView list, keyed by the reservation number passed
 * in the fragment arguments. The fragment view model's state drives the list. Each state that
 * carries reservation details rebuilds every item in a fixed order, and the items get callbacks
 * that mostly forward to the host activity. An activity-scoped chat view model supplies the unread
 * message count. Airport security tax taps open a form activity, and its OK result triggers a
 * reload. A scrollToView request made before the fragment is added is stored and applied after the
 * next list load.
 */
package pl.valraren.app.ui.reservationsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R
import com.syveza.tui.activity.WebViewActivity
import com.syveza.tui.databinding.ProgressListBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import com.syveza.tui.utils.BottomSpacingDecoration
import com.syveza.tui.utils.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.reservation.OnUpsellStatusAddClickListener
import pl.valraren.app.core.rx.throttle
import pl.valraren.app.model.chat.LegacyChatConfiguration
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.ui.reservationdetails.chat.LegacyChatViewModel
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryAdapter
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem
import com.syveza.tui.model.mytuidashboard.BannerModel
import pl.valraren.app.model.InformationBannerModel
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.AdBanner
import pl.valraren.library.repositories.domain.model.complaint.ComplaintConfiguration
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.AirportSecurityTax
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.ArrivalTransferData
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.AttendantsData
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.ComplaintDetails
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.DepartureTransferData
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.DetailsStatus
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.FlightDetails
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.Guide
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.HotelDetails
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.OfferDetails
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.ResidentDetails
import pl.valraren.app.ui.reservationsummary.list.ReservationSummaryListItem.ServiceCenterContact
import pl.valraren.app.ui.reservationsummary.list.ReservationSummarySmoothScroller
import pl.valraren.app.ui.reservationsummary.list.SummaryItem.Transfer
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxActivity
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration

@AndroidEntryPoint
class ReservationSummaryFragment : Hilt_ReservationSummaryFragment<ProgressListBinding>(),
    OnUpsellStatusAddClickListener {

    /**
     * The launcher is created in a property initializer because the Activity Result API needs
     * registration before the fragment reaches STARTED. Only RESULT_OK reloads the details, so the
     * list reflects the submitted form. If there is no result intent or no message extra, the
     * message is empty and nothing is shown. If the host is not a
     * LegacyReservationDetailsActivity, the safe cast gives null and the message is silently
     * dropped.
     */
    private val startAirportSecurityTaxFormForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refreshReservationDetails()
                val successMessage = result.data?.getStringExtra(FORM_SENT_MESSAGE_EXTRA) ?: ""
                if (successMessage.isNotEmpty()) {
                    val reservationDetailsActivity =
                        requireActivity() as? LegacyReservationDetailsActivity
                    reservationDetailsActivity?.showSuccessMessage(successMessage)
                }
            }
        }

    /**
     * Hilt injects this field. It sends the chat-available and chat-open events.
     */
    @Inject
    lateinit var analytics: ReservationSummaryAnalytics

    /**
     * This view model is scoped to the host activity, so anything else in that activity asking for
     * LegacyChatViewModel gets the same instance and unread count.
     */
    private val legacyChatViewModel by activityViewModels<LegacyChatViewModel> { viewModelFactory }
    /**
     * This view model is scoped to the fragment. It holds the reservation view state and the
     * one-off error and web view actions.
     */
    private val viewModel by viewModels<ReservationSummaryViewModel> { viewModelFactory }

    /**
     * These are assigned in initRecyclerView, so any code touching them must run after
     * onViewCreated has called it.
     */
    private lateinit var summaryAdapter: ReservationSummaryAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var smoothScroller: ReservationSummarySmoothScroller
    /**
     * It is rebuilt from the details on every successful state and handed to the chat view model's
     * message-count interval.
     */
    private lateinit var chatConfiguration: LegacyChatConfiguration

    // holds the airport security tax click subscription, cleared in onDestroyView
    private val disposable = CompositeDisposable()

    // keeps the itemViewType that is supposed to be scrolled to once the items are loaded;
    // only set while the fragment isn't added yet, thus it's reset after scrolling
    private var scrollToPosition: Int = DO_NOT_SCROLL

    /**
     * The layout must contain the recyclerView and progressView that binding uses below.
     */
    override fun getLayoutId() = R.layout.progress_list

    /**
     * The order matters: initViewModel registers observers that call summaryAdapter, which only
     * exists once initRecyclerView has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initViewModel()
    }

    /**
     * clear() is used rather than dispose(), so the same CompositeDisposable still accepts new
     * subscriptions when the view is recreated for this fragment instance.
     */
    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        summaryAdapter = createAdapter()

        // Taps pass through throttle before handling. The reservation number comes from the latest
        // view state, so a tap before details have loaded is ignored.
        disposable += summaryAdapter.airportSecurityTaxActionClickSubject
            .throttle()
            .subscribe {
                val reservationNumber =
                    viewModel.viewState.value?.reservationDetails?.reservationNumber
                if (reservationNumber != null) {
                    val formIntent = createIntentToAirportSecurityTaxScreen(reservationNumber)
                    startAirportSecurityTaxFormForResult.launch(formIntent)
                }
            }

        // The layout manager is kept in a field because scrolling starts the smooth scroller on
        // it, not on the RecyclerView.
        linearLayoutManager = LinearLayoutManager(context)
        smoothScroller = ReservationSummarySmoothScroller(requireContext())
        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            addItemDecoration(BottomSpacingDecoration(context, R.dimen.list_bottom_spacing))
            adapter = summaryAdapter
        }
    }

    private fun createAdapter(): ReservationSummaryAdapter {
        return ReservationSummaryAdapter()
    }

    /**
     * The number is sent under the RESERVATION_NUMBER key, which is separate from the fragment's
     * own argument key.
     */
    private fun createIntentToAirportSecurityTaxScreen(reservationNumber: String): Intent {
        return Intent(requireContext(), AirportSecurityTaxActivity::class.java).apply {
            putExtra(RESERVATION_NUMBER, reservationNumber)
        }
    }

    private fun initViewModel() {
        // A missing argument becomes an empty string passed to init. newInstance always sets the
        // argument.
        val reservationNumber: String = requireArguments().getString(EXTRA_RESERVATION_NUMBER) ?: ""
        viewModel.init(reservationNumber)
        viewModel.viewState.observe { handleReservationSummaryViewState(it) }
        legacyChatViewModel.unreadMessagesCount.observe {
            summaryAdapter.setUnreadChatMessagesCount(it)
        }
        viewModel.showErrorSnackbarAction.observe {
            showErrorSnackbar(it)
        }
        viewModel.openWebViewAction.observe {
            openChatWebView(it)
        }
    }

    /**
     * The progress view follows isLoading on every state. The list is rebuilt only when details
     * are non-null, so a state without details leaves the previous items on screen.
     */
    private fun handleReservationSummaryViewState(viewState: ReservationSummaryViewState) {
        binding.progressView.show(viewState.isLoading)
        viewState.reservationDetails?.run {
            onSuccess(
                reservationDetails = this,
                departureTransfer = viewState.departureTransfer,
                arrivalTransfer = viewState.arrivalTransfer,
                facultativeTripDiscountInfo = viewState.facultativeTripDiscountInfo
            )
        }
    }

    /**
     * The items are built in a fixed order, and each optional item is left out when its source is
     * null, empty or false. For example, details with no tax, service center, complaint config,
     * resident data, transfers, flights, guide or banners, and one hotel header, yield
     * DetailsStatus, OfferDetails, AttendantsData, HotelDetails.
     */
    private fun createListItemsFromModel(
        reservationDetails: ReservationDetailsModel,
        departureTransfer: Transfer?,
        arrivalTransfer: Transfer?,
        facultativeTripDiscountInfo: FacultativeTripDiscountInfo?,
    ): List<ReservationSummaryListItem> {
        val summaryItems = mutableListOf<ReservationSummaryListItem>()
        summaryItems.add(DetailsStatus(reservationDetails, ::openDocument))
        reservationDetails.infoBanners.forEach {
            summaryItems.add(ReservationSummaryListItem.InfoBanner(InformationBannerModel(it.color, it.url, it.content)))
        }
        if (reservationDetails.airportSecurityTax != null) {
            summaryItems.add(AirportSecurityTax(reservationDetails))
        }
        // Missing discount info defaults to an inactive discount, so OfferDetails always gets a
        // non-null value.
        summaryItems.add(OfferDetails(reservationDetails, this, facultativeTripDiscountInfo ?: FacultativeTripDiscountInfo(discountIsActive = false)))
        reservationDetails.serviceCenter?.let {
            summaryItems.add(ServiceCenterContact(
                model = reservationDetails,
                openChatBeforeStartClickListener = ::openChatBeforeStart,
                openChatClickListener = ::openChat,
                upgradeVariantListener = ::addDigitalCare
            ))
        }
        reservationDetails.complaintConfiguration?.let {
            // Each null text field of the complaint configuration becomes an empty string.
            summaryItems.add(ComplaintDetails(ComplaintConfiguration(it.title.orEmpty(), it.description.orEmpty(), it.link.orEmpty(), it.history.orEmpty()), ::openComplaintForm, ::openComplaintHistory))
        }
        if (reservationDetails.residentData != null) {
            summaryItems.add(ResidentDetails(reservationDetails))
        }
        // The arrival transfer is always listed before the departure transfer.
        arrivalTransfer?.let { summaryItems.add(ArrivalTransferData(it)) }
        departureTransfer?.let { summaryItems.add(DepartureTransferData(it)) }
        if (reservationDetails.flightDetails.isNotEmpty()) {
            summaryItems.add(FlightDetails(reservationDetails, ::moveToTripDetails))
        }
        if (reservationDetails.isTuipediaAvailable) {
            summaryItems.add(Guide(reservationDetails, ::moveToGuide))
        }
        summaryItems.add(AttendantsData(reservationDetails))
        reservationDetails.hotelHeaders.forEach {
            // The click lambda ignores its argument and opens the header captured in this
            // iteration.
            summaryItems.add(HotelDetails(reservationDetails, it, { _ -> moveToHotelDetails(it) }))
        }

        reservationDetails.adBanners.forEach {
            summaryItems.add(AdBanner(BannerModel(it.mobileBannerUrl, it.linkUrl, it.text)))
        }

        return summaryItems
    }

    /**
     * This runs on every state carrying details, so repeated emissions send the event again.
     */
    private fun handleChatAvailableAnalytics(reservationDetails: ReservationDetailsModel) {
        if (reservationDetails.chatConfiguration?.chatState == ChatConfiguration.State.ACTIVE) {
            analytics.sendChatAvailableAnalytics(reservationDetails.reservationNumber)
        }
    }

    override fun onLoaded(model: ReservationDetailsModel) {
    }

    /**
     * Every state with details re-runs the chat setup and replaces all list items. A pending
     * scroll request is resolved only after setItems, so the view type maps to a position in the
     * new list.
     */
    private fun onSuccess(
        reservationDetails: ReservationDetailsModel,
        departureTransfer: Transfer?,
        arrivalTransfer: Transfer?,
        facultativeTripDiscountInfo: FacultativeTripDiscountInfo?,
    ) {
        binding.run {
            chatConfiguration = LegacyChatConfiguration.fromReservationDetails(reservationDetails)
            legacyChatViewModel.run {
                initCountUpdates()
                // Network availability is read once per state, not tracked continuously.
                setNetworkAvailability(ConnectivityChecker.isNetworkAvailable(context))
                initMessageCountInterval(chatConfiguration)
            }
            handleChatAvailableAnalytics(reservationDetails)
            summaryAdapter.setItems(
                createListItemsFromModel(
                    reservationDetails,
                    departureTransfer,
                    arrivalTransfer,
                    facultativeTripDiscountInfo
                )
            )
            // The stored value is a view type, not a position. For example, storing 5 scrolls to
            // wherever the adapter reports view type 5, then resets to DO_NOT_SCROLL so later
            // reloads don't scroll again.
            if (scrollToPosition > 0) {
                smoothScroller.targetPosition = summaryAdapter.getViewTypePosition(scrollToPosition)
                linearLayoutManager.startSmoothScroll(smoothScroller)
                scrollToPosition = DO_NOT_SCROLL
            }
        }
    }

    /**
     * This and the other activity forwarders below use a safe call, so a click arriving after
     * detachment does nothing.
     */
    private fun addDigitalCare() {
        activity?.moveToDigitalCare()
    }

    override fun onClick(model: UpsellStatus) {
        activity.addUpsell(model)
    }

    private fun openComplaintHistory() {
        activity?.openComplaintHistory()
    }

    private fun openComplaintForm() {
        activity?.openComplaintForm()
    }

    private fun moveToTripDetails() = activity?.moveToTripDetails()

    private fun moveToGuide() = activity?.moveToGuide()

    /**
     * The chat-open event is sent before the activity opens the chat.
     */
    private fun openChat(reservationDetails: ReservationDetailsModel) {
        analytics.sendChatOpenAnalytics(reservationDetails.reservationNumber)
        activity?.openChat(reservationDetails.reservationNumber)
    }

    /**
     * The view model handles this instead of the host activity.
     */
    private fun openChatBeforeStart(reservationDetails: ReservationDetailsModel) {
        viewModel.onOpenChatBeforeStart(reservationDetails.reservationNumber)
    }

    /**
     * WebViewActivity is asked to add both a token and a brand to the chat URL.
     */
    private fun openChatWebView(url: String) {
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                title = getString(R.string.chat_title),
                url = url,
                addTokenToUrl = true,
                addBrandToUrl = true,
            )
        )
    }

    /**
     * The message is a string resource ID resolved here. The snackbar is attached to the binding
     * root, which is cast to ViewGroup.
     */
    private fun showErrorSnackbar(@StringRes message: Int) {
        Snackbar.showError(requireContext(),
            binding.root as ViewGroup,
            body = getString(message)
        )
    }

    /**
     * When the fragment is added, it scrolls at once using the current items. Otherwise the view
     * type is stored and onSuccess applies it after the next load.
     */
    fun scrollToView(viewType: Int) {
        if (isAdded) {
            smoothScroller.targetPosition = summaryAdapter.getViewTypePosition(viewType)
            linearLayoutManager.startSmoothScroll(smoothScroller)
        } else {
            scrollToPosition = viewType
        }
    }

    private fun moveToHotelDetails(hotelHeaderViewModel: ReservationHotelHeaderViewModel) =
        activity?.moveToHotelDetails(hotelHeaderViewModel)

    private fun openDocument() = activity?.openDocumentsTab()

    /**
     * EXTRA_RESERVATION_NUMBER is the fragment argument key. FORM_SENT_MESSAGE_EXTRA is read from
     * the tax form result, and RESERVATION_NUMBER is written into the tax form intent.
     * DO_NOT_SCROLL marks that no scroll is pending.
     */
    companion object {
        private const val EXTRA_RESERVATION_NUMBER = "EXTRA_RESERVATION_NUMBER"
        private const val FORM_SENT_MESSAGE_EXTRA = "FORM_SENT_MESSAGE_EXTRA"
        private const val RESERVATION_NUMBER = "RESERVATION_NUMBER"
        private const val DO_NOT_SCROLL = -1

        // Use this factory instead of the constructor, so the reservation number argument that
        // initViewModel reads is always present.
        fun newInstance(reservationNumber: String): ReservationSummaryFragment {
            return ReservationSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_RESERVATION_NUMBER, reservationNumber)
                }
            }
        }
    }
}

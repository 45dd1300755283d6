/*
 * Shows the details of one reservation in a tabbed pager with a photo countdown header, a "More"
 * popup menu, toolbar inbox and chat badges, and jumps to the screens or sections requested in the
 * intent extras. The reservation comes from LegacyReservationDetailsViewModel: onCreate calls
 * loadReservationDetails, the observed Success result goes to onDataLoaded, and for a live or
 * finished reservation initializeAllViews builds the tab adapter, pager, header and popup in a
 * fixed order. After that, openNextScreen and scrollToUpsellIfNeeded act on the intent extras.
 * State shared between loads (scrollToPosition, scrollToFragment, the reusable pager adapter,
 * menuViewData and the intent extras themselves) is consumed and reset so each request applies
 * once.
 */
package pl.valraren.app.ui.reservationdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.ReservationDetailsTabAdapter
import com.syveza.tui.adapter.MenuItemListener
import com.syveza.tui.adapter.MorePopupMenuListAdapter
import com.syveza.tui.adapter.ReservationPagerAdapter
import com.syveza.tui.databinding.ReservationDetailsBinding
import com.syveza.tui.events.CountdownEvent
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setVisibleOrInvisible
import com.syveza.tui.fragment.PaymentStatusFragment
import com.syveza.tui.fragment.ReservationAnalytics
import com.syveza.tui.fragment.reservations.ReservationDocumentsFragment
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.menu.more.MoreMenuViewModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.payments.NotificationQueue
import com.syveza.tui.utils.ConnectivityChecker
import com.syveza.tui.utils.CountdownTimerManager
import com.syveza.tui.utils.ElapsedTime
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.StickyEventPoster
import com.syveza.tui.utils.TabSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.ConnectException
import javax.inject.Inject
import app.modes.NoticeLevel
import org.greenrobot.eventbus.Subscribe
import app.listeners.SimplePageListener
import pl.valraren.app.base.NextScreenOpenable
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.components.common.dialogs.OnReservationChangedListener
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.core.extensions.ifNotNullOrEmpty
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.utils.OnVisibleToUserListener
import pl.valraren.app.extensions.setToolbarBackArrow
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.ReservationChat
import pl.valraren.app.model.ReservationDocuments
import pl.valraren.app.model.ReservationFlightDetails
import pl.valraren.app.model.ReservationPaymentDetails
import pl.valraren.app.model.ReservationTransfer
import pl.valraren.app.model.ReservationUpsells
import pl.valraren.app.model.Screen
import pl.valraren.app.model.Success
import pl.valraren.app.ui.baggage.special.SpecialBaggageActivity
import pl.valraren.app.ui.documents.SendDocumentsContract
import pl.valraren.app.ui.messages.MessagesActivity
import pl.valraren.app.ui.mytuiflightInfo.MyTuiDepartureFlightInfoFragment
import pl.valraren.app.ui.reservationdetails.chat.LegacyChatViewModel
import pl.valraren.app.ui.reservationdetails.documents.ReservationDocumentsViewModel
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsFragment
import pl.valraren.app.utils.getShareImageIntent
import pl.valraren.app.utils.startActivityIfPossible
import pl.valraren.feature.chat.ChatActivity
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.feature.complaint.ComplaintActivity
import pl.valraren.feature.complaint.initial.model.ComplaintInitialData
import pl.valraren.feature.inbox.InboxActivity
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.progress.ProgressView
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.featuretoggle.FeatureToggle
import pl.valraren.library.repositories.data.exception.ApiException
import pl.valraren.library.repositories.data.exception.UnsuccessfulStatusException
import pl.valraren.library.repositories.data.exception.UserUnauthorizedException
import pl.valraren.library.repositories.data.model.ShareImageResource
import pl.valraren.library.repositories.data.model.StatusValueResource
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter
import pl.valraren.navigation.result.ChatNavigationResultAction
import timber.log.Timber

@AndroidEntryPoint
class LegacyReservationDetailsActivity @Inject constructor() : Hilt_LegacyReservationDetailsActivity<ReservationDetailsBinding>(), NextScreenOpenable, OnReservationChangedListener, LegacyReservationDetailsBridge {

    companion object {

        /**
         * Request code for the special baggage screen; onActivityResult matches it to refresh or
         * switch to the manage tab.
         */
        private const val SPECIAL_BAGGAGE_REQUEST_CODE = 1234

        /**
         * Prefix for countdown timer keys; getTimerKey appends the reservation number so each
         * reservation has its own timer entry.
         */
        private const val TIMER_RESERVATION_DETAILS = "RESERVATION_DETAILS_"
        /**
         * Intent extra set after documents are sent; initAdapter reads it once, removes it and
         * starts the travel document download.
         */
        private const val KEY_DOWNLOAD_DOCUMENTS = "KEY_DOWNLOAD_DOCUMENTS"

        /**
         * JvmOverloads gives Java callers overloads that omit the trailing optional screen and
         * scroll arguments.
         */
        @JvmOverloads
        fun newIntent(context: Context, reservationNumber: String, screenToOpen: Screen? = null, scrollViewId: Int? = null): Intent {
            return Intent(context, LegacyReservationDetailsActivity::class.java).apply {
                putExtra("KEY_RESERVATION_NUMBER", reservationNumber)
                putExtra("KEY_SCREEN_TO_OPEN", screenToOpen)
                // The scroll id is only written when given; onCreate reads it with -1 as the
                // default, which means no scroll.
                scrollViewId?.let {
                    putExtra("KEY_SCROLL_VIEW_ID", scrollViewId)
                }
            }
        }

        /**
         * Requests the documents tab; initAdapter checks this extra on every load and never
         * removes it, so the tab is reopened after each reload.
         */
        fun newIntentWithRequiredDocumentsTabOpened(context: Context, reservationNumber: String): Intent {
            return Intent(context, LegacyReservationDetailsActivity::class.java).apply {
                putExtra("KEY_RESERVATION_NUMBER", reservationNumber)
                putExtra("KEY_OPEN_DOCUMENTS_TAB", true)
            }
        }

        /**
         * The upsell travels as a Serializable extra; scrollToUpsellIfNeeded reads it after the
         * first successful load and then removes it.
         */
        fun newScrollToUpsellIntent(context: Context, reservationNumber: String, upsell: UpsellStatus): Intent {
            return Intent(context, LegacyReservationDetailsActivity::class.java).apply {
                putExtra("KEY_RESERVATION_NUMBER", reservationNumber)
                putExtra("KEY_UPSELL_STATUS", upsell)
            }
        }

    }

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: ReservationAnalytics

    /**
     * Only the digital care result acts; a null result or any other action leaves the screen as it
     * is.
     */
    private val chatResultLauncher = registerForActivityResult(ChatActivity.Contract()) { result ->
        when (result?.action) {
            ChatNavigationResultAction.NAVIGATE_TO_DIGITAL_CARE -> {
                moveToDigitalCare()
            }
            else -> Unit
        }
    }

    /**
     * A confirmed send shows a success snackbar anchored to the pager; false or null is ignored.
     */
    private val complaintLauncher = registerForActivityResult(ComplaintActivity.Contract()) { isSendSuccessful ->
        when (isSendSuccessful) {
            true -> {
                Snackbar.showSuccess(this, binding.viewPager, getString(pl.valraren.core.localization.R.string.complaint_complaintSummary_snackbar_sendSuccess_body))
            }
            else -> Unit
        }
    }

    /**
     * Holds the header countdown timers by key; onPause cancels them, onResume restores them and
     * onDataLoaded clears their expiry times on each load.
     */
    private val timerManager = CountdownTimerManager()
    /**
     * Items of the "More" popup, filled once from the tab adapter; their isActive flags mark the
     * popup entry matching the current page.
     */
    private val menuViewData = ArrayList<MoreMenuViewModel>()
    /**
     * Created once and reused across reloads; moveTo* methods and the bottom container look up
     * fragments through it.
     */
    internal var viewPagerAdapter: ReservationPagerAdapter? = null
    private lateinit var viewModel: LegacyReservationDetailsViewModel
    private lateinit var reservationDocumentsViewModel: ReservationDocumentsViewModel
    private lateinit var reservationNo: String

    /**
     * Notified with the model each time initViews runs, meaning after every successful live or
     * finished load.
     */
    private val listeners = ArrayList<OnReservationDetailsLoadedListener>()
    private lateinit var adapter: MorePopupMenuListAdapter

    private var legacyChatViewModel: LegacyChatViewModel? = null
    /**
     * Built lazily by prepareMenu and dropped by initMorePopup on reloads, so the next tap on the
     * "More" tab builds it again.
     */
    private var moreMenuPopUp: ListPopupWindow? = null
    /**
     * Both badges come from the action views in onCreateOptionsMenu; until the menu exists they
     * are null and badge updates are skipped.
     */
    private var notificationsBadge: TextView? = null
    private var chatBadge: TextView? = null

    private var scrollToPosition: Int = -1 // summary view type to scroll to, -1 when none
    private var scrollToFragment: Int = -1 // page to show after the next load, -1 when none
    var model: ReservationDetailsModel? = null
        private set
    /**
     * Set by loadReservationDetails; onDataLoaded ignores results delivered before the first load
     * request.
     */
    private var reloaded: Boolean = false

    var tabManager: ReservationDetailsTabAdapter? = null
        private set

    override fun getLayoutId(): Int = AppResources.layout.legacy_acitvity_reservation_details

    val sendDocuments = registerForActivityResult(SendDocumentsContract()) { message ->
        message?.let {
            // The extra makes the next initAdapter open the documents tab and start the travel
            // document download once the refreshed reservation is shown. The documents-tab request
            // of the start (documents link, list) is done and would take priority: it is dropped.
            intent.removeExtra("KEY_OPEN_DOCUMENTS_TAB")
            intent.putExtra(KEY_DOWNLOAD_DOCUMENTS, true)
            // The send confirmation is posted as a sticky promo notice before the refresh, so it
            // is kept for display after the reload.
            StickyEventPoster.postMessageText(NoticeLevel.PROMO, it)
            viewModel.refreshReservation()
        }
    }

    /**
     * The view models must exist before any observer is attached, and every later init step reads
     * viewModel, so this runs first in onCreate.
     */
    private fun initViewModel() {
        // Both view models come from the same activity-scoped provider and factory, so fragments
        // asking the provider with this activity get the same instances.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LegacyReservationDetailsViewModel::class.java)
        reservationDocumentsViewModel = ViewModelProvider(this, viewModelFactory).get(ReservationDocumentsViewModel::class.java)
        viewModel.invalidate()
        binding.viewModel = viewModel
        initReservationDetails()
        observeNonNull(viewModel.forceUpdateSuccessMessage) {
            it?.let {
                showSuccessMessage(it)
            }
        }
        observeNonNull(viewModel.finishActivityEvent) {
            // The progress view is stopped before finishing so the spinner does not stay visible
            // while the activity closes.
            findViewById<ProgressView>(AppResources.id.PROGRESS_VIEW)?.stop()
            finish()
        }
        initShareImage()
        initSendTravelDocument()
        initCountNotification()
        viewModel.observeSessionChangeEventFlow()
    }

    /**
     * Read from the intent on every access; the setter ignores the value, and removeNextScreen
     * clears the request by removing the extra.
     */
    override var screenToOpen: Screen?
        get() = intent.getSerializableExtra("KEY_SCREEN_TO_OPEN") as Screen?
        set(value) {
        }

    private fun observeChatEvents() {
        observeNonNull(viewModel.openChatEvent) {
            openChat(it)
        }
        observeNonNull(viewModel.showChatAvailablePopup) {
            if (it) {
                showChatAvailablePopup()
            }
        }
    }

    /**
     * Passing null to super discards any saved fragment state, and onSaveInstanceState clears the
     * outgoing bundle, so each creation rebuilds from the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        binding.lifecycleOwner = this
        // When the inherited expiration timer reports its time as exceeded with invalidate set,
        // the reservation is reloaded bypassing the cache.
        expirationTimer.onExpirationTimeExceededListener = { invalidate ->
            if (invalidate) loadReservationDetails(true)
        }
        setToolbarBackArrow(binding.toolbar)
        // A missing number becomes an empty string and is still passed to loadReservation.
        reservationNo = intent.getStringExtra("KEY_RESERVATION_NUMBER") ?: ""
        scrollToPosition = intent.getIntExtra("KEY_SCROLL_VIEW_ID", -1)
        // initViewModel must precede observeChatEvents and loadReservationDetails because both use
        // the lateinit viewModel.
        initViewModel()
        observeChatEvents()
        setColoredNotificationManager(NotificationQueue(this, binding.headerLayout))
        lockToolbarScrolling()
        // Forced load on start; its result arrives through the reservationDetails observer set up
        // in initViewModel.
        loadReservationDetails(true)
    }

    private fun initCountNotification() {
        observeNonNull(viewModel.notificationsCount) {
            val notificationsCount = it
            // Invisible rather than gone keeps the badge space in the toolbar icon; only the
            // visibility is set, the count is not shown.
            notificationsBadge?.setVisibleOrInvisible(notificationsCount > 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground so the inbox badge reflects messages read
        // elsewhere.
        viewModel.checkUnreadNotificationCount()
    }

    /**
     * Called from onDataLoaded on each successful load; the provider returns the same chat view
     * model, and each call adds another observer on its count.
     */
    private fun initChatCountUpdates() {
        val chatViewModel = ViewModelProvider(this, viewModelFactory).get(LegacyChatViewModel::class.java)
        chatViewModel.initCountUpdates()
        chatViewModel.setNetworkAvailability(ConnectivityChecker.isNetworkAvailable(this))
        legacyChatViewModel = chatViewModel
        observeNonNull(chatViewModel.unreadMessagesCount) {
            // The chat badge shows the unread count as text and hides when it is zero.
            chatBadge?.apply {
                setVisibleOrInvisible(it > 0)
                text = it.toString()
            }
        }
    }

    private fun setChatIconActive(menu: Menu, state: Boolean) {
        // Nothing happens if the inflated menu has no chat item; otherwise its icon is set and
        // visibility follows the chat contact state.
        menu.findItem(AppResources.id.CHAT_MENU)?.let {
            it.actionView?.findViewById<ImageView>(AppResources.id.ACTION_ICON)?.setImageResource(pl.valraren.app.components.R.drawable.ic_chat_blue)
            it.isVisible = state
        }
    }

    private fun lockToolbarScrolling() {
        // Locks the toolbar expansion/collapse from user interaction
        binding.coordinatorLayout.setScrollEnabled(false)
    }

    private fun initReservationDetails() {
        // Success passes the payload and its cache flag to onDataLoaded, Loading shows the
        // spinner, and every other state is treated as an error.
        observeNonNull(viewModel.reservationDetails) { response ->
            when (response) {
                is Success -> onDataLoaded(response.data.data, response.data.isCache)
                is Loading -> binding.progressView.progress()
                else -> onError(response.throwable)
            }
        }
    }

    private fun handleSpecialBaggage(reservationDetailsModel: ReservationDetailsModel) {
        val status = reservationDetailsModel.customBaggage?.status
        // Only a CHANGED special baggage status asks for confirmation; other statuses and a
        // missing baggage entry show nothing.
        if (status == CustomBaggage.Status.CHANGED) {
            val dialog = TextAlertDialog(this)
            dialog.show()
            // The dialog cannot be cancelled or closed and has only a positive button, so the user
            // must confirm to continue.
            dialog.setCancelable(false)
            dialog.showCloseView(false)
            dialog.setTitle(AppResources.string.SPECIAL_BAGGAGE_TITLE)
            // A null popup text leaves the dialog body empty.
            dialog.text = reservationDetailsModel.customBaggage?.popupDefaultInformation ?: ""
            // Confirming reports the change to the view model and then opens the special baggage
            // screen, whose result comes back through onActivityResult.
            dialog.setPositiveButton(getString(AppResources.string.SPECIAL_BAGGAGE_CONFIRM)) { watchedDialog, _ ->
                viewModel.onSpecialBaggageChangeConfirm()
                openSpecialBaggage()
                watchedDialog.dismiss()
            }
        }
    }

    fun openSpecialBaggage() {
        // Uses the number from the loaded model, so nothing opens before a reservation has loaded.
        model?.reservationNumber?.let { reservationNo ->
            startActivityForResult(SpecialBaggageActivity.getIntent(this, reservationNo), SPECIAL_BAGGAGE_REQUEST_CODE)
        }
    }

    /**
     * Stops the spinner and logs the error, then: unauthorized users are logged out, connection
     * and unsuccessful status errors offer a retry, and anything else ends the screen.
     */
    private fun onError(throwable: Throwable?) {
        binding.progressView.stop()
        Timber.e(throwable)
        when (throwable) {
            is UserUnauthorizedException -> viewModel.performUserUnauthorizedLogout()
            is ConnectException, is UnsuccessfulStatusException -> showReservationDownloadErrorDialog()
            else -> onLoadingError()
        }
    }

    private fun showReservationDownloadErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(AppResources.string.RESERVATION_DOWNLOAD_ERROR)
            .setPositiveButton(AppResources.string.RETRY) { _, _ -> loadReservationDetails() }
            .setNegativeButton(AppResources.string.CLOSE) { _, _ -> finish() }
            .create()
            .show()
    }

    private fun onLoadingError() {
        showToast(AppResources.string.GENERIC_ERROR)
        finish()
    }

    private fun initSendTravelDocument() {
        observeNonNull(reservationDocumentsViewModel.sendTravelDocument) {
            when (it) {
                is Loading -> binding.progressView.progress()
                is Success -> {
                    binding.progressView.stop()
                    // A missing output text is posted as an empty message.
                    showSuccessMessage(it.data.output ?: "")
                }
                is ErrorLoading -> {
                    binding.progressView.stop()
                    showSendDocError(it.throwable)
                }
            }
        }
    }

    /**
     * Handles one loaded reservation: resets timers, reports analytics, rebuilds the options menu
     * and chat counts, then decides from the status whether to show it or close the screen.
     */
    private fun onDataLoaded(reservationDetailsModel: ReservationDetailsModel, isFromCache: Boolean) {
        binding.progressView.stop()
        if (reloaded) {
            val status = reservationDetailsModel.status
            timerManager.clearExpiryTimes()
            analytics.sendDetailsOpened(reservationDetailsModel)
            invalidateOptionsMenu()
            initChatCountUpdates()
            // LATEST and FINISHED are shown; CANCELED closes with its own message; any other
            // status closes with a generic error.
            when (status) {
                StatusValueResource.LATEST, StatusValueResource.FINISHED -> {
                    expirationTimer.updateRefreshTime()
                    // The model is stored before the views are built because openNextScreen,
                    // moveToTransportDetails and the other navigation helpers read it.
                    model = reservationDetailsModel
                    initializeAllViews(reservationDetailsModel)
                    // Both jumps run after initializeAllViews so that tabManager and the pager
                    // adapter exist.
                    scrollToUpsellIfNeeded()
                    openNextScreen()
                }
                StatusValueResource.CANCELED -> {
                    showToast(AppResources.string.RESERVATION_CANCELED)
                    finish()
                }
                else -> {
                    showToast(AppResources.string.GENERIC_ERROR)
                    finish()
                }
            }
            // The special baggage prompt is shown only for fresh server data, not for a cached
            // copy.
            if (isFromCache.not()) {
                handleSpecialBaggage(reservationDetailsModel)
            }
        }
    }

    private fun scrollToUpsellIfNeeded() {
        // One-shot: the upsell extra is removed after use so reloads do not scroll again.
        if (intent.hasExtra("KEY_UPSELL_STATUS")) {
            val upsell = intent.getSerializableExtra("KEY_UPSELL_STATUS") as UpsellStatus
            moveToUpsellFragment(upsell, false)
            intent.removeExtra("KEY_UPSELL_STATUS")
        }
    }

    private fun setCurrentPage(pageNumber: Int) {
        binding.viewPager.currentItem = pageNumber
    }

    /**
     * Switches to the upsells tab and, when an upsell is given, waits for the upsells fragment
     * page to be selected to pass it the upsell to scroll to.
     */
    private fun moveToUpsellFragment(upsell: UpsellStatus?, scrollImmediately: Boolean) {
        upsell?.let {
            binding.viewPager.addOnPageChangeListener(object : SimplePageListener() {
                override fun onPageSelected(position: Int) {
                    val adapterItem = viewPagerAdapter?.getItem(position)
                    if (adapterItem is ReservationUpsellsFragment) {
                        // The listener removes itself once the upsells fragment receives the
                        // upsell, so later page changes do not repeat the scroll.
                        adapterItem.setUpsellToScroll(upsell, scrollImmediately)
                        binding.viewPager.removeOnPageChangeListener(this)
                    }
                }
            })
        }
        tabManager?.let {
            setCurrentPage(it.upsellsIndex)
        }
    }

    private fun moveToTransportDetails() {
        // The summary view type to scroll to depends on whether the transfer to the hotel is
        // marked completed; a null model or flag picks the second value.
        val starterFragmentPosition = if (model?.travelHubData?.transferToHotelCompleted == true) {
            8
        } else {
            7
        }
        moveToSummaryFragment(starterFragmentPosition)
    }

    /**
     * Opens the screen requested in the intent extras, then clears the request.
     */
    override fun openNextScreen() {
        screenToOpen?.let {
            when (it) {
                is ReservationDocuments -> {
                    // The documents tab opens only when the status map has a DOCUMENTS entry;
                    // otherwise a toast reports the documents as unavailable.
                    model?.reservationButtonsModel?.statusMap?.get(StatusFieldType.DOCUMENTS)?.let {
                        openDocumentsTab()
                        intent.removeExtra("KEY_SCREEN_TO_OPEN")
                    } ?: kotlin.run {
                        showToast(AppResources.string.DOCUMENTS_UNAVAILABLE)
                    }
                }
                is ReservationChat -> {
                    // Chat needs the loaded model for its reservation number; without one nothing
                    // opens.
                    model?.let { openChat(it.reservationNumber) }
                }
                is ReservationUpsells -> {
                    showUpsellsTab()
                }
                is ReservationFlightDetails -> {
                    // This screen is finished first, so the flight details screen replaces it
                    // rather than stacking on top.
                    finish()
                    showFlightInfoDetails()
                }
                is ReservationPaymentDetails -> {
                    // Same as flights: the payment details screen replaces this one.
                    finish()
                    showReservationPaymentDetails()
                }
                is ReservationTransfer -> {
                    moveToTransportDetails()
                }
                else -> Unit
            }
        }

        // Runs for every branch, so each screen request is handled at most once, even when the
        // documents were unavailable.
        removeNextScreen()
    }

    override fun removeNextScreen() {
        intent?.removeExtra("KEY_SCREEN_TO_OPEN")
    }

    /**
     * The bridge methods below let other modules open this screen; each builds its intent with one
     * of the companion factories.
     */
    override fun openReservationsDetails(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context = context, reservationNumber = reservationNumber))
    }

    override fun openReservationDetailsDocuments(context: Context, reservationNumber: String) {
        context.startActivity(newIntentWithRequiredDocumentsTabOpened(context, reservationNumber))
    }

    override fun openReservationDetailsUpsells(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context, reservationNumber, ReservationUpsells(reservationNumber)))
    }

    /**
     * The domain upsell is converted to UpsellStatus so it can travel as an intent extra.
     */
    override fun openReservationDetailsUpsell(context: Context, reservationNumber: String, upsell: ReservationUpsell) {
        context.startActivity(
            newScrollToUpsellIntent(
                context,
                reservationNumber,
                UpsellStatus.from(upsell)
            )
        )
    }

    override fun openReservationDetailsTransfer(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context, reservationNumber, ReservationTransfer(reservationNumber)))
    }

    override fun openReservationDetailsFlights(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context, reservationNumber, ReservationFlightDetails(reservationNumber)))
    }

    override fun openReservationDetailsPayment(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context, reservationNumber, ReservationPaymentDetails(reservationNumber)))
    }

    override fun openReservationDetailsChat(context: Context, reservationNumber: String) {
        context.startActivity(newIntent(context, reservationNumber, ReservationChat(reservationNumber)))
    }

    /**
     * The upsells tab is only selected when the model reports upsells as available; without a
     * model or tab manager nothing happens.
     */
    private fun showUpsellsTab() = tabManager?.let {
        model?.let { model ->
            if (model.upsellsAvailable) {
                setCurrentPage(it.upsellsIndex)
            }
        }
    }

    /**
     * These helpers do nothing until initTabLayout has created tabManager.
     */
    fun moveToTripDetails() = tabManager?.let {
        setCurrentPage(it.tripsIndex)
    }

    fun moveToManage() = tabManager?.let {
        setCurrentPage(it.manageIndex)
    }

    fun moveToGuide() = tabManager?.let {
        setCurrentPage(it.tuipediaIndex)
    }

    /**
     * Brings the overview page forward and asks the summary fragment to scroll to a view type; 0
     * is the default.
     */
    fun moveToSummaryFragment(viewType: Int = 0) {
        // Collapsing the app bar without animation gives the summary list the full height before
        // it scrolls.
        binding.appBar.setExpanded(false, false)
        // Posting to the pager runs the check after pending layout and page changes have been
        // applied.
        binding.viewPager.post {
            val tabManager = tabManager
            // Already on the overview page: the visible summary fragment is scrolled directly.
            if (tabManager != null && binding.viewPager.currentItem == tabManager.overviewIndex) {
                val adapterItem = viewPagerAdapter?.getItem(binding.viewPager.currentItem)
                (adapterItem as? ReservationSummaryFragment)?.scrollToView(viewType)
            } else {
                // Otherwise a listener waits for the summary fragment to become visible and then
                // scrolls it, while the pager switches to the overview page.
                viewPagerAdapter?.addVisibleListener(MoveToSummaryFragmentVisibleListener(this, viewType))
                tabManager?.let {
                    setCurrentPage(it.overviewIndex)
                }
            }
        }
    }

    fun moveToHotelDetails(model: ReservationHotelHeaderViewModel) {
        viewPagerAdapter?.addVisibleListener(MoveToHotelDetailsVisibleListener(model, this))
        tabManager?.let {
            // A hotels index of -1 means there is no hotels tab, so the "More" page is used
            // instead.
            val position = if (it.hotelsIndex != -1) it.hotelsIndex else it.moreIndex
            setCurrentPage(position)
        }
    }

    fun addUpsell(upsell: UpsellStatus) = moveToUpsellFragment(upsell, true)

    fun moveToDigitalCare() {
        // Uses the first digital care upsell of the reservation; without one the error is logged
        // and nothing moves.
        model?.upsells?.find {
            it.type == UpsellStatus.Type.DIGITAL_CARE
        }?.let {
            moveToUpsellFragment(
                it,
                true
            )
            return
        }
        Timber.e(IllegalStateException("Digital care upsell is not available for this reservation."))
    }

    private fun initSwitchReservationView(mDetails: ReservationDetailsModel) {
        // A missing owner last name is passed as an empty string and missing related reservations
        // as an empty list.
        binding.switchReservation.setData(
            this,
            mDetails.reservationNumber,
            mDetails.owner?.lastName ?: "",
            mDetails.relatedReservations.orEmpty()
        )
    }

    private fun initViews(mDetails: ReservationDetailsModel) {
        val millisecondsToTrip = mDetails.millisecondsToTrip
        binding.photoTimer.setDestination(mDetails.destination)
        // An unknown status counts as not historic, so the countdown is shown.
        val isHistoric = mDetails.reservationButtonsModel?.statusValueResource?.isHistoricReservationStatus().orFalse()
        if (!isHistoric) {
            binding.photoTimer.setCounter(ElapsedTime(millisecondsToTrip))
        }
        binding.photoTimer.setShareIconClickListener(View.OnClickListener { viewModel.getShareImage(reservationNo) })
        mDetails.imageUrl.ifNotNullOrEmpty { binding.photoTimer.loadImage(mDetails.imageUrl, true) }
        binding.photoTimer.setHistoricMode(isHistoric)

        // Listeners receive the model after the header is filled but before the one-shot scroll
        // requests below.
        listeners.forEach { it.onLoaded(mDetails) }
        if (!isHistoric) {
            // The timer starts after the header view has been laid out; historic reservations get
            // no countdown.
            binding.photoTimer.post { timerManager.startTimer(getTimerKey(mDetails), millisecondsToTrip) }
        }
        // Only one jump runs per load: the summary scroll position wins, and each value is reset
        // to -1 once used so later loads do not repeat it.
        if (scrollToPosition != -1) {
            moveToSummaryFragment(scrollToPosition)
            scrollToPosition = -1
        } else if (scrollToFragment != -1) {
            tabManager?.apply {
                setCurrentPage(scrollToFragment)
            }
            scrollToFragment = -1
        }
    }

    /**
     * Rebuilds the tab strip from a new tab adapter on every load; the old tabs and listeners are
     * removed first so reloads do not add duplicates.
     */
    private fun initTabLayout(reservationDetails: ReservationDetailsModel) {
        val adapter = ReservationDetailsTabAdapter(reservationDetails)
        tabManager = adapter
        binding.tabLayout.run {
            removeAllTabs()
            clearOnTabSelectedListeners()
        }
        for (i in 0 until adapter.count) {
            val contentView = adapter.createView(this, i)
            val tab = binding.tabLayout.newTab().also {
                it.customView = contentView
            }
            // Only the first tab is selected when added.
            binding.tabLayout.addTab(tab, i == 0)

            // The 'More' tab opens the popup menu
            if (i == adapter.moreIndex) contentView.setOnClickListener { setUpOnMoreTabClickListener(it) }
        }

        // Tabs before the 'More' tab switch the page directly
        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val moreIndex = tabManager?.moreIndex ?: -1
                // Only tabs left of "More" switch the page; for example with moreIndex 4, tab 2
                // shows page 2, while tab 4 is left to the popup. With no "More" tab (-1) no tab
                // switches the page.
                if (moreIndex != -1 && moreIndex > tab.position) {
                    binding.viewPager.currentItem = tab.position
                }
            }
        })
    }

    private fun getCurrentAdapterPosition(): Int {
        return binding.viewPager.currentItem
    }

    private fun initAdapter(tabManager: ReservationDetailsTabAdapter) {
        // Reused if it already exists, so later loads keep the adapter created on the first load.
        viewPagerAdapter = viewPagerAdapter ?: ReservationPagerAdapter(supportFragmentManager, tabManager, reservationNo)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : SimplePageListener() {
            override fun onPageSelected(position: Int) {
                // Restricted pages get the secure window flag; other pages have it removed.
                markWindowAsSecure(tabManager.isRestricted(position))
                // Pages past the "More" tab keep the "More" tab selected; for example with
                // moreIndex 4, page 6 selects tab 4.
                val moreIconPosition = if (position < tabManager.moreIndex) position else tabManager.moreIndex
                binding.tabLayout.getTabAt(moreIconPosition)?.select()
                // Maps the page to a popup entry index; with 5 tabs, page 4 is entry 0 and page 6
                // entry 2, while earlier pages give negative values and mark no entry active.
                val upsellPopupPosition = position - (tabManager.count - 1)
                menuViewData.forEachIndexed { i, model ->
                    model.isActive = upsellPopupPosition == i
                    adapter.setMenuItems(menuViewData)
                }
                resetBottomContainer()
            }
        })

        // The documents tab request is checked first; the download request is only used when the
        // documents tab extra is absent, and it is removed so it runs once.
        when {
            intent.hasExtra("KEY_OPEN_DOCUMENTS_TAB") -> { openDocumentsTab() }
            intent.hasExtra(KEY_DOWNLOAD_DOCUMENTS) -> {
                intent.removeExtra(KEY_DOWNLOAD_DOCUMENTS)
                downloadTravelDocuments()
            }
        }
    }

    /**
     * On the first load fills the popup items and builds its adapter; on later loads keeps both
     * and only dismisses and drops the popup so it is rebuilt on the next tap.
     */
    private fun initMorePopup(tabAdapter: ReservationDetailsTabAdapter) {
        if (menuViewData.isNotEmpty()) {
            if (moreMenuPopUp?.isShowing.orFalse()) {
                moreMenuPopUp?.dismiss()
            }
            moreMenuPopUp = null
            return
        }

        tabAdapter.moreMenuItems.forEach { menuViewData.add(it) }

        adapter = MorePopupMenuListAdapter(
            this,
            AppResources.layout.more_menu_item,
            object : MenuItemListener {
                override fun onMenuItemSelected(position: Int) {
                    menuViewData.forEachIndexed { index, model ->
                        model.isActive = index == position
                    }
                    adapter.setMenuItems(menuViewData)
                    // Popup entry i shows page tabCount + i - 1; with 5 tabs, entry 0 is page 4
                    // and entry 2 page 6.
                    binding.viewPager.currentItem = binding.tabLayout.tabCount + position - 1
                    moreMenuPopUp?.dismiss()
                }
            }
        )
    }

    /**
     * The order matters: initTabLayout sets tabManager, which the secure flag, the pager adapter,
     * the header scrolls and the popup all read.
     */
    private fun initializeAllViews(reservationDetails: ReservationDetailsModel) {
        initTabLayout(reservationDetails)
        // The secure flag starts from the restriction of page 0, before any page change fires.
        markWindowAsSecure(tabManager?.isRestricted(0).orFalse())
        tabManager?.let {
            initAdapter(it)
        }
        initViews(reservationDetails)
        tabManager?.let {
            initMorePopup(it)
        }
        // Toolbar scrolling stays locked from onCreate until all views are built.
        unlockToolbarScrolling()
        initSwitchReservationView(reservationDetails)
    }

    private fun setUpOnMoreTabClickListener(anchorView: View) {
        prepareMenu(anchorView)
        moreMenuPopUp?.show()
    }

    private fun prepareMenu(anchorView: View) {
        // The popup is built only once per load; later taps reuse it.
        if (moreMenuPopUp == null) {
            moreMenuPopUp = ListPopupWindow(this)
            moreMenuPopUp?.let {
                adapter.setMenuItems(menuViewData)
                it.setAdapter(adapter)
                it.isModal = true
                it.anchorView = anchorView
                // Integer division comes first: a 1080 px wide screen with 5 tabs gives 1080 / 5 =
                // 216, times 1.5 = 324 px.
                val width = (resources.displayMetrics.widthPixels / binding.tabLayout.tabCount * 1.5).toInt()
                it.width = width
                it.setContentWidth(width)
            }
        }
    }

    private fun unlockToolbarScrolling() {
        // Re-enables toolbar scrolling once the views are initialized
        binding.coordinatorLayout.setScrollEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == AppResources.id.INBOX_MENU -> { openInboxScreen() }
            item.itemId == AppResources.id.CHAT_MENU -> { viewModel.onChatClicked() }
            // The toolbar back arrow behaves like the system back action.
            item.itemId == android.R.id.home -> { onBackPressed() }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun openInboxScreen() {
        // The feature toggle picks between the inbox screen and the older messages screen.
        startActivity(if (featureToggle.inboxEnabled) Intent(this, InboxActivity::class.java) else MessagesActivity.newIntent(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(AppResources.menu.reservation_details, menu)
        // Chat shows only when the current reservation has a chat contact whose state is not
        // HIDDEN; no data yet or no contact means hidden.
        val isChatEnabled = viewModel.reservationDetails.value?.data?.data?.serviceCenter?.chatContact?.let { contact ->
            contact.state != ServiceCenter.ContactState.HIDDEN
        }.orFalse()
        menu?.let { setChatIconActive(it, isChatEnabled) }
        val bellIcon = menu?.findItem(AppResources.id.INBOX_MENU)?.actionView?.findViewById<TextView>(AppResources.id.BADGE_TEXT)
        val moreMenu = menu?.findItem(AppResources.id.INBOX_MENU)?.actionView?.findViewById<ImageView>(AppResources.id.ACTION_ICON)
        val chatNewIcon = menu?.findItem(AppResources.id.CHAT_MENU)?.actionView?.findViewById<TextView>(AppResources.id.BADGE_TEXT)
        // Badges and click handlers are wired only when both action views provide their badge text
        // views.
        if (menu != null && bellIcon != null && chatNewIcon != null) {
            val endBarButton = menu.findItem(AppResources.id.INBOX_MENU)
            this.notificationsBadge = bellIcon
            moreMenu?.setImageResource(AppResources.drawable.more_icon)
            // Custom action views take the clicks themselves, so they are routed back to
            // onOptionsItemSelected by hand.
            endBarButton.actionView?.setOnClickListener { onOptionsItemSelected(endBarButton) }
            val chatBarButton = menu.findItem(AppResources.id.CHAT_MENU)
            chatBarButton.actionView?.setGone()
            chatBadge = chatNewIcon
            bellIcon.background = ContextCompat.getDrawable(this, AppResources.drawable.badge_background)
            chatBarButton.actionView?.setOnClickListener { onOptionsItemSelected(chatBarButton) }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onReservationChanged(reservationNumber: String) {
        // Switching reservations replaces the number used by later loads, share and complaint
        // calls, then forces a fresh load.
        reservationNo = reservationNumber
        loadReservationDetails(true)
    }

    private fun loadReservationDetails(force: Boolean = false) {
        // The view model is reset before the new load so the previous result is not treated as the
        // new one.
        viewModel.reset()
        reloaded = true
        viewModel.loadReservation(reservationNo, force)
    }

    override fun onDestroy() {
        // Cancels the timer of the loaded reservation; with no model the key is an empty string.
        timerManager.cancelTimer(getTimerKey(model))
        super.onDestroy()
    }

    override fun onPause() {
        // All header timers stop while the screen is hidden and are restored in onResume.
        timerManager.cancelAllTimers()
        legacyChatViewModel?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        timerManager.restoreTimers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved bundle is emptied, so no state from this instance is restored on recreation.
        outState.clear()
    }

    /**
     * For example reservation 12345 gives the key "RESERVATION_DETAILS_12345".
     */
    private fun getTimerKey(reservationDetails: ReservationDetailsModel?): String =
        reservationDetails?.let { TIMER_RESERVATION_DETAILS + it.reservationNumber } ?: ""

    /**
     * EventBus delivers countdown ticks here; the event updates the header counter for the key of
     * the loaded reservation.
     */
    @Subscribe
    fun onEvent(event: CountdownEvent) {
        event.updateCounter(binding.photoTimer, getTimerKey(model))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 5600 and RESULT_OK posts a promo notice.
        if (requestCode == 5600 && resultCode == RESULT_OK) {
            StickyEventPoster.postPromoNotice(this)
        } else if (requestCode == SPECIAL_BAGGAGE_REQUEST_CODE) {
            // A successful special baggage change reloads the reservation and returns to the
            // manage tab; cancelling only switches to the manage tab.
            if (resultCode == RESULT_OK) {
                refreshReservation(ReservationDetailsTabAdapter.Section.MANAGE)
            } else {
                moveToManage()
            }
        }
    }

    fun addOnReservationDetailsListener(onReservationDetailsLoadedListener: OnReservationDetailsLoadedListener) =
        listeners.add(onReservationDetailsLoadedListener)

    fun removeOnReservationDetailsListener(onReservationDetailsLoadedListener: OnReservationDetailsLoadedListener) =
        listeners.remove(onReservationDetailsLoadedListener)

    /**
     * Applies or clears the secure window flag with the inherited helpers.
     */
    private fun markWindowAsSecure(state: Boolean) = if (state) markWindowAsSecure() else removeSecureFlag()

    fun resetBottomContainer() {
        binding.bodyLayout.removeAllViews()
        initBottomContainer(getCurrentAdapterPosition())
    }

    private fun initBottomContainer(position: Int) {
        binding.bodyLayout.removeAllViews()
        // Only pager fragments implementing BottomContainerListener supply a bottom view; for
        // other pages the container stays empty.
        val fragment = viewPagerAdapter?.getItem(position) as? BottomContainerListener
        fragment?.getBottomView()?.let {
            setBottomContainer(it)
        }
    }

    private fun setBottomContainer(bottomContainerView: View?) {
        bottomContainerView?.let { binding.bodyLayout.addView(it) }
    }

    private fun initShareImage() {
        observeNonNull(viewModel.shareImage) {
            when {
                it is Success -> onShareImage(it.data)
                it is Loading -> binding.progressView.progress()
                else -> onError(it.throwable)
            }
        }
    }

    /**
     * The image is fetched through an Rx source; the emitted path is resolved under the share
     * images directory and exposed through the app's FileProvider authority.
     */
    private fun onShareImage(data: ShareImageResource) = ImageLoader.shareImage(this, data.imageUrl)
        .subscribe({ path ->
            val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", File(ImageLoader.INSTANCE.shareImagesPath + path))
            // The spinner is stopped on success here; on failure onError stops it.
            binding.progressView.stop()
            startActivityIfPossible(this, getShareImageIntent(uri))
        }, {
            onError(it)
        })

    fun openDocumentsTab() {
        tabManager?.run {
            binding.viewPager.currentItem = this.coreIndex
        }
    }

    /**
     * Opens the documents page and starts the travel document download in its fragment, whether
     * the fragment is created now or already exists.
     */
    private fun downloadTravelDocuments() {
        val travelDocumentsListener = object : OnVisibleToUserListener {
            // The listener removes itself after the first fragment that becomes visible, even when
            // that fragment is not the documents one.
            override fun onVisible(fragment: Fragment) {
                if (fragment is ReservationDocumentsFragment) {
                    openTravelDocuments(fragment, model)
                }
                viewPagerAdapter?.removeVisibleListener(this)
            }
        }

        viewPagerAdapter?.addVisibleListener(travelDocumentsListener)

        tabManager?.run {
            binding.viewPager.currentItem = this.coreIndex
        }

        // If the documents fragment already exists it is used directly and the pending listener is
        // removed so the download does not start twice.
        supportFragmentManager.fragments
            .filterIsInstance<ReservationDocumentsFragment>()
            .firstOrNull()
            ?.run {
                openTravelDocuments(this, model)
                viewPagerAdapter?.removeVisibleListener(travelDocumentsListener)
            }
    }

    /**
     * Nothing opens without a loaded model.
     */
    private fun openTravelDocuments(fragment: ReservationDocumentsFragment, model: ReservationDetailsModel?) = model?.let {
        fragment.onOpenDocuments(it.reservationNumber, ParticipantDocumentsStatus.fromName(it.participantDocumentsStatus.orEmpty()), DocumentType.TRAVEL, null)
    }

    fun sendTravelDocClicked(email: String, reservationNo: String) = reservationDocumentsViewModel.sendTravelDocument(email, reservationNo)

    fun refreshReservation(initWithTab: ReservationDetailsTabAdapter.Section) {
        setProperTab(initWithTab)
        viewModel.refreshReservation()
    }

    fun forceUpdateReservation(initWithTab: ReservationDetailsTabAdapter.Section) {
        setProperTab(initWithTab)
        viewModel.forceUpdateReservation()
    }

    private fun setProperTab(tab: ReservationDetailsTabAdapter.Section) {
        // The chosen page is shown by initViews after the reload; before the tab manager exists it
        // falls back to page 1.
        scrollToFragment = when (tab) {
            ReservationDetailsTabAdapter.Section.UPSELLS -> tabManager?.upsellsIndex ?: 1
            ReservationDetailsTabAdapter.Section.MANAGE -> tabManager?.manageIndex ?: 1
        }
    }

    fun showSuccessMessage(msg: String) {
        StickyEventPoster.postMessageText(NoticeLevel.PROMO, msg)
    }

    private fun showSendDocError(error: Throwable?) {
        // An ApiException's own message is shown to the user; other errors use the generic text,
        // posted as a critical notice.
        val msg: String = if (error is ApiException) error.message
        else
            getString(AppResources.string.GENERIC_ERROR)
        StickyEventPoster.postMessageText(NoticeLevel.CRITICAL, msg)
    }

    fun hideProgressBar() {
        binding.progressView.stop()
    }

    fun showProgressBar() {
        binding.progressView.progress()
    }

    /**
     * The complaint screen reports its result to complaintLauncher, which shows the success
     * snackbar.
     */
    fun openComplaintForm() {
        complaintLauncher.launch(ComplaintInitialData(ComplaintInitialData.LaunchMode.FORM, reservationNo))
    }

    fun openComplaintHistory() {
        complaintLauncher.launch(ComplaintInitialData(ComplaintInitialData.LaunchMode.HISTORY, reservationNo))
    }

    fun openChat(reservationNumber: String) {
        chatResultLauncher.launch(reservationNumber)
    }

    private fun showChatAvailablePopup() {
        val dialog = TextAlertDialog(this)
        dialog.show()
        dialog.setCancelable(false)
        dialog.setTitle(getString(AppResources.string.CHAT_AVAILABLE_TITLE))
        dialog.text = getString(AppResources.string.CHAT_AVAILABLE_TEXT)
        dialog.setTextIcon(pl.valraren.app.components.R.drawable.ic_chat_blue)
        dialog.setPositiveButton(getString(AppResources.string.CHAT_AVAILABLE_OPEN)) { watchedDialog, _ ->
            viewModel.onChatClicked()
            watchedDialog.dismiss()
        }
        dialog.setNegativeButton(getString(AppResources.string.CHAT_AVAILABLE_CANCEL)) { watchedDialog, _ ->
            watchedDialog.dismiss()
        }
        // Both buttons dismiss the dialog, so the view model is told of the dismissal in either
        // case.
        dialog.setOnDismissListener {
            viewModel.chatAvailablePopupDismissed()
        }
    }

    private fun showFlightInfoDetails() {
        model?.let {
            // Opens the flight info only when the model has a buttons model; otherwise nothing
            // starts.
            it.reservationButtonsModel?.also {
                val args = MyTuiDepartureFlightInfoFragment.createArgs(it, StatusListViewModel.StatusSource.RESERVATION)
                val intent = ActivityWithFragment.newIntent(this, MyTuiDepartureFlightInfoFragment::class.java.name, args)
                startActivity(intent)
            }
        }
    }

    private fun showReservationPaymentDetails() {
        val buttonsModel = model?.reservationButtonsModel
        val payments = model?.reservationButtonsModel?.paymentSegments
        // The payment screen opens only when both the buttons model and its payment segments are
        // present.
        if (buttonsModel != null && payments != null) {
            val args = PaymentStatusFragment.Factory.createArguments(buttonsModel, StatusListViewModel.StatusSource.RESERVATION)
            val clazz = PaymentStatusFragment::class.java
            val intent = ActivityWithFragment.newIntent(this, clazz.name, args)
            startActivity(intent)
        }
    }

    /**
     * Implemented by parts of the screen that need the loaded reservation; registered through
     * addOnReservationDetailsListener.
     */
    interface OnReservationDetailsLoadedListener {
        fun onLoaded(model: ReservationDetailsModel)
    }
}

/*
 * Runs the checkout as a chain of view model resources. onCreate starts loading the checkout view
 * data, and its success loads the summary, the upsell prices and the banners and sends analytics.
 * The first successful summary builds the three pages. From then on the summary button acts per
 * page, and a placed order with payment information jumps to the last page. EventBus handlers
 * switch the summary button and the progress view as the form reports back, and three
 * activity-result launchers feed seat, flight class and optional trip choices into the view model.
 */
package pl.valraren.app.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R
import com.syveza.tui.analytics.PaymentFlowView
import com.syveza.tui.databinding.PaymentBinding2
import com.syveza.tui.events.FlagEvent
import com.syveza.tui.events.PaymentActivityDrawerActionEvent
import com.syveza.tui.events.PaymentOptionEvent
import com.syveza.tui.events.StartProgressEvent
import com.syveza.tui.events.StopProgressEvent
import com.syveza.tui.events.UpdateEvent
import com.syveza.tui.events.ValidationSilenceStartEvent
import com.syveza.tui.fragment.PaymentFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.model.payments.FlightClassIncreaseAvailability
import pl.valraren.app.ui.addchooseseatupsell.CheckoutAddChooseSeatUpsellActivity
import pl.valraren.app.ui.facultative.FacultativeTripDetailsActivity
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder
import pl.valraren.app.ui.payment.adapter.PaymentFragmentPagerAdapter
import pl.valraren.app.ui.payment.analytics.PaymentAnalytics
import pl.valraren.app.ui.payment.model.PaymentFormModel
import pl.valraren.app.ui.paymentdata.PaymentDataFragment
import pl.valraren.app.ui.seatpreview.CheckoutTempSeatResActivity
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellFragment
import pl.valraren.app.ui.upsells.increaseflightclass.IncreaseFlightClassActivity
import pl.valraren.app.utils.startActivityIfPossible
import pl.valraren.architecture.legacy.run
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

/**
 * The legacy checkout of one offer: upsells, then the booking person and participants form,
 * then the PayU payment page. The pages share [PaymentViewModel]; the bottom summary shows the
 * price and moves the user on.
 */
@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity<PaymentBinding2>() {

    @Inject
    lateinit var paymentAnalytics: PaymentAnalytics

    @Inject
    lateinit var analyticsHelper: PaymentFlowView

    @Inject
    lateinit var facultativeTripHolder: FacultativeTripHolder

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi

    @Inject
    lateinit var cancelCheckoutReminderUseCase: CancelCheckoutReminderUseCase

    /**
     * Set in onCreate before any observer or callback can use it.
     */
    private lateinit var viewModel: PaymentViewModel

    /**
     * Registered to the EventBus in onCreate and unregistered in onDestroy. It builds the order
     * that page 1 places.
     */
    private val paymentFormModel = PaymentFormModel()

    /**
     * Stays null until the first successful summary, which makes it the sign that the pages were
     * built.
     */
    private var pagerAdapter: PaymentFragmentPagerAdapter? = null

    /**
     * A missing extra gives an empty offer code.
     */
    private val offerCode: String get() = intent.getStringExtra(EXTRA_OFFER_CODE).orEmpty()

    private val upsellCode: String? get() = intent.getStringExtra(EXTRA_UPSELL_CODE)

    private val flightClass: String? get() = intent.getStringExtra(EXTRA_FLIGHT_CLASS)

    /** The seats chosen for an added seat reservation: reserved, the cart is read again; left, the upsell goes. */
    private val reserveSeats = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.refreshSummaryPriceWithUpsellUpdate()
        else viewModel.removeReservationUpsellIfAdded()
    }

    /**
     * The higher flight class offered before the seats: the screen adds the seats (after the class, or without
     * it), which the view model follows with the seat map (onActionSuccess); with them in the cart, it is read again.
     */
    private val increaseFlightClass = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.refreshSummaryPriceWithUpsellUpdate()
    }

    /** The day of an optional trip: chosen, it goes to the cart; 6, it is removed. */
    private val addFacultativeTrip = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without the day extra is ignored, and so is any result code other than the two
        // handled.
        it.data?.getParcelableExtra<FacultativeTripDay>("KEY_FACULTATIVE_TRIP_DAY")?.let { day ->
            when (it.resultCode) {
                Activity.RESULT_OK -> viewModel.addFacultativeTrip(day)
                6 -> viewModel.deleteFacultativeTrip(day)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before binding.viewModel is set, because the layout reads it.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.titleView.setText(R.string.payment_title)
        // A checkout started again drops the reminder of the unfinished one.
        cancelCheckoutReminderUseCase.run()
        // The form model subscribes before the pages that post form events exist.
        paymentFormModel.registerToEventBus()
        observeViewModel()
        // Starts the chain: view data, then onCheckoutViewDataLoaded, then the summary, then the
        // pages.
        viewModel.loadCheckoutViewData(offerCode, upsellCode)
        // The intent that created the activity may already carry a link, so it is handled here as
        // well as in onNewIntent.
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration in onCreate.
        paymentFormModel.unregisterFromEventBus()
        super.onDestroy()
    }

    override fun onNetworkStateChanged(connected: Boolean) {
        // Every change is pushed to the view model, and a reconnect also asks it to recover.
        viewModel.networkConnectedChange.value = connected
        if (connected) viewModel.onNetworkRestored()
    }

    private fun observeViewModel() {
        observe(viewModel.checkoutViewDataResource) { resource ->
            binding.progressView.progress(resource is Loading)
            when (resource) {
                is Success -> onCheckoutViewDataLoaded(resource.data)
                is ErrorLoading -> onLoadingError()
                else -> Unit
            }
        }
        observe(viewModel.checkoutSummaryResource) { resource ->
            when (resource) {
                is Success -> {
                    binding.summaryView.setPriceSummary(resource.data)
                    // While the view data is still missing, only the price is updated.
                    viewModel.getCheckoutViewData()?.let {
                        // The booking form is built from the summary, so the pages come once it is there.
                        if (pagerAdapter == null) setUpPages(it)
                        binding.summaryDetailsView.setModel(resource.data, it)
                    }
                }
                is ErrorLoading -> onLoadingError()
                else -> Unit
            }
        }
        observe(viewModel.refreshSummaryPrice) { resource ->
            if (resource is Success) binding.summaryView.setPriceSummary(resource.data.checkoutSummary)
        }
        observe(viewModel.cartDetails) { resource ->
            when (resource) {
                is Success -> startActivityIfPossible(Intent(Intent.ACTION_VIEW, Uri.parse(resource.data)))
                is ErrorLoading -> showToast(R.string.error_generic)
                else -> Unit
            }
        }
        observe(viewModel.seatReservationAvailability) { resource ->
            binding.progressView.progress(resource is Loading)
            when (resource) {
                is Success -> onFlightClassAvailability(resource.data)
                is ErrorLoading -> showToast(R.string.error_generic)
                else -> Unit
            }
        }
        observe(viewModel.chooseSeatsAction) {
            // The outcome comes back to reserveSeats, which refreshes the price or drops the
            // reservation upsell.
            reserveSeats.launch(CheckoutAddChooseSeatUpsellActivity.newIntent(this, it))
        }
        observe(viewModel.openFacultativeTripAction) { openFacultativeTripDetails(it, null) }
        // The pair is split into trip and day, and the plain open action passes no day.
        observe(viewModel.checkFacultativeProgramAction) { (trip, day) -> openFacultativeTripDetails(trip, day) }
        observe(viewModel.orderPlaced) { resource ->
            binding.progressView.progress(resource is Loading)
            when (resource) {
                is Success -> resource.data.paymentInformation?.let { info ->
                    showPaymentPage(info.redirectUri, resource.data.orderNumber)
                } ?: showToast(resource.data.orderStatus.message ?: getString(R.string.error_generic))
                is ErrorLoading -> showToast(R.string.error_generic)
                else -> Unit
            }
        }
    }

    private fun onCheckoutViewDataLoaded(checkoutViewData: CheckoutViewData) {
        // The summary is asked for only after the view data has loaded.
        viewModel.loadCheckoutSummary(offerCode, upsellCode)
        viewModel.loadAdditionalUpsellPricesIfNeeded(checkoutViewData)
        viewModel.loadMarketingBanners()
        paymentAnalytics.sendCheckoutBeginAnalytics(
            checkoutViewData,
            checkoutViewData.offerInfoData?.season.orEmpty()
        )
    }

    private fun setUpPages(checkoutViewData: CheckoutViewData) {
        val fragments = listOf<Fragment>(
            CheckoutUpsellFragment.newInstance(checkoutViewData, flightClass, false),
            PaymentDataFragment.newInstance(checkoutViewData),
            PaymentFragment.newInstance(checkoutViewData, 0L)
        )
        pagerAdapter = PaymentFragmentPagerAdapter(supportFragmentManager, fragments)
        // Pages change only from code: onSummaryButtonClick and showPaymentPage.
        binding.viewPager.swipeLocked = true
        // With three pages and a limit of three, every page stays alive, so the form and the
        // payment page keep their state while the user moves between pages.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = pagerAdapter
        binding.tabIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageShown(position)
        })
        // Setting the adapter fires no onPageSelected for the first page, so page 0 is set up by
        // hand.
        onPageShown(0)
    }

    /**
     * The summary button moves from the upsells to the form, and from the form places the order.
     */
    private fun onPageShown(position: Int) {
        // The button action captures this position and is bound again each time a page shows.
        binding.summaryView.updateSummaryButtonAction({ onSummaryButtonClick(position) }, position + 1)
        // Entering the form page starts a silent validation, so the button reflects the form at
        // once.
        if (position == 1) EventBus.getDefault().post(ValidationSilenceStartEvent())
    }

    private fun onSummaryButtonClick(position: Int) {
        when (position) {
            // Moves on when validateUpsells returns true, or when no upsell fragment or adapter is
            // there (null), and stays only on an explicit false.
            0 -> if (pagerAdapter?.getUpsellFragment()?.validateUpsells() != false) {
                binding.viewPager.currentItem = 1
            }
            // Page 2 has no branch, so the button does nothing there.
            1 -> viewModel.placeOrder(paymentFormModel.buildPlaceOrder())
        }
    }

    /**
     * The seat reservation asked for while the flight class is not raised: a higher class the flights still offer
     * comes first; without one, the seats go on.
     */
    private fun onFlightClassAvailability(availability: Triple<String, UpsellContainerViewModel, List<FlightClassAvailability>>) {
        val (upsellId, flightClassGroup, availabilities) = availability
        val classes = FlightClassIncreaseAvailability.fromFlightClassAvailabilities(availabilities)
        // The class screen opens only if some upsell of the group has its code mapped to true. A
        // code missing from the map counts as unavailable.
        if (flightClassGroup.upsells.any { classes.availabilityMap[it.code] == true }) {
            increaseFlightClass.launch(IncreaseFlightClassActivity.newIntent(this, upsellId, flightClassGroup, classes))
        } else {
            viewModel.addUpsellWithoutFlightClassCheck(upsellId)
        }
    }

    private fun openFacultativeTripDetails(trip: FacultativeTrip, selectedDay: FacultativeTripDay?) {
        val checkoutViewData = viewModel.getCheckoutViewData()
        addFacultativeTrip.launch(
            FacultativeTripDetailsActivity.newIntent(
                this,
                trip,
                selectedDay,
                checkoutViewData,
                viewModel.checkoutSummary?.adults?.size ?: 0,
                checkoutViewData?.priceInfoData?.occupancies.orEmpty().flatMap { it.childrenBirthDates.orEmpty() },
                null,
                null
            )
        )
    }

    private fun showPaymentPage(redirectUri: String, orderNumber: String?) {
        // Three pages give index 2, and without an adapter the index is 0.
        val lastPage = (pagerAdapter?.count ?: 1) - 1
        binding.viewPager.currentItem = lastPage
        (pagerAdapter?.getItem(lastPage) as? PaymentFragment)?.loadPaymentPage(redirectUri, orderNumber)
        hideProgressIndicator()
    }

    private fun onLoadingError() {
        showToast(R.string.error_generic)
        finish()
    }

    /**
     * A tui:// link opened while the checkout is in front (see PushNotificationOpenHandler) is
     * handed on to the system, so it opens its own screen over the checkout.
     */
    private fun handleDeepLink(intent: Intent?) {
        intent?.getParcelableExtra<Uri>(EXTRA_DEEP_LINK)?.let { uri ->
            intent.removeExtra(EXTRA_DEEP_LINK)
            startActivityIfPossible(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFormValidated(event: FlagEvent) {
        binding.summaryView.setButtonEnabledOnForm(event.enabled, 2)
    }

    /** A field of the form changed: the form validates itself again, silently, and the button follows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFormUpdated(event: UpdateEvent) {
        // Form updates matter only while the form page shows.
        if (binding.viewPager.currentItem == 1) EventBus.getDefault().post(ValidationSilenceStartEvent())
    }

    /**
     * The price summary follows the chosen way of paying: the whole price or the advance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentOptionChanged(event: PaymentOptionEvent) {
        binding.summaryDetailsView.setPaymentOption(event.option)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerAction(event: PaymentActivityDrawerActionEvent) {
        // Only the HIDE action is acted on.
        if (event.action == PaymentActivityDrawerActionEvent.Action.HIDE) hideProgressIndicator()
    }

    /** The form page sends the "complete later" email while the progress view shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartProgress(event: StartProgressEvent) = binding.progressView.progress(true)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopProgress(event: StopProgressEvent) = binding.progressView.progress(false)

    fun downloadCartDetails() {
        viewModel.downloadCartDetails()
    }

    fun startTemporarySeatReservation() {
        // Without departure flight data nothing opens, and missing airport names become empty
        // strings.
        val data = viewModel.getCheckoutViewData()?.departureFlightData ?: return
        startActivity(
            CheckoutTempSeatResActivity.newIntent(
                this,
                data.departureAirportName.orEmpty(),
                data.arrivalAirportName.orEmpty()
            )
        )
    }

    /**
     * After the payment the checkout must not be reopened from the back stack.
     */
    fun onPaymentCompleted() {
        // The unfinished reservation is removed before the activity reports RESULT_OK and closes.
        viewModel.removeUncompletedReservation()
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun hideProgressIndicator() {
        // GONE removes the totals from the layout, so they take no space while the payment page
        // shows.
        binding.totalsLayout.visibility = View.GONE
    }

    fun showProgressIndicator() {
        binding.totalsLayout.visibility = View.VISIBLE
    }

    /**
     * Hands the result of a checkout started with [REQUEST_CODE_CHECKOUT] back to the screen that
     * started it.
     */
    class ResultHandler {
        var onFindOtherResultListener: Runnable? = null
        var onReopenCheckoutListener: Runnable? = null

        fun onActivityResult(requestCode: Int, resultCode: Int) {
            // Other request codes are ignored. So are result codes other than the two below, and
            // any listener left null.
            if (requestCode != REQUEST_CODE_CHECKOUT) return
            when (resultCode) {
                RESULT_FIND_OTHER -> onFindOtherResultListener?.run()
                RESULT_REOPEN_CHECKOUT -> onReopenCheckoutListener?.run()
            }
        }
    }

    companion object {
        const val EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK"
        private const val EXTRA_OFFER_CODE = "EXTRA_OFFER_CODE"
        private const val EXTRA_UPSELL_CODE = "EXTRA_UPSELL_CODE"
        private const val EXTRA_FLIGHT_CLASS = "EXTRA_FLIGHT_CLASS"

        /**
         * ResultHandler expects these codes from the screen that started the checkout.
         */
        const val REQUEST_CODE_CHECKOUT = 3000
        const val RESULT_FIND_OTHER = 2000
        const val RESULT_REOPEN_CHECKOUT = 2001

        @JvmStatic
        fun getIntent(context: Context, offerCode: String, upsellCode: String?, flightClass: String?): Intent =
            Intent(context, PaymentActivity::class.java)
                .putExtra(EXTRA_OFFER_CODE, offerCode)
                .putExtra(EXTRA_UPSELL_CODE, upsellCode)
                .putExtra(EXTRA_FLIGHT_CLASS, flightClass)

        @JvmStatic
        fun createIntent(context: Context, offerCode: String): Intent = getIntent(context, offerCode, null, null)
    }
}

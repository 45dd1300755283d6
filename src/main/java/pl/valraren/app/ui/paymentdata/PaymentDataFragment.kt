/*
 * Builds the checkout form screen as a vertical stack of collapsible sections inside a scroll view
 * and coordinates them through the EventBus. onActivityCreated reads the checkout data from the
 * arguments and binds the view models. When a checkout summary exists it appends the offer details
 * view and then numbered ExpandableFormContainer sections. After that, each userState emission
 * resets the statements, adds or removes the insurance section and renumbers the containers.
 * Sections report validation with CodeEvent, which collapses the finished section, opens the next
 * one and scrolls to it, while PaymentInfoResource events toggle the PayU statement; the
 * complete-later buttons open a dialog whose email starts a ContactApi request wrapped in progress
 * events.
 */
package pl.valraren.app.ui.paymentdata

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.SessionTimeFragmentActivity
import com.syveza.tui.databinding.ObservableScrollBinding
import com.syveza.tui.events.CodeEvent
import com.syveza.tui.events.FlagEvent
import com.syveza.tui.events.StartProgressEvent
import com.syveza.tui.events.StopProgressEvent
import com.syveza.tui.events.ValidationSilenceStartEvent
import com.syveza.tui.extensions.offerInfoTypeCode
import com.syveza.tui.fragment.FlightInfoFragment
import com.syveza.tui.modals.CompleteLaterDialogFragment
import com.syveza.tui.network.ShowErrorCallback
import com.syveza.tui.ui.flipclockview.FlipClockView
import com.syveza.tui.ui.payment.OnViewNotValidListener
import com.syveza.tui.ui.payment.ShortInformationView
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import com.syveza.tui.utils.ScrollProgressListener
import com.syveza.tui.utils.postIfAdded
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.components.model.facultativetrips.FacultativeTripExtraData
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.model.offers.FlightType
import pl.valraren.app.ui.payment.PaymentActivity
import pl.valraren.app.ui.payment.PaymentViewModel
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.ui.paymentdata.view.CustomerDetailsView
import pl.valraren.app.ui.paymentdata.view.ExpandableFormContainer
import pl.valraren.app.ui.paymentdata.view.ParticipantsDetailsView
import pl.valraren.app.ui.paymentdata.view.PaymentMethodView
import pl.valraren.app.ui.paymentdata.view.PaymentOfferDetailsView
import pl.valraren.app.ui.paymentdata.view.StatementAcceptanceView
import pl.valraren.library.repositories.data.api.ContactApi
import pl.valraren.library.repositories.data.model.EmailRequest
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.data.model.contact.ContactActionResponseResource
import pl.valraren.library.repositories.domain.model.Sex
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry
import pl.valraren.app.ui.paymentdata.view.toLegacyCountries
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.ClientConfirmation
import pl.valraren.library.repositories.domain.model.offers.PersonalDataProcessing
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary
import retrofit2.Response

/**
 * Hosts the payment data form. Hilt fills the three injected fields, but the lateinit view fields
 * are set only when populateScrollView runs. Any method that touches those fields therefore
 * depends on a checkout summary having existed in onActivityCreated.
 */
@AndroidEntryPoint
class PaymentDataFragment : Hilt_PaymentDataFragment<ObservableScrollBinding>() {

    /**
     * Read once from the arguments bundle. It supplies the supported countries, sexes, offer info
     * and data-processing texts that the sections use.
     */
    private lateinit var checkoutViewData: CheckoutViewData
    private lateinit var paymentDataViewModel: PaymentDataViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var offerDetailsView: PaymentOfferDetailsView
    private lateinit var participantsDetailsView: ParticipantsDetailsView
    /**
     * The nullable containers are kept so onResume can reset them when extra data changes.
     * insuranceDataProcessingForm also shows whether the insurance section is currently present.
     */
    private var participantsDetailsContainer: ExpandableFormContainer? = null
    private lateinit var customerDetailsView: CustomerDetailsView
    private var customerDetailsContainer: ExpandableFormContainer? = null
    private lateinit var paymentMethodView: PaymentMethodView
    private lateinit var acceptanceView: StatementAcceptanceView
    private var insuranceDataProcessingForm: ExpandableFormContainer? = null
    /**
     * Form counter of the statements section; a CodeEvent whose code equals it marks the
     * statements as validated. It is first set from the build order, then overwritten with the
     * zero-based container index by refreshCounters.
     */
    private var formStatementsOrder: Int = 0
    /**
     * Filled in place by parseSupportedCountries and passed by reference to CustomerDetailsView.
     * It is also converted for the complete-later dialog.
     */
    private var supportedCountries: MutableList<SupportedCountry> = ArrayList()
    /**
     * Created with the no-argument constructor on the thread that builds the fragment, so the
     * scroll lambdas posted through it run on that thread's looper.
     */
    private val handler = Handler()
    /**
     * Last PayU statement visibility that was applied. Each new PaymentInfoResource is compared
     * with it so that the statements reopen only on a change.
     */
    private var isShowingPayU: Boolean = false
    private lateinit var acceptanceViewContainer: ExpandableFormContainer
    /**
     * Becomes true after the statements section reports valid through CodeEvent, and is reset
     * whenever userState emits.
     */
    private var statementsValidated: Boolean = false

    /**
     * Last extra-data lists seen from extraDataProvider; both start null. onResume compares them
     * with the provider's current lists to decide whether the forms need rebuilding.
     */
    private var customerExtraData: List<FacultativeTripExtraData>? = null
    private var participantExtraData: List<FacultativeTripExtraData>? = null

    @Inject
    lateinit var contactApi: ContactApi

    @Inject
    lateinit var extraDataProvider: ExtraDataProvider

    @Inject
    lateinit var extraDataMapper: ExtraDataMapper

    override fun getLayoutId() = R.layout.fragment_payment

    /**
     * Throws UninitializedPropertyAccessException if read before addOfferDetailsView has run.
     */
    override val flipClockView: FlipClockView get() = offerDetailsView.getFlipClockView()

    /**
     * Matches the literal checked with timerManager.containsTimer in addOfferDetailsView, so the
     * two must change together.
     */
    override val timerKey = "TIMER_CLOCK"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // A null arguments bundle throws IllegalStateException, and a bundle without the
        // parcelable fails the !! with NullPointerException. The key must match the one written by
        // newInstance.
        arguments?.let {
            checkoutViewData = it.getParcelable("KEY_CHECKOUT_VIEW_DATA_RESPONSE")!!
        } ?: throw IllegalStateException("arguments object is null")

        // The view models must exist before populateScrollView, which reads
        // paymentViewModel.checkoutSummary, userState and the upsell selection. The countries must
        // be parsed before the customer view receives them.
        initViewModel()
        parseSupportedCountries()
        // With no checkout summary nothing is built; onResume and onDestroyView then skip the
        // lateinit views.
        paymentViewModel.checkoutSummary?.let {
            populateScrollView(it)
            setScrollViewListeners()
            // Observing comes last because the observer touches acceptanceViewContainer and
            // renumbers containers, and both need every section to be built already.
            observeUserState()
        }
    }

    private fun initViewModel() {
        // Scoped to the activity when one is attached, so the instances are shared with anything
        // else using that activity's provider; otherwise they are scoped to this fragment.
        paymentDataViewModel = (activity?.let { ViewModelProvider(it, viewModelFactory) }
            ?: run { ViewModelProvider(this, viewModelFactory) })[PaymentDataViewModel::class.java]
        paymentViewModel = (activity?.let { ViewModelProvider(it, viewModelFactory) }
            ?: run { ViewModelProvider(this, viewModelFactory) })[PaymentViewModel::class.java]
    }

    /**
     * Order matters on each emission. The insurance section must be added or removed before
     * refreshCounters renumbers the containers actually present, and the scroll returns to the top
     * afterwards.
     */
    private fun observeUserState() = paymentDataViewModel.userState.observeNonNull {
        setAcceptanceView(it)
        setInsuranceDataProcessing()
        refreshCounters()
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Clears the list first so that a repeated call does not duplicate entries, then maps each raw
     * checkout country to SupportedCountry.
     */
    private fun parseSupportedCountries() {
        supportedCountries.clear()
        checkoutViewData.supportedCountries
            .forEach { supportedCountries.add(SupportedCountry.from(it)) }
    }

    /**
     * Appends the sections in a fixed order, with order starting at 1. countOfViews counts the
     * numbered sections: six with the insurance form and five without. For example, with insurance
     * shown the sections are personal data 1, insurance 2, customer 3, participants 4, payment 5
     * and statements 6, each out of 6.
     */
    private fun populateScrollView(checkoutSummary: LegacyCheckoutSummary) {
        val viewNotValidListener = OnViewNotValidListener { it?.requestFocus() }
        var order = 1
        val insuranceDataProcessing: PersonalDataProcessing? = checkoutViewData.personalDataProcessing
        val isInsuranceFormVisible: Boolean = shouldShowInsuranceDataProcessingForm(insuranceDataProcessing)
        val countOfViews = if (isInsuranceFormVisible) 6 else 5
        addOfferDetailsView(checkoutSummary)
        // order advances here whether or not this section is actually added. The userState
        // observer's refreshCounters later renumbers the containers from those really present.
        addPersonalDataDetailsView(insuranceDataProcessing, order, countOfViews)
        order++
        if (isInsuranceFormVisible) {
            addInsuranceDataProcessingForm(insuranceDataProcessing, order, countOfViews)
            order++
        }
        addPersonDetailsView(order, countOfViews, viewNotValidListener)
        order++
        addParticipantsDetailsView(checkoutSummary, order, countOfViews, viewNotValidListener)
        order++
        addPaymentMethodView(checkoutSummary, order, countOfViews, viewNotValidListener)
        order++
        addStatementAcceptanceView(order, countOfViews, viewNotValidListener)
        // Needs all four form views built, because it looks up their complete-later buttons.
        // fillViews then runs last, on the finished customer form.
        setUpCompleteLaterButton()
        customerDetailsView.fillViews()
    }

    private fun getSupportedGenders(): List<SupportedGender> {
        val list: List<Sex>? = checkoutViewData.sexes
        // A null sexes list yields an empty list rather than null.
        return list?.map { SupportedGender.from(it) }.orEmpty()
    }

    /**
     * Adds the header view as child 0 of bottomLayout. It is not an ExpandableFormContainer, so
     * refreshCounters skips it and CodeEvent indices are shifted by one to account for it.
     */
    private fun addOfferDetailsView(checkoutSummary: LegacyCheckoutSummary) {
        requireActivity().let { activity ->
            offerDetailsView = PaymentOfferDetailsView(activity).apply {
                setUpViews(checkoutViewData, timerManager.containsTimer("TIMER_CLOCK"))
                val offerType = checkoutViewData.offerInfoData?.offerType
                // The PDF download action is wired only when the offer type code is 1 or 3. It
                // reaches PaymentActivity through a safe cast, so under any other host activity
                // the click does nothing.
                if (offerType.offerInfoTypeCode() in arrayOf(1, 3)) {
                    setDownloadPdfListener { (this@PaymentDataFragment.activity as? PaymentActivity)?.downloadCartDetails() }
                }
                setFlightClass(checkoutSummary.flightClass)
                // Each charter listener receives the unconfirmed flight hours string and opens the
                // flight info screen for its own direction.
                charterDepartureFlightInfoClickListener = { showCharterFlightInfo(FlightType.DEPARTURE, it) }
                charterReturnFlightInfoClickListener = { showCharterFlightInfo(FlightType.RETURN, it) }
            }.also { binding.bottomLayout.addView(it) }
        }
    }

    private fun addParticipantsDetailsView(
        checkoutSummary: LegacyCheckoutSummary,
        viewCounter: Int,
        maxCount: Int,
        onViewNotValidListener: OnViewNotValidListener
    ) {
        requireActivity().let { activity ->
            participantsDetailsView = ParticipantsDetailsView(
                activity,
                childFragmentManager,
                checkoutSummary,
                checkoutViewData,
                extraDataProvider,
                extraDataMapper,
                onViewNotValidListener,
                viewCounter
            )
            // Kept in a field so that onResume can reset it after participant extra data changes.
            participantsDetailsContainer = ExpandableFormContainer(
                activity, participantsDetailsView, viewCounter,
                maxCount, getString(R.string.participants_details_title), false
            )
            binding.bottomLayout.addView(participantsDetailsContainer)
        }
    }

    private fun addPersonalDataDetailsView(dataProcessing: PersonalDataProcessing?, viewCounter: Int, maxCount: Int) {
        // Skips the section entirely unless both the short and the full texts are non-empty; a
        // null dataProcessing also skips it.
        if (dataProcessing?.shortInformation.isNullOrEmpty() || dataProcessing?.fullInformation.isNullOrEmpty()) return
        requireActivity().let { activity ->
            binding.bottomLayout.addView(
                ExpandableFormContainer(
                    activity,
                    ShortInformationView(activity).apply {
                        bind(
                            getString(R.string.personal_data_processing_title),
                            dataProcessing?.shortInformation.orEmpty(),
                            dataProcessing?.fullInformation.orEmpty()
                        )
                    },
                    viewCounter,
                    maxCount,
                    getString(R.string.personal_data_processing_title),
                    false
                )
            )
        }
    }

    private fun addStatementAcceptanceView(
        viewCounter: Int,
        maxCount: Int,
        onViewNotValidListener: OnViewNotValidListener
    ) {
        // Build-time order only; refreshCounters later replaces it with the container's zero-based
        // index.
        formStatementsOrder = viewCounter
        // userState.value!! requires the view model to already hold a user state when the form is
        // built; otherwise this throws.
        requireActivity().let { activity ->
            acceptanceView = StatementAcceptanceView(
                activity, viewCounter, checkoutViewData, paymentDataViewModel.userState.value!!
            )
            acceptanceView.setOnViewNotValidListener(onViewNotValidListener)
            acceptanceViewContainer = ExpandableFormContainer(
                activity, acceptanceView, viewCounter, maxCount,
                getString(R.string.statement_acceptance_title), false
            )
            binding.bottomLayout.addView(acceptanceViewContainer)
        }
    }

    private fun addPaymentMethodView(
        checkoutSummary: LegacyCheckoutSummary,
        viewCounter: Int,
        maxCount: Int,
        onViewNotValidListener: OnViewNotValidListener
    ) {
        // The model is built from both the summary and the view data. updateSelectedPaymentMethod
        // rebuilds it the same way to refresh the selection.
        val paymentMethodModel = PaymentMethodModel.fromCheckoutModels(checkoutSummary, checkoutViewData)
        requireActivity().let { activity ->
            paymentMethodView = PaymentMethodView(activity, paymentMethodModel, viewCounter)
            paymentMethodView.setOnViewNotValidListener(onViewNotValidListener)
            binding.bottomLayout.addView(
                ExpandableFormContainer(
                    activity, paymentMethodView, viewCounter, maxCount,
                    getString(R.string.payment_method_title), false
                )
            )
        }
    }

    private fun addPersonDetailsView(
        viewCounter: Int,
        maxCount: Int,
        onViewNotValidListener: OnViewNotValidListener
    ) {
        requireActivity().let { activity ->
            customerDetailsView = CustomerDetailsView(
                activity,
                fragmentManager = fragmentManager,
                supportedCountries = supportedCountries,
                supportedGenders = getSupportedGenders().toMutableList(),
                onViewNotValidListener = onViewNotValidListener,
                formCounter = viewCounter,
            ).apply {
                // The provider and mapper are assigned only after construction, so they are not
                // yet available to CustomerDetailsView's own initialisation code.
                this.extraDataProvider = this@PaymentDataFragment.extraDataProvider
                this.extraDataMapper = this@PaymentDataFragment.extraDataMapper
            }
            customerDetailsContainer = ExpandableFormContainer(activity, customerDetailsView, viewCounter, maxCount,
                getString(R.string.customer_details_title), true)
            binding.bottomLayout.addView(customerDetailsContainer)
        }
    }

    /**
     * Builds the insurance info section with the insurance text as the short content and an empty
     * full text. The container is kept so that setInsuranceDataProcessing can remove it later.
     */
    private fun addInsuranceDataProcessingForm(dataProcessing: PersonalDataProcessing?, viewCounter: Int, maxCount: Int) {
        requireActivity().let { activity ->
            insuranceDataProcessingForm = ExpandableFormContainer(
                activity,
                ShortInformationView(activity).apply {
                    bind(
                        getString(R.string.insurance_data_processing_title),
                        dataProcessing?.insurance ?: emptyString(),
                        emptyString()
                    )
                },
                viewCounter,
                maxCount,
                getString(R.string.insurance_data_processing_title),
                false
            )
            binding.bottomLayout.addView(insuranceDataProcessingForm)
        }
    }

    /**
     * Brings the insurance section in line with shouldShowInsuranceDataProcessingForm on each
     * userState emission. When the section must appear but does not exist, it is created with
     * counter 2 and the current child count; addView appends it after the existing children, and
     * refreshCounters fixes the numbering right after. When it must not appear, it is removed and
     * the field is cleared so that a later emission can add it again.
     */
    private fun setInsuranceDataProcessing() {
        val dataProcessing: PersonalDataProcessing? = checkoutViewData.personalDataProcessing
        if (shouldShowInsuranceDataProcessingForm(dataProcessing)) {
            if (insuranceDataProcessingForm == null) {
                addInsuranceDataProcessingForm(dataProcessing, 2, binding.bottomLayout.childCount)
            }
        } else {
            insuranceDataProcessingForm?.let { binding.bottomLayout.removeView(it) }
            insuranceDataProcessingForm = null
        }
    }

    /**
     * Returns true only when the insurance text is non-empty and either selection is explicitly
     * not required or the upsell is selected. A null insuranceSelectionRequired counts as required
     * through orTrue. For example, text present, flag null and upsell unselected gives false,
     * while flag false gives true regardless of the upsell.
     */
    private fun shouldShowInsuranceDataProcessingForm(dataProcessing: PersonalDataProcessing?): Boolean {
        val hasInsurance: Boolean? = dataProcessing?.insurance?.isNotEmpty()
        return hasInsurance.orFalse() && (dataProcessing?.insuranceSelectionRequired.orTrue()
            .not() || paymentDataViewModel.isInsuranceUpsellSelected())
    }

    /**
     * Collects ExpandableFormContainer children in layout order and numbers them 1 to n. For
     * example, with customer, participants, payment and statements present, the counts run from
     * 1/4 to 4/4 and formStatementsOrder becomes 3. That value matches the statements' CodeEvent
     * code, and adding one for the offer view gives its child index 4.
     */
    private fun refreshCounters() {
        val children = arrayListOf<ExpandableFormContainer>()
        // The range includes childCount itself; getChildAt returns null for that index and the
        // type check drops it.
        for (i in 0..binding.bottomLayout.childCount) {
            val child = binding.bottomLayout.getChildAt(i)
            if (child is ExpandableFormContainer) {
                children.add(child)
            }
        }
        children.forEachIndexed { index: Int, view: ExpandableFormContainer ->
            view.setCount(index + 1, children.size)
            // The statements' CodeEvent carries their count less one (setCount), their index here.
            if (view === acceptanceViewContainer) formStatementsOrder = index
        }
    }

    /**
     * Called by the complete-later dialog with the entered email. It dismisses the dialog by tag
     * and copies the email into the customer form. First and last name are added only when their
     * fields pass validation.
     */
    internal fun sendEmail(email: String) {
        (childFragmentManager.findFragmentByTag(
            COMPLETE_LATER_DIALOG_TAG
        ) as? DialogFragment)?.dismiss()
        val request = EmailRequest()
        request.email = email
        customerDetailsView.findViewById<ValidatedEditTextLayout>(R.id.email_input).text = email
        customerDetailsView.findViewById<ValidatedEditTextLayout>(R.id.first_name_input).let {
            val firstName = it.text
            if (it.formViewItemValidator.validate(false)) {
                request.firstName = firstName
            }
        }
        customerDetailsView.findViewById<ValidatedEditTextLayout>(R.id.last_name_input).let {
            val lastName = it.text
            if (it.formViewItemValidator.validate(false)) {
                request.lastName = lastName
            }
        }
        checkoutViewData.offerInfoData?.let {
            request.offerCode = it.offerCode
        } ?: run {
            showToast(R.string.send_email_error)
        }
        // stopProgress is called from both onSuccess and showError in sendEmailRequest, so each of
        // those outcomes ends the progress started here.
        startProgress()
        sendEmailRequest(request)
    }

    private fun startProgress() = EventBus.getDefault().post(StartProgressEvent())

    private fun stopProgress() = EventBus.getDefault().post(StopProgressEvent())

    /**
     * The delay is in milliseconds and is handed to postIfAdded together with the fragment's
     * handler.
     */
    private fun performWithDelay(milis: Int, action: () -> Unit) {
        postIfAdded(handler, action, milis)
    }

    private fun sendEmailRequest(request: EmailRequest) {
        contactApi.sendMailData(request)
            .enqueue(object : ShowErrorCallback<ContactActionResponseResource>(this) {
                override fun onSuccess(response: Response<ContactActionResponseResource>) {
                    stopProgress()
                    showToast(R.string.send_email_success)
                }

                override fun showError() {
                    stopProgress()
                    showToast(R.string.send_email_error)
                }
            })
    }

    /**
     * Each extra-data list is compared with the last one seen. If it differs, the matching form is
     * rebuilt, and its container is reset when the new list is non-empty. For example, on a first
     * resume with the provider lists still null, they equal the null caches and nothing is
     * rebuilt.
     */
    override fun onResume() {
        super.onResume()
        // Skips everything when populateScrollView never ran, because the views would be
        // uninitialised.
        if (!::customerDetailsView.isInitialized) return
        if (extraDataProvider.customerExtraData != customerExtraData) {
            customerExtraData = extraDataProvider.customerExtraData
            customerDetailsView.updateCustomerExtraDataForm()
            if (customerExtraData?.isNotEmpty().orFalse()) {
                customerDetailsContainer?.reset()
            }
        }
        if (extraDataProvider.participantsExtraData != participantExtraData) {
            participantExtraData = extraDataProvider.participantsExtraData
            participantsDetailsView.updateExtraDataForm()
            if (participantExtraData?.isNotEmpty().orFalse()) {
                participantsDetailsContainer?.reset()
            }
        }
        // Runs on every resume, not only after extra data changes.
        updateSelectedPaymentMethod()
    }

    // Closes the validated form section, marked valid, opens the next one and scrolls there, repeating the scroll after delays.
    @Subscribe
    fun onEvent(event: CodeEvent) {

        // A section's form counter is its count less one (ExpandableFormContainer.setCount), so with the
        // offer details view at child 0 the section just validated is child event.code + 1.
        val index = event.code + 1
        // For example, with formStatementsOrder 3, only code 3 sets the flag that later lets a
        // PayU change reopen the statements.
        if (event.code == formStatementsOrder)
            statementsValidated = true

        // Each lambda re-reads the target's y when it runs. The later repeats therefore scroll to
        // wherever the target sits after the layout changes made by the actions below.
        handler.post { binding.scrollView.smoothScrollTo(0, binding.bottomLayout.getChildAt(index).y.toInt()) }
        performWithDelay(250) { binding.scrollView.smoothScrollTo(0, binding.bottomLayout.getChildAt(index).y.toInt()) }
        performWithDelay(500) { binding.scrollView.smoothScrollTo(0, binding.bottomLayout.getChildAt(index).y.toInt()) }
        // The valid animation and the collapse run immediately, before any of the delayed scrolls
        // fire.
        OnEventAnimateValidAction(binding, index)()
        OnEventCollapseAction(binding, index)()
        // The 750 ms scroll, and the next section's opening, only when a further child exists after
        // the target, i.e. when the target is not the last child.
        if (event.code + 2 < binding.bottomLayout.childCount) {
            performWithDelay(750) { binding.scrollView.smoothScrollTo(0, binding.bottomLayout.getChildAt(index).y.toInt()) }
            OnEventExpandAction(binding, index)()
        }
    }

    @Subscribe
    fun onValidationSilenceStartEvent(event: ValidationSilenceStartEvent) {
        // All four validations run before the results are combined, so each view validates even
        // when an earlier one fails. A single && chain would short-circuit and skip the later
        // views.
        val participantsDetailsValidation = participantsDetailsView.validate(false)
        val customerDetailsValidation = customerDetailsView.validate(false)
        val paymentMethodValidation = paymentMethodView.validate(false)
        val acceptanceViewValidation = acceptanceView.validate(false)
        val isFormValidated = customerDetailsValidation && participantsDetailsValidation && paymentMethodValidation && acceptanceViewValidation

        EventBus.getDefault().post(FlagEvent(isFormValidated))
    }

    @Subscribe
    fun onEvent(pir: PaymentInfoResource) {
        // A null paymentMode, or exactly "sofort", hides the PayU statement; any other mode shows
        // it.
        val isShowingPayu = pir.paymentMode?.let { !it.contentEquals("sofort") } ?: false
        acceptanceView.showPayuStatement(isShowingPayu)
        // Reopens the statements only when they were already validated and the PayU visibility has
        // just changed. The section is then also marked invalid whenever PayU is shown.
        if (statementsValidated && isShowingPayU != isShowingPayu) {
            acceptanceViewContainer.expand(true)
        }
        isShowingPayU = isShowingPayu

        if (isShowingPayu) {
            acceptanceViewContainer.animateInvalid()
        }
    }

    /**
     * Saves the customer input and unregisters both views from the EventBus before the base
     * teardown. This is skipped when the form was never built.
     */
    override fun onDestroyView() {
        if (::customerDetailsView.isInitialized) {
            customerDetailsView.saveData()
            customerDetailsView.unregisterFromEventBus()
            participantsDetailsView.unregisterFromEventBus()
        }
        super.onDestroyView()
    }

    /**
     * Any new user state invalidates the statements. The form is flagged invalid, the validated
     * flag is cleared, and the current PayU visibility is reapplied after setUserState.
     */
    private fun setAcceptanceView(userActionMap: HashMap<ClientConfirmation.UserAction, Boolean>) {
        EventBus.getDefault().post(FlagEvent(false))
        statementsValidated = false
        acceptanceViewContainer.animateInvalid()
        acceptanceView.setUserState(userActionMap)
        acceptanceView.showPayuStatement(isShowingPayU)
    }

    private fun setScrollViewListeners() {
        binding.scrollView.apply {
            // One listener object serves both the touch and the scroll-change callbacks.
            val progressListener = ScrollProgressListener(activity)
            setOnTouchListener(progressListener)
            onScrollChangedListener = progressListener
        }
    }

    /**
     * Shared by all the complete-later buttons, which all prefill from the same customer email
     * field.
     */
    private inner class OnCompleteLaterClickListener(private val emailView: ValidatedEditTextLayout) : View.OnClickListener {
        override fun onClick(v: View) {
            val completeLaterDialogFragment = getCompleteLaterDialogFragment()
            completeLaterDialogFragment.setEmailListener(this@PaymentDataFragment::sendEmail)
            completeLaterDialogFragment.show(childFragmentManager, COMPLETE_LATER_DIALOG_TAG)
        }

        private fun getCompleteLaterDialogFragment(): CompleteLaterDialogFragment {
            // Prefills the dialog with the email only when the customer email field validates.
            // Both variants receive the supported countries converted to the legacy form.
            return if (emailView.formViewItemValidator.validate(false))
                CompleteLaterDialogFragment.newInstanceWithEmail(emailView.text, supportedCountries.toLegacyCountries())
            else
                CompleteLaterDialogFragment.newInstance(supportedCountries.toLegacyCountries())
        }
    }

    /**
     * Buttons missing from a view are skipped by the safe call, so a section without a
     * complete-later button needs no special case.
     */
    private fun setUpCompleteLaterButton() {
        val customerDetailsEmail = customerDetailsView.findViewById<ValidatedEditTextLayout>(R.id.email_input)
        val viewsWithCompleteLater = arrayOf(
            participantsDetailsView.findViewById<View>(R.id.complete_later_button),
            customerDetailsView.findViewById<View>(R.id.customer_complete_later_button),
            paymentMethodView.findViewById<View>(R.id.complete_later_button),
            acceptanceView.findViewById<View>(R.id.complete_later_button)
        )
        viewsWithCompleteLater.forEach {
            it?.setOnClickListener(OnCompleteLaterClickListener(customerDetailsEmail))
        }
    }

    private fun showCharterFlightInfo(flightType: FlightType, unconfirmedFlightHours: String) {
        val fragmentArgs: Bundle = FlightInfoFragment.createArgs(flightType, unconfirmedFlightHours)
        val flightInfoIntent = SessionTimeFragmentActivity.intentFactory.createIntent(requireActivity(), FlightInfoFragment::class.java.name, fragmentArgs)
        // Started from the activity, so the result for REQUEST_SHOW_FLIGHT goes to the activity
        // rather than this fragment.
        requireActivity().startActivityForResult(flightInfoIntent, Constants.REQUEST_SHOW_FLIGHT)
    }

    /**
     * Rebuilds the model from the current checkout summary so that the view shows the selection
     * held there.
     */
    private fun updateSelectedPaymentMethod() {
        val checkoutSummary = paymentViewModel.checkoutSummary
        val paymentMethodModel = PaymentMethodModel.fromCheckoutModels(checkoutSummary, checkoutViewData)
        paymentMethodView.updateSelectedPaymentOption(paymentMethodModel)
    }

    companion object {
        private const val COMPLETE_LATER_DIALOG_TAG = "CompleteLaterDialogFragment"
        private const val ADDITIONAL_VIEWS_BEFORE_FORM_COUNT = 1

        /**
         * Stores the checkout view data under the key that onActivityCreated reads. Changing one
         * key without the other makes onActivityCreated fail.
         */
        fun newInstance(checkoutViewData: CheckoutViewData): Fragment =
            PaymentDataFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_CHECKOUT_VIEW_DATA_RESPONSE", checkoutViewData)
                }
            }
    }
}

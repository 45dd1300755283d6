/*
 * Drives the checkout payment summary screen. When `lazyInit` is called, it loads the saved
 * checkout data and the optional booking data, and builds one view state from them through the
 * mappers. Confirmation checkboxes form trees inside sections. Each toggle updates and revalidates
 * the affected section, then saves the checked names. Navigation, label updates and scroll
 * requests leave only as side effects. The checkout host's shared intents trigger a full
 * validation before moving on, and show or hide the session banner.
 */
package pl.valraren.feature.checkout.payment.summary

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.common.mapper.SummaryHotelCardMapper
import pl.valraren.feature.checkout.common.mapper.SummaryOfferDataMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationItemUiModel
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationSectionUiModel
import pl.valraren.feature.checkout.payment.summary.navigation.PaymentSummaryDirection
import pl.valraren.feature.common.travel.model.TravelRouteType
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.usecase.checkout.GetPaymentModeConfirmationUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedParticipantsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedConfirmationsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedConfirmationsUseCase

/**
 * Starts from a default `PaymentSummaryViewState`. State changes go through `transform` blocks
 * whose receiver is the current state, and everything aimed at the host or navigation goes through
 * `emitSideEffect`.
 */
@HiltViewModel
internal class PaymentSummaryViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getUserFlightClassUseCase: GetUserFlightClassUseCase,
    private val getSavedBookingPersonUseCase: GetSavedBookingPersonUseCase,
    private val getSavedParticipantsUseCase: GetSavedParticipantsUseCase,
    private val getPaymentModeConfirmationUseCase: GetPaymentModeConfirmationUseCase,
    private val getSelectedConfirmationsUseCase: GetSelectedConfirmationsUseCase,
    private val saveSelectedConfirmationsUseCase: SaveSelectedConfirmationsUseCase,
    private val summaryHotelCardMapper: SummaryHotelCardMapper,
    private val summaryOfferDataMapper: SummaryOfferDataMapper,
    private val paymentSummaryMapper: PaymentSummaryMapper,
    private val sessionTimerMapper: SessionTimerMapper,
) :
    MviViewModel<PaymentSummaryViewState>(PaymentSummaryViewState(), mviConfig) {

    /**
     * Sends each screen intent to one handler. Apart from the confirmation toggle and navigate up,
     * the handlers only emit a direction carrying the intent's value.
     */
    fun handleIntent(intent: PaymentSummaryIntent) {
        when (intent) {
            is PaymentSummaryIntent.NavigateUpPressed -> onNavigateUpPressed()
            is PaymentSummaryIntent.ConfirmationItemPressed ->
                onConfirmationItemPressed(
                    name = intent.name,
                    checked = intent.checked,
                )
            is PaymentSummaryIntent.WebUrlPressed -> onWebUrlPressed(intent.url)
            is PaymentSummaryIntent.ConfirmationReadMorePressed ->
                onConfirmationReadMorePressed(intent.name)
            is PaymentSummaryIntent.ReturnFlightPressed -> onReturnFlightPressed()
            is PaymentSummaryIntent.DepartureFlightPressed -> onDepartureFlightPressed()
            is PaymentSummaryIntent.EmailAddressPressed -> onEmailAddressPressed(intent.email)
            is PaymentSummaryIntent.PhoneNumberPressed -> onPhoneNumberPressed(intent.phone)
        }
    }

    /**
     * Only next-screen and the two session banner intents act here; reloads, picked values and any
     * other shared intent are ignored.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner ->
                onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            is CheckoutSharedIntent.CheckoutSummaryReload -> Unit
            is CheckoutSharedIntent.FacultativeTripListReload -> Unit
            is CheckoutSharedIntent.ValuePicked -> Unit
            else -> Unit
        }
    }

    /**
     * Nothing loads until this is called, and each call reruns the whole load and re-emits the
     * summary continue label.
     */
    fun lazyInit() {
        setupInitialData()
    }

    /**
     * Walks the tree depth first and lists a parent before its descendants. For example, checked A
     * with children B unchecked and C checked gives [A, C].
     */
    private fun getSelectedConfirmationNames(confirmationItems: List<ConfirmationItemUiModel>): List<String> {
        return confirmationItems.flatMap { item ->
            val selectedName = listOfNotNull(item.isChecked.ifTrue { item.name })
            selectedName + getSelectedConfirmationNames(item.confirmations)
        }
    }

    /**
     * True when the item or any item at any depth below it is flagged, so an error deep in the
     * tree still marks its section.
     */
    private fun hasError(item: ConfirmationItemUiModel): Boolean {
        return item.hasError || item.confirmations.any(::hasError)
    }

    /**
     * Searches every depth, so a section matches even when the pressed name belongs to a nested
     * child.
     */
    private fun isNameInTree(items: List<ConfirmationItemUiModel>, name: String): Boolean =
        items.any { item ->
            item.name == name || isNameInTree(item.confirmations, name)
        }

    /**
     * The save reads `viewState` after the section update, so it persists the selection that
     * includes this toggle.
     */
    private fun onConfirmationItemPressed(name: String, checked: Boolean) = launch {
        updateSectionAfterItemPressed(name, checked)
        saveSelectedConfirmations()
    }

    private fun onConfirmationReadMorePressed(name: String) = launch {
        emitSideEffect(CheckoutDirection.ToPaymentConfirmation(name))
    }

    private fun onDepartureFlightPressed() = launch {
        emitSideEffect(CheckoutDirection.ToCheckoutTravelCard(TravelRouteType.DEPARTURE))
    }

    private fun onEmailAddressPressed(email: String) = launch {
        emitSideEffect(CheckoutDirection.ToEmailIntent(email))
    }

    private fun onHideRefreshSessionBanner() = launch {
        transform { copy(sessionBannerUiModel = null) }
    }

    private fun onNavigateToNextScreen() =
        launch {
            // Revalidates every section first, so the error flags checked below reflect the
            // current selection rather than the last toggle.
            validateConfirmationSections()
            // When several sections are in error, the first one in list order is chosen as the
            // scroll target.
            val sectionWithError =
                viewState.value.confirmationSections.firstOrNull { section -> section.isErrorVisible }
            if (sectionWithError == null) {
                emitSideEffect(CheckoutDirection.ToPaymentTransaction)
            } else {
                emitSideEffect(PaymentSummarySideEffect.ScrollToConfirmation(sectionWithError.index))
            }
        }

    private fun onNavigateUpPressed() =
        launch {
            // Switches the host's continue label back to its non-summary form before leaving,
            // because this screen set the summary label when it loaded.
            updateContinueButtonLabel(isPaymentSummary = false)
            emitSideEffect(PaymentSummaryDirection.NavigateUp)
        }

    private fun onPhoneNumberPressed(phone: String) =
        launch { emitSideEffect(CheckoutDirection.ToTelephonyDial(phone)) }

    private fun onReturnFlightPressed() = launch {
        emitSideEffect(CheckoutDirection.ToCheckoutTravelCard(TravelRouteType.RETURN))
    }

    /**
     * The banner content is built from the remaining milliseconds. Hiding the banner sets it back
     * to null.
     */
    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) = launch {
        transform {
            copy(
                sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs),
            )
        }
    }

    private fun onWebUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    private suspend fun saveSelectedConfirmations() {

        val selectedConfirmations =
            getSelectedConfirmationNames(viewState.value.confirmationSections.flatMap { it.confirmations })

        // Empty names are dropped, so an item without a name is never stored as selected.
        saveSelectedConfirmationsUseCase(selectedConfirmations.filter { it.isNotEmpty() })
    }

    private fun setupInitialData() = launch {
        // The label is updated before loading starts, so it changes even when loading fails. A
        // load failure sends the user to the checkout error screen instead of building state.
        updateContinueButtonLabel(isPaymentSummary = true)
        getSavedCheckoutDataUseCase(Unit)
            .onSuccess { checkoutData -> updateInitialViewState(checkoutData) }
            .onFailure { emitSideEffect(CheckoutDirection.ToCheckoutError) }
    }

    private fun updateAndValidate(
        section: ConfirmationSectionUiModel,
        name: String,
        checked: Boolean
    ): ConfirmationSectionUiModel {
        // The mapper applies the toggle first; validation then runs on the updated list.
        val updatedSelection =
            paymentSummaryMapper.mapToSelectedList(section.confirmations, name, checked)
        val validated = updatedSelection.validateGroupOrItemByName(name = name)
        // `isErrorVisible` is recomputed over the whole section, not only over the revalidated
        // items.
        val hasError = validated.any(::hasError)
        return section.copy(
            confirmations = validated,
            isErrorVisible = hasError
        )
    }

    private suspend fun updateContinueButtonLabel(isPaymentSummary: Boolean) = emitSideEffect(
        CheckoutIntent.ContinueLabelUpdated(
            paymentSummaryMapper.mapToContinueButtonLabel(isPaymentSummary = isPaymentSummary)
        )
    )

    private suspend fun updateInitialViewState(checkoutData: CheckoutData) {
        // Each of these reads falls back to null or an empty list on failure, so a missing piece
        // leaves its part of the screen empty instead of stopping the load.
        val userFlightClass = getUserFlightClassUseCase(Unit).getOrNull()
        val bookingPerson = getSavedBookingPersonUseCase(Unit).getOrNull()
        val participants = getSavedParticipantsUseCase(Unit).getOrNull()
        val selectedConfirmations = getSelectedConfirmationsUseCase(Unit).getOrNull().orEmpty()
        val paymentConfirmation = getPaymentModeConfirmationUseCase(Unit).getOrNull()

        transform {
            // The payment mode confirmation, when present, goes after the checkout data's
            // confirmations, so it ends up last.
            val confirmationItems =
                (checkoutData.confirmations + listOfNotNull(paymentConfirmation))

            // Clearing `isLoading` and `isScreenStateVisible` here switches the screen from
            // loading to content in the same update that fills it.
            copy(
                hotelCardUiModel =
                summaryHotelCardMapper.mapToSummaryHotelCardUiModel(checkoutData),
                offerDataUiModel = summaryOfferDataMapper.mapToSummaryOfferDataUiModel(
                    model = checkoutData,
                    userFlightClass = userFlightClass.orEmpty()
                ),
                userDataUiModel =
                paymentSummaryMapper.mapToUserDataUiModel(
                    bookingPerson = bookingPerson,
                    participants = participants,
                ),
                confirmationSections = paymentSummaryMapper.mapToConfirmationSectionUiModel(
                    confirmations = confirmationItems,
                    selectedNames = selectedConfirmations
                ),
                lowCostText = checkoutData.offerInfo.lowCostText,
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    private fun updateSectionAfterItemPressed(name: String, checked: Boolean) {
        transform {
            val updatedSections = confirmationSections.map { section ->
                if (!isNameInTree(section.confirmations, name)) return@map section
                updateAndValidate(section, name, checked)
            }
            copy(confirmationSections = updatedSections)
        }
    }

    /**
     * Rebuilds this item and its whole subtree. An item is in error when it is required but
     * unchecked, or when its parent passed inheritedError = true. Children inherit
     * validateMultiSelect() of this item, so a checked parent with no checked child marks
     * every child as errored. Only hasError is touched; isChecked is kept as is.
     */
    private fun ConfirmationItemUiModel.validate(inheritedError: Boolean = false): ConfirmationItemUiModel {
        // A child gets only its parent's multi-select result, not the parent's own
        // `inheritedError`. If A is checked and its children B and C are unchecked, B and C are in
        // error, while B's children take B's result, which is false because B is unchecked.
        val errors = confirmations.map { it.validate(inheritedError = validateMultiSelect()) }

        return copy(
            confirmations = errors,
            hasError = (isRequired && !isChecked) || inheritedError
        )
    }

    /**
     * Every section's items are validated from the top with no inherited error, so a top-level
     * item is in error only when it is required and unchecked.
     */
    private fun validateConfirmationSections() {
        transform {
            val validated = viewState.value.confirmationSections.map { section ->
                val item = section.confirmations.map { it.validate() }
                section.copy(
                    confirmations = item,
                    isErrorVisible = item.any(::hasError)
                )
            }
            copy(confirmationSections = validated)
        }
    }

    // When an item with the given name is on this level, only that item is validated; otherwise all of them are.
    private fun List<ConfirmationItemUiModel>.validateGroupOrItemByName(
        name: String
    ): List<ConfirmationItemUiModel> {
        // If the list is [A, B] and the name is B, only B is revalidated and A keeps its earlier
        // flag. If the name is D, nested under A, both A and B are fully revalidated.
        val isMultiSelect = this.any { it.name == name }
        return this.map { item ->
            if (!isMultiSelect || item.name == name) item.validate() else item
        }
    }

    private fun ConfirmationItemUiModel.validateMultiSelect(): Boolean {
        // True only when the item is checked, has at least one child and no child is checked.
        // An item with no children always gives false, so leaves never push an error down.
        return isChecked && confirmations.isNotEmpty() && confirmations.none { it.isChecked }
    }
}

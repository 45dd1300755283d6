/*
 * Drives the checkout screen where a user configures an optional trip. The screen's date choices
 * come from navigation arguments. The user then picks a date, a ticket option (group), an hour
 * (slot) and a language, and sets a participant count per product. Picking a date loads a schedule
 * through the use case; each later picker draws its choices from the selection made before it, so
 * the picks must happen in that order. The chosen entries are kept in mutable fields beside the
 * MVI view state, and totals are recomputed from the product list in view state. Saving sends the
 * assembled data to the cart. A session countdown is started on creation and cancelled when the
 * view model is cleared.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType.DATE
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType.HOUR
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType.LANGUAGE
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType.TICKET_OPTIONS
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorSideEffect.ShowErrorSnackbar
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.mapper.FacultativeTripConfigurationMapper
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorDirection.FinishCheckoutProcess
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorDirection.NavigateToFacultativeTripList
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorDirection.NavigateUp
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorDirection.ToSingleChoicePicker
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripAddedToCart
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripLanguage
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule.FacultativeTripsScheduleGroup
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot
import pl.valraren.library.repositories.domain.usecase.checkout.AddFacultativeTripToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripConfiguratorUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

/**
 * tripConfiguratorMapper and sessionTimerMapper are internal rather than private, as are several
 * fields and the on...PickerValuePicked methods below, so they can be reached from the objects
 * that are handed this view model instance, such as the transforms, the picker action and the
 * remaining-time collector.
 */
@HiltViewModel
internal class FacultativeTripConfiguratorViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getFacultativeTripConfiguratorUseCase: GetFacultativeTripConfiguratorUseCase,
    private val addFacultativeTripToCartUseCase: AddFacultativeTripToCartUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    internal val tripConfiguratorMapper: FacultativeTripConfigurationMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<FacultativeTripConfiguratorViewState>(
    initialState = FacultativeTripConfiguratorViewState(),
    mviConfig = mviConfig,
) {
    /**
     * The three argument fields each parse the fragment arguments from savedStateHandle again.
     * pickupIdArg may be null and is turned into an empty string where it is used.
     */
    private val tripUUidArg = FacultativeTripConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).uuid
    private val pickupIdArg = FacultativeTripConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).pickupId
    private val datesArg = FacultativeTripConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).dates
    /**
     * Starts empty and stays empty if the currency lookup fails, in which case prices are
     * formatted with no currency text.
     */
    internal var currencyDisplayValue = ""
    /**
     * Keys each date by its position as a string, so dates [a, b] become {"0" to a, "1" to b}. The
     * picker ids are these index strings, and an id that is not in the map resolves to an empty
     * selectedDate.
     */
    private val datesMap = datesArg.mapIndexed { index: Int, value: String -> index.toString() to value }.toMap()
    /**
     * Holds the raw value from datesArg. It is only formatted with mapToSimpleDayMonthYearDate
     * when the cart data is built.
     */
    internal var selectedDate: String = ""
    /**
     * These four fields stay null until their pickers are used, and they are filled in the order
     * date, ticket option, hour, language.
     */
    private var facultativeTripSchedule: FacultativeTripSchedule? = null
    private var selectedGroup: FacultativeTripsScheduleGroup? = null
    private var selectedSlot: FacultativeTripsScheduleGroupSlot? = null
    private var selectedLanguage: FacultativeTripLanguage? = null
    /**
     * Both totals stay 0.0 until calculateTotalPrices runs after a participant count changes. They
     * are then reused when building the cart data.
     */
    private var totalOriginalPrice = 0.0
    internal var totalDiscountedPrice = 0.0
    /**
     * Kept so that stopCounter can cancel the running countdown.
     */
    private var counterJob: Job? = null

    /**
     * Both calls start their own coroutine, so the currency lookup and the session timer do not
     * wait for each other.
     */
    init {
        getCurrency()
        startSessionTimer()
    }

    /**
     * This is the single entry point for UI intents. Picker results arrive as PickerValuePicked
     * with an id and a picker type, and they are forwarded as they are.
     */
    fun handleIntent(intent: FacultativeTripConfiguratorIntent) {
        when (intent) {
            is FacultativeTripConfiguratorIntent.PickerValuePicked -> onPickerValuePicked(
                id = intent.id,
                pickerType = intent.pickerType,
            )

            is FacultativeTripConfiguratorIntent.NavigateUpPressed -> onNavigateUpPressed()

            is FacultativeTripConfiguratorIntent.DateTextFieldPressed -> onDateTextFieldPressed()
            is FacultativeTripConfiguratorIntent.HourTextFieldPressed -> onHourTextFieldPressed()
            is FacultativeTripConfiguratorIntent.LanguageTextFieldPressed -> onLanguageTextFieldPressed()
            is FacultativeTripConfiguratorIntent.TicketOptionsTextFieldPressed -> onTicketOptionsTextFieldPressed()

            is FacultativeTripConfiguratorIntent.ProductParticipantsChanged -> onProductParticipantsCountChanged(
                productId = intent.productId,
                count = intent.count,
            )

            is FacultativeTripConfiguratorIntent.SaveButtonPressed -> onSaveButtonPressed()

            is FacultativeTripConfiguratorIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    private fun getCurrency() {
        launch {
            // The value is stored before the transform runs, so the transform sees the new
            // currency text.
            getSelectedMarketCurrencyUseCase(Unit).onSuccess { currency ->
                currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(currency)
                transform(CurrencyTransform(this@FacultativeTripConfiguratorViewModel))
            }.onFailure {
                currencyDisplayValue = ""
            }
        }
    }

    private fun onDateTextFieldPressed() {
        launch {
            val title = stringResourceResolver.getString(R.string.paymentProcess_tripConfiguratorPicker_navbar_chooseDate_heading)
            // mapValues keeps the index keys and only changes the display text. The picked id
            // therefore still matches datesMap.
            val dates = datesMap.mapValues { (_, date) -> tripConfiguratorMapper.mapToSimpleDayMonthYearDate(date) }
            val models = tripConfiguratorMapper.mapToSingleChoicePickerModels(dates)

            val direction = ToSingleChoicePicker(
                heading = title,
                pickerModels = models,
                type = DATE,
            )

            emitSideEffect(direction)
        }
    }

    private fun onLanguageTextFieldPressed() {
        launch {
            // The entries are keyed by language code, which is the key that
            // onLanguagePickerValuePicked matches on. Before an hour has been picked, selectedSlot
            // is null and the error screen is shown instead.
            val languages = selectedSlot?.languages?.associate { model -> model.code to model.name }

            if (languages != null) {
                val title = stringResourceResolver.getString(R.string.paymentProcess_tripConfiguratorPicker_navbar_chooseLanguage_heading)
                val models = tripConfiguratorMapper.mapToSingleChoicePickerModels(languages)

                val direction = ToSingleChoicePicker(
                    heading = title,
                    pickerModels = models,
                    type = LANGUAGE,
                )

                emitSideEffect(direction)
            } else {
                showErrorScreen()
            }
        }
    }

    private fun onHourTextFieldPressed() {
        launch {
            // The entries are keyed by slot id, which matches the lookup in
            // onHourPickerValuePicked. If no ticket option has been picked yet, the result is null
            // and the error screen is shown.
            val slots = selectedGroup?.slots?.associate { slot -> slot.id to slot.time }

            if (slots != null) {
                val title = stringResourceResolver.getString(R.string.paymentProcess_tripConfiguratorPicker_navbar_chooseHour_heading)
                val models = tripConfiguratorMapper.mapToSingleChoicePickerModels(slots)

                val direction = ToSingleChoicePicker(
                    heading = title,
                    pickerModels = models,
                    type = HOUR,
                )

                emitSideEffect(direction)
            } else {
                showErrorScreen()
            }
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(
                sideEffect = NavigateUp,
            )
        }
    }

    private fun onPickerValuePicked(id: String, pickerType: SingleChoicePickerType) {
        // A new action object is built for every pick and invoked at once inside the coroutine,
        // with this view model passed to it.
        launch {
            PickerValuePickedAction(
                type = pickerType,
                viewModel = this@FacultativeTripConfiguratorViewModel,
                id = id,
            )()
        }
    }

    private fun onProductParticipantsCountChanged(productId: String, count: Int) {
        // Copied to a local value so the null check holds for the rest of the method.
        val selectedSlot = selectedSlot

        if (selectedSlot != null) {
            // Only the product whose productId matches gets the new count, along with plus and
            // minus step sizes worked out from that count and its minQuantity. The whole list is
            // then passed through mapToEnabledProducts before it is stored.
            val updatedProducts = viewState.value.uiModel.facultativeTripProducts.map { product ->
                if (product.productId == productId) {

                    product.copy(
                        count = count,
                        plusStepSize = tripConfiguratorMapper.mapToPlusStepSize(
                            count = count,
                            minQuantity = product.minQuantity,
                        ),
                        minusStepSize = tripConfiguratorMapper.mapToMinusStepSize(
                            count = count,
                            minQuantity = product.minQuantity,
                        ),
                    )
                } else {
                    product
                }
            }

            transform {
                copy(
                    uiModel = uiModel.copy(
                        facultativeTripProducts = tripConfiguratorMapper.mapToEnabledProducts(
                            updatedProducts = updatedProducts,
                        ),
                    ),
                )
            }

            // calculateTotalPrices reads the product list from viewState.value, so it is called
            // after the transform that stores the new counts.
            calculateTotalPrices()
        } else {
            showErrorScreen()
        }
    }

    private fun onSaveButtonPressed() {
        launch {
            // The loading state is shown before the request starts. Only the failure branch hides
            // it again.
            showLoadingScreenState()
            addFacultativeTripToCartUseCase(
                AddFacultativeTripToCartUseCase.Input(
                    tripUuid = tripUUidArg,
                    addFacultativeTripToCartData = prepareAddFacultativeTripToCartModel(),
                ),
            ).onSuccess { result ->
                when (result) {
                    // Only the SUCCESS status navigates back to the trip list. Any other status
                    // emits nothing.
                    FacultativeTripAddedToCart.Status.SUCCESS -> emitSideEffect(sideEffect = NavigateToFacultativeTripList)
                    else -> { /* do nothing */ }
                }
            }.onFailure { error ->
                hideLoadingScreenState()
                showErrorSnackbar(error)
            }
        }
    }

    private fun onTicketOptionsTextFieldPressed() {
        launch {
            // The entries are keyed by group id. The schedule is null until a date has loaded, so
            // pressing this field first shows the error screen.
            val groups = facultativeTripSchedule?.groups?.associate { group -> group.id to group.name }

            if (groups != null) {
                val title = stringResourceResolver.getString(R.string.paymentProcess_tripConfiguratorPicker_navbar_chooseTicketOption_heading)
                val models = tripConfiguratorMapper.mapToSingleChoicePickerModels(groups)

                val direction = ToSingleChoicePicker(
                    heading = title,
                    pickerModels = models,
                    type = TICKET_OPTIONS,
                )

                emitSideEffect(direction)
            } else {
                showErrorScreen()
            }
        }
    }

    /**
     * Multiplies each product's price by its count and sums the results. For example, one product
     * at 50.0 with count 2 and another at 20.0 with count 1 give 120.0. The discounted total is
     * worked out the same way from discountedPrice.
     */
    private fun calculateTotalPrices() {
        totalOriginalPrice = viewState.value.uiModel.facultativeTripProducts.sumOf { product ->
            product.originalPrice.times(product.count)
        }

        totalDiscountedPrice = viewState.value.uiModel.facultativeTripProducts.sumOf { product ->
            product.discountedPrice.times(product.count)
        }

        transform {
            copy(
                uiModel = uiModel.copy(
                    isSaveButtonEnabled = viewState.value.uiModel.facultativeTripProducts.any { product -> product.isRequired && product.count > 0 },
                    totalFormattedOriginalPrice = if (totalOriginalPrice == 0.0) {
                        ""
                    } else {
                        // The original total is left blank when it is 0.0. The discounted total is
                        // always formatted, even when it is zero.
                        tripConfiguratorMapper.mapToPrice(
                            price = totalOriginalPrice,
                            currency = currencyDisplayValue,
                        )
                    },
                    totalFormattedDiscountedPrice = tripConfiguratorMapper.mapToPrice(
                        price = totalDiscountedPrice,
                        currency = currencyDisplayValue,
                    ),
                ),
            )
        }
    }

    /**
     * Any selection that is still null becomes an empty string, so the request can be built even
     * when pickers were skipped.
     */
    private fun prepareAddFacultativeTripToCartModel(): AddFacultativeTripToCartData {
        val date = tripConfiguratorMapper.mapToSimpleDayMonthYearDate(selectedDate)
        val discountCode = facultativeTripSchedule?.discountCode.orEmpty()
        val discountMessage = facultativeTripSchedule?.discountMessage.orEmpty()
        val discountLabel = facultativeTripSchedule?.discountLabel.orEmpty()
        val languageCode = selectedLanguage?.code.orEmpty()
        // selectedTime takes the slot's time value, not its id.
        val slotId = selectedSlot?.time.orEmpty()
        // Every product in the list is included, even those with a count of zero.
        val products = viewState.value.uiModel.facultativeTripProducts.associate { product ->
            product.productId to product.count
        }
        // Passes all of the slot's products as allProducts, separately from the quantity map.
        val requiredProducts = selectedSlot?.products.orEmpty()

        return tripConfiguratorMapper.mapToAddFacultativeTripToCartData(
            day = date,
            discountCode = discountCode,
            discountMessage = discountMessage,
            discountLabel = discountLabel,
            totalDiscountedPrice = totalDiscountedPrice,
            languageCode = languageCode,
            totalOriginalPrice = totalOriginalPrice,
            selectedTime = slotId,
            selectedProductsQuantity = products,
            allProducts = requiredProducts,
        )
    }

    internal fun onDatePickerValuePicked(id: String) {
        launch {
            showLoadingScreenState()

            // The id is the index key from datesMap, so an unknown id leaves selectedDate empty
            // before the request is made.
            selectedDate = datesMap[id].orEmpty()

            getFacultativeTripConfiguratorUseCase(
                GetFacultativeTripConfiguratorUseCase.Input(
                    tripUuid = tripUUidArg,
                    date = selectedDate,
                    pickup = pickupIdArg.orEmpty(),
                ),
            ).onSuccess { tripsScheduleData ->
                facultativeTripSchedule = tripsScheduleData.first()
                transform(DatePickerValuePickedTransform(this@FacultativeTripConfiguratorViewModel))
            }.onFailure { error ->
                showDataEmptyForm()
                showErrorSnackbar(error)
            }
        }
    }

    internal fun onTicketOptionsPickerValuePicked(id: String) {
        val group = facultativeTripSchedule?.groups?.firstOrNull { facultativeTripSchedule ->
            facultativeTripSchedule.id == id
        }

        // selectedGroup is assigned even when no group matches. A miss therefore clears the
        // earlier choice, and the hour picker will then show the error screen.
        selectedGroup = group

        if (group != null) {
            transform(TicketOptionsPickerValuePickedTransform(group))
        } else {
            showErrorScreen()
        }
    }

    internal fun onHourPickerValuePicked(id: String) {
        val slot = selectedGroup?.slots?.firstOrNull { slot -> slot.id == id }

        // As with the group, a miss sets selectedSlot to null. That blocks the language picker and
        // also empties the product list used when saving.
        selectedSlot = slot

        if (slot != null) {
            transform(HourPickerValuePickedTransform(slot = slot))
        } else {
            showErrorScreen()
        }
    }

    internal fun onLanguagePickerValuePicked(id: String) {
        // If no language has the given code, selectedLanguage becomes null while the transform
        // still runs. The saved languageCode is then empty.
        selectedLanguage = selectedSlot?.languages?.firstOrNull { language -> language.code == id }

        val slot = selectedSlot

        if (slot != null) {
            transform(LanguagePickerValuePickedTransform(slot = slot, viewModel = this, id = id))
        } else {
            showErrorScreen()
        }
    }

    private fun onSessionExpiredDialogDismissed() {
        launch {
            emitSideEffect(sideEffect = FinishCheckoutProcess)
        }
    }

    private fun startCounter(sessionExpirationDate: Instant) {
        // The current time is read once here and passed to the collector. The counter use case
        // receives 1000L as its argument.
        val now = clock.now()

        counterJob = launchAndGetJob {
            // The countdown is computed against `now`, captured once when the counter starts, not
            // re-read on each tick; the collector updates the session banner and, at expiry, shows
            // the expired dialog and cancels this job.
            runTimeCounterUseCase(1000L).collect(
                RemainingTimeCollector(this@FacultativeTripConfiguratorViewModel, now, sessionExpirationDate)
            )
        }
    }

    private fun startSessionTimer() {
        launch {
            // A failure here shows the error screen built from the real error. Picker failures
            // instead pass a fresh Throwable by default.
            getSavedCheckoutDataUseCase(Unit).onSuccess { checkoutData ->
                startCounter(checkoutData.sessionExpirationDate)
            }.onFailure { error ->
                showErrorScreen(error)
            }
        }
    }

    private fun showLoadingScreenState() {
        transform(ShowLoadingScreenTransform)
    }

    private fun hideLoadingScreenState() {
        transform(HideLoadingScreenTransform)
    }

    /**
     * When no error is given, a new empty Throwable is mapped to the message.
     */
    private fun showErrorSnackbar(throwable: Throwable = Throwable()) {
        launch {
            emitSideEffect(
                sideEffect = ShowErrorSnackbar(
                    message = tripConfiguratorMapper.mapToSnackBarErrorMessage(throwable = throwable),
                ),
            )
        }
    }

    /**
     * Clears isLoading and makes the screen state visible in the same copy, so the loading
     * indicator and the error never show together from this call.
     */
    private fun showErrorScreen(throwable: Throwable = Throwable()) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(
                    throwable = throwable,
                ),
            )
        }
    }

    private fun showDataEmptyForm() {
        transform(ShowDataEmptyFormTransform)
    }

    internal fun showSessionExpiredDialog() {
        transform(ShowSessionExpiredDialogTransform)
    }

    /**
     * Setting the field to null means a second call does nothing.
     */
    internal fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    override fun onCleared() {
        // The countdown is cancelled before the base class clears the rest.
        stopCounter()
        super.onCleared()
    }
}

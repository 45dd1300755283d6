/*
 * Runs a checkout form that collects booking-person details and per-participant details for one
 * facultative trip, chosen by the item index in the navigation arguments. When created, it loads
 * the required-info list and picks the item at that index. It then prefills the form from any
 * previously saved selection and keeps the field configs in view state. Field intents update one
 * field and re-check it when it is required. The shared next-screen intent checks every required
 * field, then either scrolls to the first failure or saves and moves on to the next item's form or
 * to payment. Saving needs the item's activity UUID, so loading must succeed first.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.navArgs
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.FacultativeTripListReload
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.ValuePicked
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormIntent.BookingPersonFieldChanged
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormIntent.NavigateUpPressed
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormIntent.ParticipantFieldChanged
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.FormFieldKey
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.TextFieldParamsUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormDirection
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormNavArgs
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo.Item
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.usecase.checkout.GetFilteredFacultativeTripsRequiredInfoUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedFacultativeTripUseCase
import pl.valraren.library.validator.NotEmptyRule
import pl.valraren.library.validator.Validator

/**
 * Each instance handles a single item. Moving on emits a direction carrying the next index, so
 * per-item data lives only in this instance's fields and view state.
 */
@HiltViewModel
internal class FacultativeTripParticipantsFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getFilteredFacultativeTripsRequiredInfoUseCase: GetFilteredFacultativeTripsRequiredInfoUseCase,
    private val saveSelectedFacultativeTripUseCase: SaveSelectedFacultativeTripUseCase,
    private val getSelectedFacultativeTripUseCase: GetSelectedFacultativeTripUseCase,
    private val facultativeTripParticipantsFormMapper: FacultativeTripParticipantsFormMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val sessionTimerMapper: SessionTimerMapper,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<FacultativeTripParticipantsFormViewState>(FacultativeTripParticipantsFormViewState(), mviConfig) {

    /**
     * Set only after a successful load with an in-range index. While it is null, every save
     * attempt reports failure.
     */
    private var activityUuid: String? = null
    /**
     * Number of items from the last successful load, or 0 until then. It decides whether another
     * form follows this one.
     */
    private var itemsSize = 0
    /**
     * Previously saved selection for this item, or null when none was found or fetching it failed.
     * Its selected products are carried into every save.
     */
    private var selectedFacultativeTrip: SelectedFacultativeTrip? = null
    /**
     * Resolved once at construction and reused as the not-empty message for every field.
     */
    private val emptyFieldErrorMessage =
        stringResourceResolver.getString(
            R.string.paymentProcess_facultativeTripParticipantsForm_input_notEmptyValidation_helperText,
        )
    /**
     * Zero-based position of this form's item in the loaded list.
     */
    private val itemIndex = savedStateHandle.navArgs<FacultativeTripParticipantsFormNavArgs>().facultativeTripItemIndex

    init {
        // Loading starts immediately, so the default view state stays on screen until initForm or
        // the error state replaces it.
        loadFacultativeTripsRequiredInfo()
    }

    /**
     * Maps the error to a localized snackbar message and emits it as a one-off side effect rather
     * than as state. Used as the save-failure handler when moving forward.
     */
    private fun showErrorSnackBar(error: Throwable) {
        launch {
            emitSideEffect(
                FacultativeTripParticipantsFormSideEffect.ShowErrorSnackBar(
                    message = stringResourceResolver.getString(error.mapToSnackBarErrorMessage()),
                ),
            )
        }
    }

    /**
     * Field intents carry the property key. Participant intents also carry the participant's
     * position in the participants list.
     */
    fun handleIntent(intent: FacultativeTripParticipantsFormIntent) {
        when (intent) {
            is NavigateUpPressed -> onNavigateUpPressed()
            is BookingPersonFieldChanged -> onBookingPersonFieldChanged(
                property = intent.property,
                value = intent.value,
            )
            is ParticipantFieldChanged -> onParticipantFieldChanged(
                participantIndex = intent.participantIndex,
                property = intent.property,
                value = intent.value,
            )
        }
    }

    /**
     * Only the next-screen and session-banner intents act here. The reload and value-picked
     * intents are ignored on this screen.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()

            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()

            is FacultativeTripListReload,
            is ValuePicked,
            is CheckoutSharedIntent.CheckoutSummaryReload,
            -> Unit
        }
    }

    /**
     * Pairs a booking-person property with its validation result. Validating also writes the
     * field's error state as a side effect.
     */
    private fun createBookingPersonFieldValidationResult(
        property: String,
        config: TextFieldParamsUiModel,
    ): Pair<String, Boolean> = property to validateBookingPersonField(
        property = property,
        value = config.field.value,
    )

    /**
     * Keys the result by participant position and property, so scrolling can target the exact
     * field.
     */
    private fun createParticipantFieldValidationResult(
        participantIndex: Int,
        property: String,
        params: TextFieldParamsUiModel,
    ): Pair<FormFieldKey, Boolean> = FormFieldKey(participantIndex, property) to validateParticipantField(
        participantIndex = participantIndex,
        property = property,
        value = params.field.value,
    )

    /**
     * Indexes the participants list directly, so participantIndex must be within its bounds or
     * this throws. An unknown property yields null.
     */
    private fun getParticipantFieldConfig(
        participantIndex: Int,
        property: String,
    ): TextFieldParamsUiModel? = viewState.value.participants[participantIndex].fieldConfig[property]

    /**
     * Replaces the form contents with the title, booking-person configs and participant models.
     * These are prefilled from the saved selection when one exists. It also clears the loading and
     * screen-state overlays.
     */
    private fun initForm(
        item: Item,
        selectedFacultativeTrip: SelectedFacultativeTrip?,
    ) = transform {
        copy(
            tripTitle = item.activityName,
            bookingPersonFieldsConfig = facultativeTripParticipantsFormMapper.mapToBookingPersonFieldsConfig(
                extraCustomerData = item.extraCustomerData,
                bookingPerson = selectedFacultativeTrip?.bookingPerson,
            ),
            participants = facultativeTripParticipantsFormMapper.mapToParticipantUiModels(
                products = item.products,
                participantSchema = item.participantSchema,
                participantsInfo = selectedFacultativeTrip?.participants,
            ),
            isScreenStateVisible = false,
            isLoading = false,
        )
    }

    private fun loadFacultativeTripsRequiredInfo() {
        launch {
            // Only the first item's form, index 0, passes true. Every later form in the sequence
            // passes false.
            val shouldFetch = itemIndex == 0
            // A failed load shows the full error screen instead of the form.
            getFilteredFacultativeTripsRequiredInfoUseCase(input = shouldFetch).fold(
                onSuccess = { onLoadFacultativeTripsRequiredInfoSuccess(it) },
                onFailure = { showErrorScreenState(it) },
            )
        }
    }

    private fun onBookingPersonFieldChanged(
        property: String,
        value: String,
    ) {
        // Writing the value with the default arguments clears any previous error on the field
        // before validation runs.
        setBookingPersonField(property, value)
        // Only required fields are validated while typing. Optional fields just keep the new
        // value, and a property missing from the configs is not validated.
        viewState.value.bookingPersonFieldsConfig[property]?.let { config ->
            if (config.required) validateBookingPersonField(property, value)
        }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform { copy(sessionBannerUiModel = null) }
        }
    }

    private suspend fun onLoadFacultativeTripsRequiredInfoSuccess(requiredInfo: FacultativeTripsRequiredInfo) {
        itemsSize = requiredInfo.items.size
        // An index past the loaded list means there is no form to show, so the screen goes
        // straight to payment method. For example, itemIndex 2 with 2 items gives 2 < 2 false.
        if (itemIndex < itemsSize) {
            val item = requiredInfo.items[itemIndex]
            activityUuid = item.activityUuid
            // A failure here is absorbed: the form simply starts without prefilled values.
            getSelectedFacultativeTripUseCase(input = item.activityUuid).let { result ->
                selectedFacultativeTrip = result.getOrNull()
            }
            initForm(
                item = item,
                selectedFacultativeTrip = selectedFacultativeTrip,
            )
        } else {
            emitSideEffect(FacultativeTripParticipantsFormDirection.ToPaymentMethodWithPopUp)
        }
    }

    private fun onNavigateToNextScreen() {
        // Both validations run in full before any check, so every invalid required field shows its
        // error, not just the first.
        val bookingPersonResults = validateAllBookingPersonFields()
        val participantsResults = validateAllParticipantFields()

        // Booking-person failures are checked before participant failures. Either way, scrolling
        // targets the first invalid field and nothing is saved.
        if (bookingPersonResults.any { !it.second }) {
            scrollToField(bookingPersonResults, participantsResults)
            return
        }

        if (participantsResults.any { !it.second }) {
            scrollToField(bookingPersonResults, participantsResults)
            return
        }

        saveFacultativeTripData(
            onSuccess = {
                launch {
                    // With itemsSize 3, saving on index 1 opens the form for index 2. Saving on
                    // index 2 goes to payment method, because 3 < 3 is false.
                    if (itemIndex + 1 < itemsSize) {
                        emitSideEffect(
                            FacultativeTripParticipantsFormDirection.ToFacultativeTripParticipantsForm(itemIndex + 1),
                        )
                    } else {
                        emitSideEffect(FacultativeTripParticipantsFormDirection.ToPaymentMethod)
                    }
                }
            },
            onFailure = ::showErrorSnackBar,
        )
    }

    private fun onNavigateUpPressed() {
        // Tries to keep the current input before leaving. Navigation up happens whether or not
        // saving succeeds, so no error is shown here.
        saveFacultativeTripData(
            onSuccess = {
                launch { emitSideEffect(FacultativeTripParticipantsFormDirection.NavigateUp) }
            },
            onFailure = {
                launch { emitSideEffect(FacultativeTripParticipantsFormDirection.NavigateUp) }
            },
        )
    }

    private fun onParticipantFieldChanged(
        participantIndex: Int,
        property: String,
        value: String,
    ) {
        // Same flow as booking-person changes: store the value with the error cleared, then
        // validate only if the field is required.
        setParticipantField(participantIndex, property, value)
        getParticipantFieldConfig(participantIndex, property)?.let {
            if (it.required) validateParticipantField(participantIndex, property, value)
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            // Converts the remaining milliseconds into the banner model. Hiding the banner sets it
            // back to null.
            transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs)) }
        }
    }

    private fun onValidateBookingPersonFieldResult(
        property: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        // Re-reads the field's current value from state and rewrites it with the given error
        // state. If the property is absent or has no value, nothing changes.
        viewState.value.bookingPersonFieldsConfig[property]?.field?.value?.let { value ->
            setBookingPersonField(property, value, isError, errorMessage)
        }
    }

    private fun onValidateParticipantFieldResult(
        participantIndex: Int,
        property: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        // Same as the booking-person case. An out-of-range participant index throws inside
        // getParticipantFieldConfig.
        getParticipantFieldConfig(participantIndex, property)?.field?.value
            ?.let { value ->
                setParticipantField(participantIndex, property, value, isError, errorMessage)
            }
    }

    private fun saveFacultativeTripData(
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        launch {
            // Copied to a local so the null check can smart-cast, because the field is a mutable
            // var.
            val activityUuid = activityUuid
            if (activityUuid == null) {
                onFailure(Throwable("Can't save facultative trip data when activityUuid is null"))
                return@launch
            }

            // Builds the saved model from the current view state plus the products of the
            // previously loaded selection. An empty list is used when there was none.
            val selectedFacultativeTrip = facultativeTripParticipantsFormMapper.mapToSelectedFacultativeTrip(
                activityUuid = activityUuid,
                bookingPersonFieldsConfig = viewState.value.bookingPersonFieldsConfig,
                participants = viewState.value.participants,
                selectedProducts = selectedFacultativeTrip?.selectedProducts.orEmpty(),
            )

            // The use case's Result decides which callback runs, and both run inside this
            // coroutine.
            saveSelectedFacultativeTripUseCase(selectedFacultativeTrip)
                .onSuccess { onSuccess() }
                .onFailure(onFailure)
        }
    }

    private fun scrollToBookingPersonField(property: String) {
        launch {
            emitSideEffect(FacultativeTripParticipantsFormSideEffect.ScrollToBookingPersonField(property))
        }
    }

    private fun scrollToField(
        bookingPersonResults: List<Pair<String, Boolean>>,
        participantsResults: List<Pair<FormFieldKey, Boolean>>,
    ) {
        // Results are scanned in list order, so the first failing booking-person field wins over
        // any participant field.
        val firstErrorBookingPersonField = bookingPersonResults.firstOrNull { !it.second }

        if (firstErrorBookingPersonField != null) {
            scrollToBookingPersonField(firstErrorBookingPersonField.first)
        } else {
            // first throws if no participant result failed, so callers must only get here when at
            // least one result is invalid. Both call sites in onNavigateToNextScreen guarantee
            // that.
            val firstErrorParticipantField = participantsResults.first { !it.second }
            scrollToParticipantField(firstErrorParticipantField.first)
        }
    }

    private fun scrollToParticipantField(formFieldKey: FormFieldKey) {
        launch {
            emitSideEffect(FacultativeTripParticipantsFormSideEffect.ScrollToParticipantField(formFieldKey))
        }
    }

    /**
     * With the defaults, a plain value update also clears the error flag and message.
     */
    private fun setBookingPersonField(
        property: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) {
        transform {
            copy(
                bookingPersonFieldsConfig = facultativeTripParticipantsFormMapper.mapBookingPersonField(
                    bookingPersonFieldsConfig = bookingPersonFieldsConfig,
                    property = property,
                    value = value,
                    isError = isError,
                    errorMessage = errorMessage,
                ),
            )
        }
    }

    private fun setParticipantField(
        participantIndex: Int,
        property: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) {
        // The mapper receives the whole participants list and returns it with the one field at
        // participantIndex and property updated.
        transform {
            copy(
                participants = facultativeTripParticipantsFormMapper.mapParticipantField(
                    participants = participants,
                    participantIndex = participantIndex,
                    property = property,
                    value = value,
                    isError = isError,
                    errorMessage = errorMessage,
                ),
            )
        }
    }

    private fun showErrorScreenState(error: Throwable) {
        // Replaces the form with an error screen mapped from the throwable and ends loading.
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(
                    throwable = error,
                ),
                isScreenStateVisible = true,
                isLoading = false,
            )
        }
    }

    /**
     * Only required fields are checked. List order follows the config map's iteration order, which
     * decides which failing field is scrolled to.
     */
    private fun validateAllBookingPersonFields(): List<Pair<String, Boolean>> =
        viewState.value.bookingPersonFieldsConfig
            .filter { it.value.required }
            .map { createBookingPersonFieldValidationResult(property = it.key, config = it.value) }

    /**
     * Flattens all participants into one list, participant by participant, each keyed by its list
     * index.
     */
    private fun validateAllParticipantFields(): List<Pair<FormFieldKey, Boolean>> =
        viewState.value.participants.flatMapIndexed { index, participant ->
            participant.fieldConfig
                .filter { it.value.required }
                .map { createParticipantFieldValidationResult(index, it.key, it.value) }
        }

    /**
     * Uses a single not-empty rule whose callbacks write the error state back into the field.
     * Callers read the returned Boolean as true when the field is valid.
     */
    private fun validateBookingPersonField(
        property: String,
        value: String,
    ): Boolean = Validator()
        .addRule(NotEmptyRule(value, emptyFieldErrorMessage))
        .onSuccess {
            onValidateBookingPersonFieldResult(property = property, isError = false, errorMessage = null)
        }
        .onError {
            onValidateBookingPersonFieldResult(property = property, isError = true, errorMessage = it)
        }
        .validate()

    /**
     * On error, the rule's message reaches the field through onError.
     */
    private fun validateParticipantField(
        participantIndex: Int,
        property: String,
        value: String,
    ): Boolean = Validator()
        .addRule(NotEmptyRule(value, emptyFieldErrorMessage))
        .onSuccess {
            onValidateParticipantFieldResult(
                participantIndex = participantIndex,
                property = property,
                isError = false,
                errorMessage = null,
            )
        }
        .onError {
            onValidateParticipantFieldResult(
                participantIndex = participantIndex,
                property = property,
                isError = true,
                errorMessage = it,
            )
        }.validate()
}

/*
 * Drives the checkout form where the guests of each booked room enter gender, first name, last
 * name and birth date. On creation it loads the saved checkout data, the booking person and any
 * saved participants, and the mapper turns them into per-room participant models held in the view
 * state; a failed load shows an error screen instead. UI intents and shared checkout intents
 * change one participant at a time, keyed by personRef. Each edit is written to state first and
 * then validated, and the result is written back as the field's error flag and message. Moving
 * forward validates every field, then either scrolls to the first failing one or saves and
 * navigates; moving back saves and then navigates whatever the save result.
 */
package pl.valraren.feature.checkout.userdata.participantsform

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.FormFieldKey
import pl.valraren.feature.checkout.userdata.participantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.participantsform.navigation.ParticipantsFormDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedParticipantsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveParticipantsUseCase
import pl.valraren.library.validator.NotEmptyRule
import pl.valraren.library.validator.RegexRule
import pl.valraren.library.validator.ValidationRule
import pl.valraren.library.validator.Validator
import timber.log.Timber

/**
 * Hilt-injected view model whose state starts from ParticipantsFormViewState's defaults until
 * loading finishes. State changes go through transform with copy, while one-off events such as
 * navigation, scrolling and snack bars go out through emitSideEffect.
 */
@HiltViewModel
internal class ParticipantsFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getSavedBookingPersonUseCase: GetSavedBookingPersonUseCase,
    private val saveParticipantsUseCase: SaveParticipantsUseCase,
    private val getSavedParticipantsUseCase: GetSavedParticipantsUseCase,
    private val participantsFormMapper: ParticipantsFormMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val sessionTimerMapper: SessionTimerMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val clock: Clock,
) : MviViewModel<ParticipantsFormViewState>(
    initialState = ParticipantsFormViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Cached result of the first load, and null if that load failed. While it is null, saving
     * reports failure, the gender picker does not open and the name patterns are skipped.
     */
    private var checkoutData: CheckoutData? = null
    /**
     * The gender picker result carries only the chosen id, not the person, so the person whose
     * gender field opened the picker is stored here and read back in onGenderPicked. It is
     * overwritten on every press, so the latest press wins.
     */
    private var lastOpenedGenderPickerPersonRef: String? = null

    /**
     * Resolved once at construction and shared by every NotEmptyRule on this screen, so all four
     * fields show the same empty-value helper text.
     */
    private val emptyFieldErrorMessage = stringResourceResolver.getString(
        R.string.paymentProcess_participantsForm_input_notEmptyValidation_helperText
    )

    init {
        // Loading starts as soon as the view model exists, so the screen needs no separate start
        // intent.
        loadCheckoutData()
    }

    /**
     * Entry point for the form's own UI events; each branch hands off to one private handler.
     */
    fun handleIntent(intent: ParticipantsFormIntent) {
        when (intent) {
            is ParticipantsFormIntent.NavigateUpPressed -> {
                onNavigateUpPressed()
            }

            is ParticipantsFormIntent.GenderFieldPressed -> {
                onGenderFieldPressed(intent)
            }

            is ParticipantsFormIntent.FirstNameChanged -> {
                onFirstNameChanged(intent)
            }

            is ParticipantsFormIntent.LastNameChanged -> {
                onLastNameChanged(intent)
            }

            is ParticipantsFormIntent.BirthDateFieldPressed -> {
                showBirthDatePickerDialog(intent)
            }

            is ParticipantsFormIntent.BirthDatePickerDialogConfirmPressed -> {
                onBirthDatePickerDialogConfirmPressed(intent)
            }

            is ParticipantsFormIntent.BirthDatePickerDialogDismissPressed -> {
                // Dismissing only clears the dialog and leaves the participant's birth date as it
                // was.
                hideDialog()
            }
        }
    }

    /**
     * Entry point for events the checkout host sends to the current step; only next-screen, picker
     * results and the session banner change anything here.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> {
                onNavigateToNextScreen()
            }

            is CheckoutSharedIntent.CheckoutSummaryReload -> {
                // no action
            }

            is CheckoutSharedIntent.FacultativeTripListReload -> {
                // no action
            }

            is CheckoutSharedIntent.ValuePicked -> {
                onValuePicked(intent)
            }

            is CheckoutSharedIntent.ShowRefreshSessionBanner -> {
                onShowRefreshSessionBanner(remainingTimeMs = intent.remainingTimeMs)
            }

            is CheckoutSharedIntent.HideRefreshSessionBanner -> {
                onHideRefreshSessionBanner()
            }
        }
    }

    /**
     * Loads checkout data and, only on success, goes on to the booking person load in the same
     * coroutine. A failure here ends the chain and shows the error screen, so rooms are never
     * built without checkout data.
     */
    private fun loadCheckoutData() = launch {
        val checkoutDataResult = getSavedCheckoutDataUseCase(Unit)
        if (checkoutDataResult.isSuccess) {
            val checkoutData = checkoutDataResult.getOrThrow()
            this@ParticipantsFormViewModel.checkoutData = checkoutData
            loadBookingPerson(checkoutData)
        }
        checkoutDataResult.exceptionOrNull()?.let { type -> showErrorScreenState(type) }
    }

    /**
     * Builds the rooms only when the booking person loads. Saved participants are optional: a
     * failed read gives null, and orEmpty turns that into an empty list, so the form starts from
     * the occupancies and the booking person alone. Loading and the error screen are both hidden
     * once the rooms are set.
     */
    private suspend fun loadBookingPerson(checkoutData: CheckoutData) {
        val personResult = getSavedBookingPersonUseCase(Unit)
        if (personResult.isSuccess) {
            val person = personResult.getOrThrow()
            val participantsResult = getSavedParticipantsUseCase(Unit)
            val participants = participantsResult.getOrNull()
            transform {
                copy(
                    rooms = participantsFormMapper.mapToRoomUiModels(
                        occupancies = checkoutData.occupancies,
                        genders = checkoutData.genders,
                        bookingPerson = person,
                        participants = participants.orEmpty(),
                    ),
                    isScreenStateVisible = false,
                    isLoading = false,
                )
            }
        }
        // A booking person failure shows the error screen even though checkout data is already
        // cached at this point.
        personResult.exceptionOrNull()?.let { type -> showErrorScreenState(type) }
    }

    /**
     * Shared by both load steps; the error mapper decides what the error screen shows for each
     * throwable.
     */
    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
                isLoading = false,
            )
        }
    }

    /**
     * Back navigation tries to keep the entered data but never waits on the outcome. Both
     * callbacks emit NavigateUp, and a save error is dropped without a message.
     */
    private fun onNavigateUpPressed() {
        saveParticipants(
            onSuccess = {
                launch { emitSideEffect(ParticipantsFormDirection.NavigateUp) }
            },
            onFailure = {
                launch { emitSideEffect(ParticipantsFormDirection.NavigateUp) }
            },
        )
    }

    /**
     * Runs in its own coroutine, so callers return before the save finishes and learn the outcome
     * only through the callbacks. All participants of all rooms are flattened and mapped back to
     * domain participants, together with the checkout genders and the checkout's own participant
     * list.
     */
    private fun saveParticipants(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) = launch {
        val checkoutData = this@ParticipantsFormViewModel.checkoutData
        if (checkoutData == null) {
            // Without checkout data there are no genders to map with, so the save is reported as
            // failed before the mapper or the use case runs.
            onFailure(Throwable("Can't save participants when checkout data is null"))
            return@launch
        }
        val participants = participantsFormMapper.mapToParticipants(
            participantUiModels = viewState.value.rooms.flatMap { room -> room.participants },
            genders = checkoutData.genders,
            checkoutDataParticipants = checkoutData.participants,
        )
        val saveResult = saveParticipantsUseCase(participants)
        if (saveResult.isSuccess) {
            onSuccess()
        }
        // Exactly one callback runs: onSuccess for a successful result, or onFailure with the
        // exception otherwise.
        saveResult.exceptionOrNull()?.let { type -> onFailure(type) }
    }

    /**
     * The person ref is stored before any check, so it is updated even when the picker does not
     * open.
     */
    private fun onGenderFieldPressed(intent: ParticipantsFormIntent.GenderFieldPressed) = launch {
        lastOpenedGenderPickerPersonRef = intent.personRef

        val checkoutData = this@ParticipantsFormViewModel.checkoutData
        val genders = checkoutData?.genders
        if (genders == null) {
            // No picker is shown without genders; the press is only logged.
            Timber.e("Checkout data and gender were expected to be not null")
            return@launch
        }
        // The picker opens as a shared checkout navigation, and its answer comes back later as
        // CheckoutSharedIntent.ValuePicked with type GENDER.
        emitSideEffect(
            CheckoutDirection.ToSingleChoicePicker(
                heading = stringResourceResolver.getString(
                    R.string.paymentProcess_participantsForm_genderPicker_heading,
                ),
                values = participantsFormMapper.mapToSingleChoicePickerModels(genders),
                type = SingleChoicePickerType.GENDER,
            )
        )
    }

    /**
     * Only gender pickers are opened from this screen, so any other picker type is rejected with
     * IllegalArgumentException.
     */
    private fun onValuePicked(intent: CheckoutSharedIntent.ValuePicked) {
        when (intent.pickerType) {
            SingleChoicePickerType.GENDER -> onGenderPicked(selectedId = intent.selectedId)
            else -> throw IllegalArgumentException("Unsupported picker type: ${intent.pickerType}")
        }
    }

    /**
     * The picker returns a gender type as its id, while the form stores that gender's value. If
     * checkout data, genders or a gender with a matching type is missing, the pick is silently
     * ignored.
     */
    private fun onGenderPicked(selectedId: String) {
        val checkoutData = this@ParticipantsFormViewModel.checkoutData ?: return
        val genders = checkoutData.genders ?: return
        val genderValue = genders.find { gender -> gender.type == selectedId }?.value
        if (genderValue == null) return

        val personRef = lastOpenedGenderPickerPersonRef
        if (personRef == null) {
            Timber.e("Last opened gender picker person ref was expected to be not null")
            return
        }

        // The value is set first and then validated, so the error flag reflects the new value. A
        // non-empty pick therefore clears an earlier empty-field error.
        setGender(personRef = personRef, value = genderValue)
        val fieldRules = NotEmptyRule(genderValue, emptyFieldErrorMessage)
        validateGender(personRef = personRef, fieldRules)
    }

    /**
     * Every keystroke stores the text and re-runs the not-empty check, so the error appears as
     * soon as the field is cleared. The name patterns are checked only when leaving the screen.
     */
    private fun onFirstNameChanged(intent: ParticipantsFormIntent.FirstNameChanged) {
        setFirstName(intent.personRef, value = intent.value)
        val fieldRules = NotEmptyRule(intent.value, emptyFieldErrorMessage)
        validateFirstName(intent.personRef, fieldRules)
    }

    private fun onLastNameChanged(intent: ParticipantsFormIntent.LastNameChanged) {
        setLastName(intent.personRef, value = intent.value)
        val fieldRules = NotEmptyRule(intent.value, emptyFieldErrorMessage)
        validateLastName(intent.personRef, fieldRules)
    }

    private fun showBirthDatePickerDialog(intent: ParticipantsFormIntent.BirthDateFieldPressed) =
        transform {
            // The latest allowed birth date is now minus MIN_ADULT_AGE years, counted in the
            // clock's zone, so the picker cannot select anyone younger than 18. Subtracting
            // calendar years in a zone follows the calendar rather than a fixed count of days.
            val currentInstant = clock.now()
            val maxBirthDateMillis = currentInstant
                .minus(
                    MIN_ADULT_AGE,
                    DateTimeUnit.YEAR,
                    clock.zone(),
                )
                .toEpochMilliseconds()
            // The dialog opens on the participant's current birth date, or on none if the date is
            // unset or the participant is not found.
            copy(
                dialog = ParticipantsFormDialogType.BirthDatePickerDialog(
                    personRef = intent.personRef,
                    selectedDateMillis = findParticipant(intent.personRef)?.birthDateMillis,
                    maxDateMillis = maxBirthDateMillis,
                )
            )
        }

    private fun onBirthDatePickerDialogConfirmPressed(
        intent: ParticipantsFormIntent.BirthDatePickerDialogConfirmPressed,
    ) {
        // A confirm without a chosen date returns early and, unlike a real confirmation, leaves
        // the dialog open.
        if (intent.birthDateMillis ==  null) {
            return
        }
        setBirthDate(personRef = intent.personRef, birthDateMillis = intent.birthDateMillis)
        // The rule checks the participant's birth date field read from the view state, not the raw
        // millis from the intent.
        val fieldRules = NotEmptyRule(
            findParticipant(intent.personRef)?.birthDateField?.value.orEmpty(),
            emptyFieldErrorMessage,
        )
        validateBirthDate(personRef = intent.personRef, fieldRules)
        // The dialog closes only after the date has been stored and validated.
        hideDialog()
    }

    /**
     * The mapper turns the remaining session time in milliseconds into the banner model; hiding
     * sets it back to null.
     */
    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) = launch {
        transform {
            copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs = remainingTimeMs))
        }
    }

    private fun onHideRefreshSessionBanner() = launch {
        transform { copy(sessionBannerUiModel = null) }
    }

    /**
     * Each set helper rebuilds the rooms through the mapper and changes one field of the
     * participant matched by personRef. isError and errorMessage default to a clean field, so a
     * plain edit drops any earlier error until validation writes one back.
     */
    private fun setFirstName(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) = transform {
        copy(
            rooms = participantsFormMapper.mapFirstNameField(
                rooms = rooms,
                personRef = personRef,
                value = value,
                isError = isError,
                errorMessage = errorMessage,
            )
        )
    }

    private fun setLastName(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) = transform {
        copy(
            rooms = participantsFormMapper.mapLastNameField(
                rooms = rooms,
                personRef = personRef,
                value = value,
                isError = isError,
                errorMessage = errorMessage,
            )
        )
    }

    private fun setGender(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) = transform {
        copy(
            rooms = participantsFormMapper.mapGenderField(
                rooms = rooms,
                personRef = personRef,
                value = value,
                isError = isError,
                errorMessage = errorMessage,
            )
        )
    }

    /**
     * Unlike the text fields, the birth date is passed as epoch millis, which may be null, and the
     * mapper builds the field from them.
     */
    private fun setBirthDate(
        personRef: String,
        birthDateMillis: Long?,
        isError: Boolean = false,
        errorMessage: String? = null,
    ) = transform {
        copy(
            rooms = participantsFormMapper.mapBirthDateList(
                rooms = rooms,
                personRef = personRef,
                millis = birthDateMillis,
                isError = isError,
                errorMessage = errorMessage,
            )
        )
    }

    /**
     * Shared by dismiss and confirm to close the birth date dialog.
     */
    private fun hideDialog() = transform { copy(dialog = null) }

    /**
     * Validation callbacks read the field again from state instead of using the validated value,
     * so only the error flag and message change. If the participant is not found, nothing is
     * written.
     */
    private fun onValidateFirstNameFieldResult(
        personRef: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        val firstNameField = findParticipant(personRef = personRef)?.firstNameField
        firstNameField?.let {
            setFirstName(
                personRef = personRef,
                value = firstNameField.value,
                isError = isError,
                errorMessage = errorMessage,
            )
        }
    }

    private fun onValidateLastNameFieldResult(
        personRef: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        val lastNameField = findParticipant(personRef = personRef)?.lastNameField
        lastNameField?.let {
            setLastName(
                personRef = personRef,
                value = lastNameField.value,
                isError = isError,
                errorMessage = errorMessage,
            )
        }
    }

    private fun onValidateGenderFieldResult(
        personRef: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        val genderField = findParticipant(personRef = personRef)?.genderField
        genderField?.let {
            setGender(
                personRef = personRef,
                value = genderField.value,
                isError = isError,
                errorMessage = errorMessage,
            )
        }
    }

    private fun onValidateBirthDateFieldResult(
        personRef: String,
        isError: Boolean,
        errorMessage: String?,
    ) {
        val birthDateField = findParticipant(personRef = personRef)?.birthDateField
        birthDateField?.let {
            // The field is rebuilt from the participant's stored millis, so the same date is kept
            // while the error state is applied.
            setBirthDate(
                personRef = personRef,
                birthDateMillis = findParticipant(personRef = personRef)?.birthDateMillis,
                isError = isError,
                errorMessage = errorMessage,
            )
        }
    }

    /**
     * Each of the four validate functions builds a new Validator with the given rules and sends
     * its outcome to the matching result handler. The value returned by validate is what
     * validateAllFields records, and true is read there as valid.
     */
    private fun validateFirstName(personRef: String, vararg rules: ValidationRule) =
        Validator()
            .addRules(
                *rules,
            )
            .onSuccess { onValidateFirstNameFieldResult(personRef, isError = false, null) }
            .onError { errorMessage ->
                onValidateFirstNameFieldResult(personRef, isError = true, errorMessage)
            }
            .validate()

    private fun validateLastName(personRef: String, vararg rules: ValidationRule) =
        Validator()
            .addRules(
                *rules,
            )
            .onSuccess { onValidateLastNameFieldResult(personRef, isError = false, null) }
            .onError { errorMessage ->
                onValidateLastNameFieldResult(personRef, isError = true, errorMessage)
            }
            .validate()

    private fun validateGender(personRef: String, vararg rules: ValidationRule) =
        Validator()
            .addRules(
                *rules,
            )
            .onSuccess { onValidateGenderFieldResult(personRef, isError = false, null) }
            .onError { errorMessage ->
                onValidateGenderFieldResult(personRef, isError = true, errorMessage)
            }
            .validate()

    private fun validateBirthDate(personRef: String, vararg rules: ValidationRule) =
        Validator()
            .addRules(
                *rules,
            )
            .onSuccess { onValidateBirthDateFieldResult(personRef, isError = false, null) }
            .onError { errorMessage ->
                onValidateBirthDateFieldResult(personRef, isError = true, errorMessage)
            }
            .validate()

    /**
     * Leaving the screen validates every field first. If any field fails, the first failing one is
     * scrolled to and nothing is saved. Only a successful save moves on, and a failed save shows a
     * snack bar instead.
     */
    private fun onNavigateToNextScreen() {
        val result = validateAllFields()
        val firstInvalidField = result.find { fieldResult -> !fieldResult.second }
        if (firstInvalidField != null) {
            scrollToField(formFieldKey = firstInvalidField.first)
            return
        }

        saveParticipants(
            onSuccess = {
                launch {
                    emitSideEffect(ParticipantsFormDirection.ToFacultativeTripParticipantsForm)
                }
            },
            onFailure = { throwable -> showErrorSnackBar(throwable) },
        )
    }

    /**
     * Fields are checked per participant in the fixed order gender, first name, last name, birth
     * date, and participants in room order, so the earliest failing field in that order is the one
     * scrolled to. Every field is checked, not just those before the first failure, so all failing
     * fields get their error state.
     */
    private fun validateAllFields(): List<Pair<FormFieldKey, Boolean>> {
        val result = mutableListOf<Pair<FormFieldKey, Boolean>>()
        for (participant in viewState.value.rooms.flatMap { it.participants }) {
            result.add(
                element = FormFieldKey(
                    personRef = participant.personRef,
                    fieldType = FieldTypeUiModel.GenderFieldType,
                ) to validateAllForGender(personRef = participant.personRef),
            )
            result.add(
                element = FormFieldKey(
                    personRef = participant.personRef,
                    fieldType = FieldTypeUiModel.FirstNameFieldType,
                ) to validateAllForFirstName(personRef = participant.personRef),
            )
            result.add(
                element = FormFieldKey(
                    personRef = participant.personRef,
                    fieldType = FieldTypeUiModel.LastNameFieldType,
                ) to validateAllForLastName(personRef = participant.personRef),
            )
            result.add(
                element = FormFieldKey(
                    personRef = participant.personRef,
                    fieldType = FieldTypeUiModel.BirthDateFieldType,
                ) to validateAllForBirthDate(personRef = participant.personRef),
            )
        }
        return result
    }

    /**
     * If the participant or its gender field is missing, the elvis return leaves the function with
     * true, so that field counts as valid and is not marked.
     */
    private fun validateAllForGender(personRef: String): Boolean {
        return validateGender(
            personRef = personRef,
            NotEmptyRule(
                findParticipant(personRef = personRef)?.genderField?.value ?: return true,
                emptyFieldErrorMessage,
            ),
        )
    }

    /**
     * The first-name pattern is the validation pattern whose type is NAME. When no such pattern
     * exists, listOfNotNull drops the regex rule and only the not-empty rule remains, so any
     * non-empty first name passes.
     */
    private fun validateAllForFirstName(personRef: String): Boolean {
        val pattern = checkoutData
            ?.validationPatterns
            ?.find { pattern -> pattern.type == FIRST_NAME_PATTERN_TYPE }
            ?.pattern
        return validateFirstName(
            personRef = personRef,
            *listOfNotNull(
                NotEmptyRule(
                    findParticipant(personRef = personRef)?.firstNameField?.value ?: return true,
                    emptyFieldErrorMessage,
                ),
                if (pattern != null) {
                    // This return true works like the one above and ends the function before any
                    // Validator is built.
                    RegexRule(
                        findParticipant(personRef = personRef)?.firstNameField?.value ?: return true,
                        pattern,
                        stringResourceResolver.getString(
                            R.string.paymentProcess_bookingPersonForm_input_firstNameValidation_helperText,
                        ),
                    )
                } else {
                    null
                },
            ).toTypedArray(),
        )
    }

    /**
     * Built the same way as for first names, but keyed by the SURNAME pattern type and using the
     * last-name helper text.
     */
    private fun validateAllForLastName(personRef: String): Boolean {
        val pattern = checkoutData
            ?.validationPatterns
            ?.find { pattern -> pattern.type == LAST_NAME_PATTERN_TYPE }
            ?.pattern
        return validateLastName(
            personRef = personRef,
            *listOfNotNull(
                NotEmptyRule(
                    findParticipant(personRef = personRef)?.lastNameField?.value ?: return true,
                    emptyFieldErrorMessage,
                ),
                if (pattern != null) {
                    RegexRule(
                        findParticipant(personRef = personRef)?.lastNameField?.value ?: return true,
                        pattern,
                        stringResourceResolver.getString(
                            R.string.paymentProcess_bookingPersonForm_input_lastNameValidation_helperText,
                        ),
                    )
                } else {
                    null
                },
            ).toTypedArray(),
        )
    }

    /**
     * Birth dates get only the not-empty rule; the age limit comes from the picker's max date, not
     * from validation.
     */
    private fun validateAllForBirthDate(personRef: String): Boolean {
        return validateBirthDate(
            personRef = personRef,
            NotEmptyRule(
                findParticipant(personRef = personRef)?.birthDateField?.value ?: return true,
                emptyFieldErrorMessage,
            ),
        )
    }

    /**
     * Sent as a side effect so that the screen, which owns the list position, does the scrolling.
     */
    private fun scrollToField(formFieldKey: FormFieldKey) = launch {
        emitSideEffect(ParticipantsFormSideEffect.ScrollToField(formFieldKey = formFieldKey))
    }

    /**
     * Searches all participants of all rooms and returns the first one with a matching personRef
     * in room order, or null if there is none.
     */
    private fun findParticipant(personRef: String): ParticipantUiModel? {
        return viewState.value.rooms.flatMap { room -> room.participants }.find { participant ->
            participant.personRef == personRef
        }
    }

    /**
     * The throwable is mapped to a string resource, which is resolved to text before being sent.
     */
    private fun showErrorSnackBar(error: Throwable) = launch {
        emitSideEffect(
            ParticipantsFormSideEffect.ShowErrorSnackBar(
                message = stringResourceResolver.getString(
                    error.mapToSnackBarErrorMessage(),
                ),
            )
        )
    }

    /**
     * Pattern type keys looked up in checkoutData.validationPatterns, and the minimum age in years
     * that sets the birth date picker's upper limit.
     */
    companion object {
        private const val FIRST_NAME_PATTERN_TYPE = "NAME"
        private const val LAST_NAME_PATTERN_TYPE = "SURNAME"
        private const val MIN_ADULT_AGE = 18
    }
}

/*
 * Drives the checkout form that collects the booking person's contact and address data. It loads
 * the saved checkout data and any saved booking person, turns form intents and shared checkout
 * intents into state changes, validates fields, and saves the person before leaving the screen.
 * The checkout data is fetched once at start and kept in a field, where it serves as the lookup
 * source for countries, genders and server-supplied regex patterns. Pickers, saving and full
 * validation all read it and fall back to logging, failing or skipping the regex while it is null.
 * Every state change goes through transform with small extension helpers, and navigation,
 * scrolling and snackbars go out as side effects.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_chooseCountryPrefixPicker_heading
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_genderPicker_heading
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_apartmentNumberValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_cityValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_emailValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_firstNameValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_houseNumberValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_lastNameValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_notEmptyValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_phoneNumberValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_postalCodeValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_input_streetValidation_helperText
import pl.valraren.core.localization.R.string.paymentProcess_bookingPersonForm_phoneNumberPrefixPicker_heading
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.format.iso.IsoDateParser
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.validator.NotEmptyRule
import pl.valraren.library.validator.RegexRule
import pl.valraren.library.validator.ValidationRule
import pl.valraren.library.validator.Validator
import timber.log.Timber

/**
 * Two entry points feed this ViewModel: handleIntent takes events from this form, and
 * handleSharedIntent takes events broadcast by the checkout host, such as picker results and
 * session banner changes. Loading starts from init, so creating the ViewModel alone starts the use
 * case calls. While typing, a field is checked only for emptiness. The next-screen action runs
 * every field's full rule set and scrolls to the first failing field before it saves.
 */
@HiltViewModel
internal class BookingPersonFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val saveBookingPersonUseCase: SaveBookingPersonUseCase,
    private val getSavedBookingPersonUseCase: GetSavedBookingPersonUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val bookingPersonFormAnalytics: BookingPersonFormAnalytics,
    private val bookingPersonFormMapper: BookingPersonFormMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
    private val isoDateParser: IsoDateParser,
) : MviViewModel<BookingPersonFormViewState>(
    initialState = BookingPersonFormViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Null until getSavedCheckoutDataUseCase succeeds. After that it is the only source for
     * country, gender and pattern lookups, and nothing in this class resets it.
     */
    private var checkoutData: CheckoutData? = null
    private var birthDateMillis: Long? = null

    /**
     * Resolved once at construction and reused by every NotEmptyRule below, whether the check
     * comes from typing, from a picker result or from full validation.
     */
    private val emptyFieldErrorMessage =
        stringResourceResolver.getString(paymentProcess_bookingPersonForm_input_notEmptyValidation_helperText)

    /**
     * Loading begins as soon as the ViewModel exists, so the form fills without waiting for any
     * intent from the UI.
     */
    init {
        loadCheckoutData()
    }

    /**
     * Maps each form intent to one handler. Text changes store the value and re-check emptiness
     * right away. Press events open a picker or the date dialog. The navigate-up press saves the
     * form before leaving.
     */
    fun handleIntent(intent: BookingPersonFormIntent) {
        when (intent) {
            is BookingPersonFormIntent.NavigateUpPressed -> onNavigateUpPressed()

            is BookingPersonFormIntent.EmailChanged -> setEmail(intent.value)

            is BookingPersonFormIntent.GenderFieldPressed -> onGenderFieldPressed()

            is BookingPersonFormIntent.FirstNameChanged -> setFirstName(intent.value)

            is BookingPersonFormIntent.LastNameChanged -> setLastName(intent.value)

            is BookingPersonFormIntent.PhoneNumberPrefixFieldPressed -> onPhoneNumberPrefixFieldPressed()

            is BookingPersonFormIntent.PhoneNumberChanged -> setPhoneNumber(intent.value)

            is BookingPersonFormIntent.CountryFieldPressed -> onCountryFieldPressed()

            is BookingPersonFormIntent.CityChanged -> setCity(intent.value)

            is BookingPersonFormIntent.StreetChanged -> setStreet(intent.value)

            is BookingPersonFormIntent.HouseNumberChanged -> setHouseNumber(intent.value)

            is BookingPersonFormIntent.ApartmentNumberChanged -> setApartmentNumber(intent.value)

            is BookingPersonFormIntent.PostalCodeChanged -> setPostalCode(intent.value)

            is BookingPersonFormIntent.ParticipantCheckboxChanged -> onParticipantCheckboxChanged(intent.checked)

            is BookingPersonFormIntent.BirthDateFieldPressed -> showBirthDatePickerDialog()

            is BookingPersonFormIntent.BirthDatePickerDialogConfirmPressed -> setBirthDate(intent.birthDateMillis)

            is BookingPersonFormIntent.BirthDatePickerDialogDismissPressed -> hideDialog()
        }
    }

    /**
     * Reacts only to the four shared intents listed here. Any other shared intent falls into the
     * else branch and is ignored.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()

            is CheckoutSharedIntent.ValuePicked -> onValuePicked(intent)

            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(
                intent.remainingTimeMs
            )

            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()

            else -> {
                return
            }
        }
    }

    /**
     * Forwards the checkbox state to the participant transform. When a saved person is loaded,
     * fillFormWithBookingPerson shows the birth date field exactly when the person is a
     * participant, and validateAllForBirthDate checks the date only while that field is visible.
     */
    private fun onParticipantCheckboxChanged(checked: Boolean) {
        transform { participantCheckboxChangedState(checked) }
    }

    /**
     * Closes the open dialog. Used when the birth date picker is dismissed without choosing a
     * date.
     */
    private fun hideDialog() {
        transform { hideDialogState() }
    }

    /**
     * Overwrites every form field with the saved person and ends loading, all in one state change.
     * Lookups that need checkoutData fall back: the gender becomes empty text when its type is
     * unknown, and the country keeps the value initForm put there when the saved ISO code is not
     * among the supported countries.
     */
    private fun fillFormWithBookingPerson(bookingPerson: BookingPerson) {
        transform {
            val countryCode = bookingPerson.countryCode

            // Matches by ISO code. For example, a saved code "DE" picks the supported country
            // whose isoCode is "DE", and the field shows that country's display name.
            val countryName = checkoutData?.supportedCountries
                ?.firstOrNull { country -> country.isoCode == countryCode }
                ?.name ?: countryField.value

            // A saved ISO birth date is converted to epoch millis, so one number drives both the
            // display text and the picker's preselected date. With no saved date, both stay null
            // or empty.
            val birthDateEpochMillis = bookingPerson.birthDate?.let { isoDate ->
                isoDateParser.isoDateToEpochMillis(isoDate)
            }

            // Here the birth date field's visibility follows isParticipant, so a saved
            // non-participant does not get the date field shown. Any stored birth date millis
            // still go into the state.
            copy(
                emailField = emailField.copy(
                    value = bookingPerson.email
                ),
                genderField = genderField.copy(
                    value = checkoutData?.genders
                        ?.find { gender -> gender.type == bookingPerson.genderType }?.value ?: ""
                ),
                firstNameField = firstNameField.copy(
                    value = bookingPerson.firstName
                ),
                lastNameField = lastNameField.copy(
                    value = bookingPerson.lastName
                ),
                phoneNumberFields = phoneNumberFields.copy(
                    prefix = bookingPerson.phonePrefixNumber,
                    phoneNumber = bookingPerson.phoneNumber
                ),
                countryField = countryField.copy(
                    value = countryName,
                ),
                cityField = cityField.copy(
                    value = bookingPerson.city
                ),
                streetField = streetField.copy(
                    value = bookingPerson.street
                ),
                houseNumberField = houseNumberField.copy(
                    value = bookingPerson.houseNumber
                ),
                apartmentNumberField = apartmentNumberField.copy(
                    value = bookingPerson.apartmentNumber
                ),
                postalCodeField = postalCodeField.copy(
                    value = bookingPerson.postalCode
                ),
                isParticipantChecked = bookingPerson.isParticipant,
                isBirthDateFieldVisible = bookingPerson.isParticipant,
                birthDateField = birthDateField.copy(
                    value = birthDateEpochMillis?.let { epochMillis ->
                        bookingPersonFormMapper.mapToDisplayBirthDate(epochMillis)
                    } ?: ""
                ),
                isScreenStateVisible = false,
                isLoading = false,
                birthDateMillis = birthDateEpochMillis
            )
        }
    }

    /**
     * Builds the domain object from the given state. The gender type and country code are passed
     * in because saveBookingPerson recovers them by looking up the displayed text; they are not
     * stored in the fields themselves.
     */
    private fun createBookingPerson(
        state: BookingPersonFormViewState,
        genderType: String,
        countryCode: String,
    ): BookingPerson {
        // Each text value is trimmed at both ends before saving. For example, "  Anna " becomes
        // "Anna", so stray spaces the user typed are not stored.
        val email = state.emailField.value.trim().toString()
        val firstName = state.firstNameField.value.trim().toString()
        val lastName = state.lastNameField.value.trim().toString()
        val phonePrefixNumber = state.phoneNumberFields.prefix.trim().toString()
        val phoneNumber = state.phoneNumberFields.phoneNumber.trim().toString()
        val city = state.cityField.value.trim().toString()
        val street = state.streetField.value.trim().toString()
        val houseNumber = state.houseNumberField.value.trim().toString()
        val apartmentNumber = state.apartmentNumberField.value.trim().toString()
        val postalCode = state.postalCodeField.value.trim().toString()
        val isParticipant = state.isParticipantChecked
        // The birth date comes from the millis kept in state and is formatted back to an ISO date
        // string. Null millis give a null birth date.
        val birthDate = state.birthDateMillis?.let { isoDateParser.toIsoStringDate(it) }

        return BookingPerson(
            email = email,
            genderType = genderType,
            firstName = firstName,
            lastName = lastName,
            phonePrefixNumber = phonePrefixNumber,
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            city = city,
            street = street,
            houseNumber = houseNumber,
            apartmentNumber = apartmentNumber,
            postalCode = postalCode,
            isParticipant = isParticipant,
            birthDate = birthDate
        )
    }

    /**
     * Seeds the prefix and country fields from the supported country flagged as default. With no
     * default country, or while checkoutData is still null, both become empty text. It has to run
     * after checkoutData is assigned and before loadBookingPerson, so that a saved person can
     * overwrite these defaults.
     */
    private fun initForm() {
        transform {
            val country = checkoutData?.supportedCountries
                ?.firstOrNull { it.isDefault }

            val phoneNumberPrefix = country?.phoneNumberPrefix

            copy(
                phoneNumberFields = phoneNumberFields.copy(
                    prefix = phoneNumberPrefix ?: ""
                ),
                countryField = countryField.copy(
                    value = country?.name ?: ""
                )
            )
        }
    }

    /**
     * getOrNull turns any failure of the use case into null, so a read error and having nothing
     * saved take the same branch below.
     */
    private suspend fun loadBookingPerson() {
        val bookingPerson = getSavedBookingPersonUseCase(Unit).getOrNull()

        if (bookingPerson != null) {
            fillFormWithBookingPerson(bookingPerson)
        } else {
            // No saved person (or a failed lookup) only marks the load as finished and keeps the
            // defaults from initForm in the form.
            transform { loadBookingPersonFailedState() }
        }
    }

    /**
     * Runs the startup sequence in one coroutine, and on success the order matters. checkoutData
     * is stored first because initForm and the person lookup read it. initForm then sets defaults
     * before the saved person overwrites them, and the analytics event is sent last. On failure
     * none of this runs and the error screen is shown instead.
     */
    private fun loadCheckoutData() {
        launch {
            val result = getSavedCheckoutDataUseCase(Unit)

            if (result.isSuccess) {
                val data = result.getOrThrow()

                checkoutData = data

                initForm()

                loadBookingPerson()

                sendBeginCheckoutAnalyticsEvent(data)
            }

            // A Result holds either a value or an exception, so this branch and the success branch
            // above never both run for one load.
            val exception = result.exceptionOrNull()

            if (exception != null) {
                showErrorScreenState(exception)
            }
        }
    }

    /**
     * Opens the country picker listing the supported countries. Without checkout data it only logs
     * an error and no picker is shown.
     */
    private fun onCountryFieldPressed() {
        launch {
            checkoutData?.supportedCountries?.let { countries ->
                val direction = CheckoutDirection.ToSingleChoicePicker(
                    heading = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_chooseCountryPrefixPicker_heading
                    ),
                    values = bookingPersonFormMapper.mapToCountrySingleChoicePickerModels(
                        countries
                    ),
                    type = SingleChoicePickerType.COUNTRY
                )

                // The choice comes back later as CheckoutSharedIntent.ValuePicked with type
                // COUNTRY, and setCountry looks up its selectedId as an ISO code.
                emitSideEffect(direction)
            } ?: run {
                Timber.e("Checkout data and supported countries were expected to be not null")
            }
        }
    }

    /**
     * Same flow as the country picker, but for genders. setGender later matches the chosen id
     * against Gender.type.
     */
    private fun onGenderFieldPressed() {
        launch {
            checkoutData?.genders?.let { genders ->
                val direction = CheckoutDirection.ToSingleChoicePicker(
                    heading = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_genderPicker_heading
                    ),
                    values = bookingPersonFormMapper.mapToSingleChoicePickerModels(
                        genders
                    ),
                    type = SingleChoicePickerType.GENDER
                )

                emitSideEffect(direction)
            } ?: run {
                Timber.e("Checkout data and gender were expected to be not null")
            }
        }
    }

    /**
     * Hides the session refresh banner through its own transform. Nothing else in the form
     * changes.
     */
    private fun onHideRefreshSessionBanner() {
        launch {
            transform { hideRefreshSessionBannerState() }
        }
    }

    /**
     * Runs every validator, then either scrolls to the first invalid field or saves and moves on
     * to the participants form. A failed save shows an error snackbar and keeps the user on this
     * screen.
     */
    private fun onNavigateToNextScreen() {
        // All thirteen validators run, not just those up to the first failure, so every invalid
        // field gets its error message at once.
        val isAllFieldValid = validateAllFields()

        // The first failure in list order decides where to scroll. For example, with gender and
        // city both invalid, the form scrolls to GenderFieldType because gender comes earlier in
        // the list.
        val invalidField = isAllFieldValid.firstOrNull { it.second.not() }

        if (invalidField != null) {
            scrollToField(invalidField.first)
            return
        }

        saveBookingPerson(
            onSuccess = {
                launch {
                    // Navigation is emitted only after the save has succeeded, so the participants
                    // form does not open while this person is unsaved.
                    emitSideEffect(BookingPersonFormDirection.ToParticipantsForm)
                }
            },
            onFailure = { showErrorSnackBar(it) }
        )
    }

    /**
     * Tries to save what has been entered so far, but navigates up whether the save succeeds or
     * fails, including when checkout data is missing. No validation runs on this path, so leaving
     * the screen is not held up by invalid fields.
     */
    private fun onNavigateUpPressed() {
        saveBookingPerson(
            onSuccess = {
                launch {
                    emitSideEffect(BookingPersonFormDirection.NavigateUp)
                }
            },
            onFailure = {
                launch {
                    emitSideEffect(BookingPersonFormDirection.NavigateUp)
                }
            }
        )
    }

    /**
     * Opens the phone prefix picker, built from the same supported countries as the country
     * picker. setPhoneNumberPrefix later treats the selected id as an ISO code.
     */
    private fun onPhoneNumberPrefixFieldPressed() {
        launch {
            checkoutData?.supportedCountries?.let { countries ->
                val direction = CheckoutDirection.ToSingleChoicePicker(
                    heading = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_phoneNumberPrefixPicker_heading
                    ),
                    values = bookingPersonFormMapper.mapToPrefixSingleChoicePickerModels(
                        countries
                    ),
                    type = SingleChoicePickerType.PHONE_NUMBER_PREFIX
                )

                emitSideEffect(direction)
            } ?: run {
                Timber.e("Checkout data and supported countries were expected to be not null")
            }
        }
    }

    /**
     * Shows the refresh banner with the remaining session time in milliseconds. The transform
     * receives this ViewModel as well as the time.
     */
    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform {
                showRefreshSessionBannerState(remainingTimeMs)
            }
        }
    }

    /**
     * Routes a picker result by its picker type. Any type other than gender, phone prefix or
     * country throws IllegalArgumentException instead of being ignored.
     */
    private fun onValuePicked(intent: CheckoutSharedIntent.ValuePicked) {
        when (intent.pickerType) {
            SingleChoicePickerType.GENDER -> setGender(intent.selectedId)

            SingleChoicePickerType.PHONE_NUMBER_PREFIX -> setPhoneNumberPrefix(intent.selectedId)

            SingleChoicePickerType.COUNTRY -> setCountry(intent.selectedId)

            else -> throw IllegalArgumentException("Unsupported picker type: ${intent.pickerType}")
        }
    }

    /**
     * Saves the current form as a BookingPerson and reports the outcome through one of the two
     * callbacks. Without checkout data it fails with a plain Throwable and never calls the use
     * case or builds the person.
     */
    private fun saveBookingPerson(
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        launch {
            val data = checkoutData

            if (data == null) {
                onFailure(Throwable("Can't save booking person when checkout data is null"))
                return@launch
            }

            // The state is read once, so the saved person reflects the form at this moment, even
            // if more edits arrive while the save is in progress.
            val state = viewState.value

            // The gender field holds display text, so the type is recovered by matching
            // Gender.value. No match, including an empty field, yields an empty type string rather
            // than an error.
            val genderType = data.genders.firstOrNull { it.value == state.genderField.value }
                ?.type ?: ""

            // In the same way, the country code is found by matching the displayed name against
            // the supported country names. An unknown or empty name gives empty text as the code.
            val countryCode =
                data.supportedCountries.firstOrNull { it.name == state.countryField.value }
                    ?.isoCode ?: ""

            val bookingPerson = createBookingPerson(state, genderType, countryCode)

            val result = saveBookingPersonUseCase(bookingPerson)

            // On success, onSuccess runs. On failure, the exception goes to onFailure. A Result
            // never carries both, so exactly one callback fires.
            if (result.isSuccess) {
                onSuccess()
            }

            result.exceptionOrNull()?.let(onFailure)
        }
    }

    /**
     * Asks the UI to scroll to the given field. This is emitted as a side effect instead of being
     * kept in the view state.
     */
    private fun scrollToField(fieldTypeUiModel: FieldTypeUiModel) {
        launch {
            emitSideEffect(BookingPersonFormSideEffect.ScrollToField(fieldType = fieldTypeUiModel))
        }
    }

    /**
     * Fetches the checkout summary and the market currency, then sends the begin-checkout
     * analytics event. A failed Result from either fetch surfaces at getOrThrow inside
     * runCatching, as does a throwing send call, and all of these are only logged, so the form
     * state is left untouched.
     */
    private suspend fun sendBeginCheckoutAnalyticsEvent(checkoutData: CheckoutData) {
        launch {
            val checkoutSummaryResult = getCheckoutSummaryUseCase(input = false)
            val marketCurrencyResult = getSelectedMarketCurrencyUseCase(Unit)

            runCatching {
                bookingPersonFormAnalytics.sendBeginCheckoutEvent(
                    checkoutData = checkoutData,
                    checkoutSummary = checkoutSummaryResult.getOrThrow(),
                    marketCurrency = marketCurrencyResult.getOrThrow()
                )
            }.onFailure {
                Timber.e(it, "Log begin checkout event error.")
            }
        }
    }

    private fun setApartmentNumber(value: String) {
        transform { setApartmentNumberState(value) }
    }

    /**
     * A confirm without a date does nothing. Otherwise it stores the date in state as millis and
     * as display text, closes the dialog, and checks the display text for emptiness, which clears
     * any earlier birth date error.
     */
    private fun setBirthDate(birthDateMillis: Long?) {
        birthDateMillis?.let { millis ->
            transform {
                copy(
                    birthDateField = birthDateField.copy(
                        value = bookingPersonFormMapper.mapToDisplayBirthDate(millis)
                    ),
                    dialog = null,
                    birthDateMillis = millis
                )
            }

            this.birthDateMillis = millis

            // Validation reads the display text back from viewState rather than checking the raw
            // millis.
            validateBirthDate(
                NotEmptyRule(
                    value = viewState.value.birthDateField.value,
                    errorText = emptyFieldErrorMessage
                )
            )
        }
    }

    /**
     * Like the other text setters, this stores the typed text and then applies only the emptiness
     * rule. The field's server regex is applied only by validateAllFields when moving on.
     */
    private fun setCity(value: String) {
        transform { setCityState(value) }

        validateCity(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * Looks up the picked ISO code among the supported countries. An unknown code leaves the state
     * unchanged but still validates empty text, so the country field shows the empty-field error.
     */
    private fun setCountry(selectedId: String) {
        val selectedCountry = checkoutData?.supportedCountries?.firstOrNull {
            it.isoCode == selectedId
        }

        if (selectedCountry != null) {
            transform { setCountryState(selectedCountry) }
        }

        validateCountry(
            NotEmptyRule(
                value = selectedCountry?.name ?: "",
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setEmail(value: String) {
        transform { setEmailState(value) }

        validateEmail(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setFirstName(value: String) {
        transform { setFirstNameState(value) }

        validateFirstName(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * Unlike setCountry, the validation here reads the gender currently in state. An unknown id
     * therefore keeps the previously chosen gender, and that gender is what gets validated.
     */
    private fun setGender(selectedId: String) {
        val selectedGender = checkoutData?.genders?.firstOrNull { it.type == selectedId }

        if (selectedGender != null) {
            transform { setGenderState(selectedGender) }
        }

        validateGender(
            NotEmptyRule(
                value = viewState.value.genderField.value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setHouseNumber(value: String) {
        transform { setHouseNumberState(value) }

        validateHouseNumber(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setLastName(value: String) {
        transform { setLastNameState(value) }

        validateLastName(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setPhoneNumber(value: String) {
        transform { setPhoneNumberState(value) }

        validatePhoneNumber(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * The prefix shares its error slot with the phone number, so validating the picked prefix
     * through validatePhoneNumber can set or clear the error shown for the whole phone input. An
     * unknown ISO code leaves the prefix unchanged and validates empty text.
     */
    private fun setPhoneNumberPrefix(selectedIsoCode: String) {
        val selectedCountry =
            checkoutData?.supportedCountries?.firstOrNull { it.isoCode == selectedIsoCode }

        if (selectedCountry != null) {
            transform { setPhoneNumberPrefixState(selectedCountry) }
        }

        validatePhoneNumber(
            NotEmptyRule(
                value = selectedCountry?.phoneNumberPrefix ?: "",
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setPostalCode(value: String) {
        transform { setPostalCodeState(value) }

        validatePostalCode(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    private fun setStreet(value: String) {
        transform { setStreetState(value) }

        validateStreet(
            NotEmptyRule(
                value = value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * Opens the birth date picker, preselected with the date already in state if there is one. The
     * latest date the picker allows is the current moment moved 18 calendar years back in the
     * clock's zone. For example, with the clock at noon, the cap is noon on the same calendar day
     * 18 years earlier.
     */
    private fun showBirthDatePickerDialog() {
        transform {
            val now = clock.now()

            // Inside the transform lambda, birthDateMillis resolves to the state's property, not
            // the ViewModel field, because the receiver state is the nearer implicit scope.
            copy(
                dialog = BookingPersonFormDialogType.BirthDatePickerDialog(
                    selectedDateMillis = birthDateMillis,
                    maxDateMillis = now.minus(
                        MIN_ADULT_AGE,
                        DateTimeUnit.YEAR,
                        clock.zone()
                    )
                        .toEpochMilliseconds()
                )
            )
        }
    }

    /**
     * Replaces the form with an error screen mapped from the failure and stops the loading
     * indicator. It is called only when loading the checkout data fails.
     */
    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }

    /**
     * Maps the error to a message resource and shows the resolved text in a snackbar. It is
     * internal rather than private, so other code in the module can call it too.
     */
    internal fun showErrorSnackBar(error: Throwable) {
        launch {
            emitSideEffect(
                BookingPersonFormSideEffect.ShowErrorSnackBar(
                    message = stringResourceResolver.getString(
                        error.mapToSnackBarErrorMessage()
                    )
                )
            )
        }
    }

    /**
     * Pairs each field with the result of its full check, in a fixed order. onNavigateToNextScreen
     * relies on this order to choose the first invalid field to scroll to.
     */
    private fun validateAllFields(): List<Pair<FieldTypeUiModel, Boolean>> {
        return listOf(
            FieldTypeUiModel.EmailFieldType to validateAllForEmail(),
            FieldTypeUiModel.GenderFieldType to validateAllForGender(),
            FieldTypeUiModel.FirstNameFieldType to validateAllForFirstName(),
            FieldTypeUiModel.LastNameFieldType to validateAllForLastName(),
            FieldTypeUiModel.PhoneNumberPrefixFieldType to validateAllForPhonePrefixNumber(),
            FieldTypeUiModel.PhoneNumberFieldType to validateAllForPhoneNumber(),
            FieldTypeUiModel.CountryFieldType to validateAllForCountry(),
            FieldTypeUiModel.CityFieldType to validateAllForCity(),
            FieldTypeUiModel.StreetFieldType to validateAllForStreet(),
            FieldTypeUiModel.HouseNumberFieldType to validateAllForHouseNumber(),
            FieldTypeUiModel.ApartmentNumberFieldType to validateAllForApartmentNumber(),
            FieldTypeUiModel.PostalCodeFieldType to validateAllForPostalCode(),
            FieldTypeUiModel.BirthDateFieldType to validateAllForBirthDate()
        )
    }

    /**
     * The apartment number is optional. Empty text counts as valid, and a filled value is checked
     * only against the server pattern of type APARTMENT_NUMBER. If no such pattern exists, any
     * filled value passes.
     */
    private fun validateAllForApartmentNumber(): Boolean {
        return if (viewState.value.apartmentNumberField.value.isEmpty()) {
            true
        } else {
            val pattern = checkoutData?.validationPatterns
                ?.firstOrNull { it.type == APARTMENT_NUMBER_PATTERN_TYPE }
                ?.pattern

            if (pattern != null) {
                validateApartmentNumber(
                    RegexRule(
                        value = viewState.value.apartmentNumberField.value,
                        pattern = pattern,
                        errorText = stringResourceResolver.getString(
                            paymentProcess_bookingPersonForm_input_apartmentNumberValidation_helperText
                        )
                    )
                )
            } else {
                true
            }
        }
    }

    /**
     * The birth date is required only while its field is visible. A hidden field always passes.
     */
    private fun validateAllForBirthDate(): Boolean {
        return if (viewState.value.isBirthDateFieldVisible) {
            validateBirthDate(
                NotEmptyRule(
                    value = viewState.value.birthDateField.value,
                    errorText = emptyFieldErrorMessage
                )
            )
        } else {
            true
        }
    }

    /**
     * The city must be non-empty and, when the checkout data carries a CITY pattern, must also
     * match it. listOfNotNull drops the regex rule when there is no pattern, which leaves only the
     * emptiness check.
     */
    private fun validateAllForCity(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == CITY_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.cityField.value,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.cityField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_cityValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        // Passing the array by name to the vararg parameter hands over all collected rules without
        // a spread operator. The same pattern is used by the other full checks.
        return validateCity(rules = rules)
    }

    /**
     * The country comes from a picker, so only emptiness is checked. The value checked is the
     * displayed country name.
     */
    private fun validateAllForCountry(): Boolean {
        return validateCountry(
            NotEmptyRule(
                value = viewState.value.countryField.value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * The email is required, and it is also matched against the EMAIL pattern when the server
     * provides one. Without that pattern, any non-empty text passes.
     */
    private fun validateAllForEmail(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == EMAIL_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.emailField.value,
                errorText = emptyFieldErrorMessage
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.emailField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_emailValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validateEmail(rules = rules)
    }

    /**
     * The first name is required, and it is also matched against the pattern stored under
     * FIRST_NAME_PATTERN_TYPE when one is present.
     */
    private fun validateAllForFirstName(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == FIRST_NAME_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.firstNameField.value,
                errorText = emptyFieldErrorMessage
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.firstNameField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_firstNameValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validateFirstName(rules = rules)
    }

    /**
     * The gender comes from a picker, so only emptiness is checked. The value checked is the
     * displayed gender text.
     */
    private fun validateAllForGender(): Boolean {
        return validateGender(
            NotEmptyRule(
                value = viewState.value.genderField.value,
                errorText = emptyFieldErrorMessage
            )
        )
    }

    /**
     * The house number is required here, unlike the apartment number, and it is also checked
     * against the HOUSE_NUMBER pattern when one exists.
     */
    private fun validateAllForHouseNumber(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == HOUSE_NUMBER_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.houseNumberField.value,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.houseNumberField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_houseNumberValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validateHouseNumber(rules = rules)
    }

    /**
     * The last name is required, and it is also matched against the pattern stored under
     * LAST_NAME_PATTERN_TYPE when one is present.
     */
    private fun validateAllForLastName(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == LAST_NAME_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.lastNameField.value,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.lastNameField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_lastNameValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validateLastName(rules = rules)
    }

    /**
     * Checks only the number part. The prefix is checked separately, and both write the same error
     * in phoneNumberFields. Because this check runs after the prefix check in validateAllFields,
     * its result is the one left in state.
     */
    private fun validateAllForPhoneNumber(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == PHONE_NUMBER_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.phoneNumberFields.phoneNumber,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.phoneNumberFields.phoneNumber,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_phoneNumberValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validatePhoneNumber(rules = rules)
    }

    /**
     * Only emptiness is checked for the prefix. The result goes through validatePhoneNumber
     * because the prefix and the number share one error state.
     */
    private fun validateAllForPhonePrefixNumber(): Boolean {
        return validatePhoneNumber(
            NotEmptyRule(
                value = viewState.value.phoneNumberFields.prefix,
                errorText = emptyFieldErrorMessage,
            )
        )
    }

    /**
     * The postal code is required, and it is also matched against the POSTAL_CODE pattern when the
     * server provides one.
     */
    private fun validateAllForPostalCode(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == POSTAL_CODE_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.postalCodeField.value,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.postalCodeField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_postalCodeValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validatePostalCode(rules = rules)
    }

    /**
     * The street is required, and it is also matched against the STREET pattern when one exists.
     */
    private fun validateAllForStreet(): Boolean {
        val pattern = checkoutData?.validationPatterns
            ?.firstOrNull { it.type == STREET_PATTERN_TYPE }
            ?.pattern

        val rules = listOfNotNull(
            NotEmptyRule(
                value = viewState.value.streetField.value,
                errorText = emptyFieldErrorMessage,
            ),
            pattern?.let { presentPattern ->
                RegexRule(
                    value = viewState.value.streetField.value,
                    pattern = presentPattern,
                    errorText = stringResourceResolver.getString(
                        paymentProcess_bookingPersonForm_input_streetValidation_helperText
                    )
                )
            }
        ).toTypedArray()

        return validateStreet(rules = rules)
    }

    /**
     * Each validate helper builds a fresh Validator with the given rules. On success it clears
     * that field's error, and on failure it writes the violated rule's message into the field. It
     * returns the Boolean from validate so callers can also collect the outcome.
     */
    private fun validateApartmentNumber(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { apartmentNumberValidationSuccessState() } }
            .onError { ruleViolated -> transform { apartmentNumberValidationErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateBirthDate(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { birthDateValidationSuccessState() } }
            .onError { ruleViolated -> transform { birthDateValidationErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateCity(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { citySuccessState() } }
            .onError { ruleViolated -> transform { cityErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateCountry(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { countrySuccessState() } }
            .onError { ruleViolated -> transform { countryErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateEmail(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { emailSuccessState() } }
            .onError { ruleViolated -> transform { emailErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateFirstName(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { firstNameSuccessState() } }
            .onError { ruleViolated -> transform { firstNameErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateGender(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { genderSuccessState() } }
            .onError { ruleViolated -> transform { genderErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateHouseNumber(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { houseNumberSuccessState() } }
            .onError { ruleViolated -> transform { houseNumberErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateLastName(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { lastNameSuccessState() } }
            .onError { ruleViolated -> transform { lastNameErrorState(ruleViolated) } }
            .validate()
    }

    /**
     * Shared by the phone number and the prefix. Both write to the single isError and errorMessage
     * pair in phoneNumberFields.
     */
    private fun validatePhoneNumber(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { phoneNumberSuccessState() } }
            .onError { ruleViolated -> transform { phoneNumberErrorState(ruleViolated) } }
            .validate()
    }

    private fun validatePostalCode(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { postalCodeSuccessState() } }
            .onError { ruleViolated -> transform { postalCodeErrorState(ruleViolated) } }
            .validate()
    }

    private fun validateStreet(vararg rules: ValidationRule): Boolean {
        return Validator()
            .addRules(rules = rules)
            .onSuccess { transform { streetSuccessState() } }
            .onError { ruleViolated -> transform { streetErrorState(ruleViolated) } }
            .validate()
    }

    /**
     * These extension helpers turn the current state into the next one and are called inside
     * transform blocks. Each helper changes only the part of the state its name refers to.
     */
    private fun BookingPersonFormViewState.participantCheckboxChangedState(checked: Boolean) =
        BookingPersonFormParticipantCheckboxTransform(checked)(this)

    private fun BookingPersonFormViewState.hideDialogState() = BookingPersonFormHideDialogTransform(this)

    private fun BookingPersonFormViewState.loadBookingPersonFailedState() =
        BookingPersonFormLoadBookingPersonTransform(this)

    /**
     * Unlike the other helpers, this one also hands this ViewModel to the transform, together with
     * the remaining time in milliseconds.
     */
    private fun BookingPersonFormViewState.showRefreshSessionBannerState(remainingTimeMs: Long) =
        BookingPersonFormShowRefreshSessionBannerTransform(this@BookingPersonFormViewModel, remainingTimeMs)(this)

    private fun BookingPersonFormViewState.hideRefreshSessionBannerState() =
        BookingPersonFormHideRefreshSessionBannerTransform(this)

    private fun BookingPersonFormViewState.setApartmentNumberState(value: String) =
        BookingPersonFormSetApartmentNumberTransform(value)(this)

    private fun BookingPersonFormViewState.setCityState(value: String) = BookingPersonFormSetCityTransform(value)(this)

    private fun BookingPersonFormViewState.setCountryState(country: CheckoutData.SupportedCountry) =
        BookingPersonFormSetCountryTransform(country)(this)

    private fun BookingPersonFormViewState.setEmailState(value: String) = BookingPersonFormSetEmailTransform(value)(this)

    private fun BookingPersonFormViewState.setFirstNameState(value: String) =
        BookingPersonFormSetFirstNameTransform(value)(this)

    private fun BookingPersonFormViewState.setGenderState(gender: CheckoutData.Gender) =
        BookingPersonFormSetGenderTransform(gender)(this)

    private fun BookingPersonFormViewState.setHouseNumberState(value: String) =
        BookingPersonFormSetHouseNumberTransform(value)(this)

    private fun BookingPersonFormViewState.setLastNameState(value: String) = SetLastNameTransform(value)(this)

    private fun BookingPersonFormViewState.setPhoneNumberState(value: String) = SetPhoneNumberTransform(value)(this)

    private fun BookingPersonFormViewState.setPhoneNumberPrefixState(country: CheckoutData.SupportedCountry) =
        SetPhoneNumberPrefixTransform(country)(this)

    private fun BookingPersonFormViewState.setPostalCodeState(value: String) = SetPostalCodeTransform(value)(this)

    private fun BookingPersonFormViewState.setStreetState(value: String) = SetStreetTransform(value)(this)

    private fun BookingPersonFormViewState.apartmentNumberValidationSuccessState() =
        ClearApartmentNumberErrorTransform(this)

    private fun BookingPersonFormViewState.apartmentNumberValidationErrorState(errorText: String) =
        ShowApartmentNumberErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.birthDateValidationSuccessState() = ClearBirthDateErrorTransform(this)

    private fun BookingPersonFormViewState.birthDateValidationErrorState(errorText: String) =
        ShowBirthDateErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.citySuccessState() = ClearCityErrorTransform(this)

    private fun BookingPersonFormViewState.cityErrorState(errorText: String) = ShowCityErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.countrySuccessState() = ClearCountryErrorTransform(this)

    private fun BookingPersonFormViewState.countryErrorState(errorText: String) =
        ShowCountryErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.emailSuccessState() = ClearEmailErrorTransform(this)

    private fun BookingPersonFormViewState.emailErrorState(errorText: String) = ShowEmailErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.firstNameSuccessState() = ClearFirstNameErrorTransform(this)

    private fun BookingPersonFormViewState.firstNameErrorState(errorText: String) =
        ShowFirstNameErrorTransform(errorText)(this)

    private fun BookingPersonFormViewState.genderSuccessState() = ClearGenderErrorTransform(this)

    /**
     * From here on, several error helpers work inline with copy and withError instead of separate
     * transform objects. A non-null text marks the field as invalid and shows that text.
     */
    private fun BookingPersonFormViewState.genderErrorState(errorText: String) =
        copy(genderField = genderField.withError(errorText))

    private fun BookingPersonFormViewState.houseNumberSuccessState() =
        copy(houseNumberField = houseNumberField.withError(null))

    private fun BookingPersonFormViewState.houseNumberErrorState(errorText: String) =
        copy(houseNumberField = houseNumberField.withError(errorText))

    private fun BookingPersonFormViewState.lastNameSuccessState() = copy(lastNameField = lastNameField.withError(null))

    private fun BookingPersonFormViewState.lastNameErrorState(errorText: String) =
        copy(lastNameField = lastNameField.withError(errorText))

    /**
     * Sets the flag and message directly on phoneNumberFields, in the same way as withError: false
     * with null clears the error, and true with the text shows it.
     */
    private fun BookingPersonFormViewState.phoneNumberSuccessState() =
        copy(phoneNumberFields = phoneNumberFields.copy(isError = false, errorMessage = null))

    private fun BookingPersonFormViewState.phoneNumberErrorState(errorText: String) =
        copy(phoneNumberFields = phoneNumberFields.copy(isError = true, errorMessage = errorText))

    private fun BookingPersonFormViewState.postalCodeSuccessState() =
        copy(postalCodeField = postalCodeField.withError(null))

    private fun BookingPersonFormViewState.postalCodeErrorState(errorText: String) =
        copy(postalCodeField = postalCodeField.withError(errorText))

    private fun BookingPersonFormViewState.streetSuccessState() = copy(streetField = streetField.withError(null))

    private fun BookingPersonFormViewState.streetErrorState(errorText: String) =
        copy(streetField = streetField.withError(errorText))

    /**
     * A null message clears the error of the field.
     */
    private fun TextFieldUiModel.withError(errorText: String?) =
        copy(isError = errorText != null, errorMessage = errorText)

    /**
     * MIN_ADULT_AGE sets the cap on the birth date picker. The pattern type keys are compared with
     * the type of each CheckoutData validation pattern to pick a field's regex.
     */
    companion object {
        // The number of years subtracted from now to get the picker's latest date. With 18, no
        // date less than 18 years before the current moment can be picked.
        private const val MIN_ADULT_AGE = 18

        private const val APARTMENT_NUMBER_PATTERN_TYPE = "APARTMENT_NUMBER"
        private const val HOUSE_NUMBER_PATTERN_TYPE = "HOUSE_NUMBER"
        private const val EMAIL_PATTERN_TYPE = "EMAIL"
        // Phone numbers use the key PHONE. A pattern stored under any other key is not found, and
        // only the emptiness rule applies.
        private const val PHONE_NUMBER_PATTERN_TYPE = "PHONE"
        // The first name uses the key NAME and the last name uses SURNAME. These are the values
        // the server pattern types are matched against.
        private const val FIRST_NAME_PATTERN_TYPE = "NAME"
        private const val LAST_NAME_PATTERN_TYPE = "SURNAME"
        private const val CITY_PATTERN_TYPE = "CITY"
        private const val STREET_PATTERN_TYPE = "STREET"
        private const val POSTAL_CODE_PATTERN_TYPE = "POSTAL_CODE"
    }
}

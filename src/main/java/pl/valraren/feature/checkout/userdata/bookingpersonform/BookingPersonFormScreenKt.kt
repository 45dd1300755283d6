/*
 * Renders the booking person form of checkout as a Compose screen: BookingPersonFormScreen builds
 * the scaffold and, depending on the view state, shows either a screen state or the scrolling
 * form, plus any open dialog. Every field reads its value, error message and error flag from
 * BookingPersonFormViewState and reports edits and presses upward as BookingPersonFormIntent
 * values through one intent callback. Focus and scroll targets come from two maps the caller
 * builds during composition with getTextFieldRequesters and getPickerFieldRequesters. The form
 * looks fields up in them by FieldTypeUiModel, and a missing key only leaves that field without a
 * requester. getSelectableDates builds a Material3 SelectableDates that caps choosable dates at a
 * maximum.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import kotlin.Unit
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.library.design.compose.banner.Banner
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import android.annotation.SuppressLint
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material3.SnackbarHostState
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.messages.TuiSnackbarHost

/**
 * Lays out the session banner and all form fields in one vertically scrolling column, in a fixed
 * top-to-bottom order, with a FieldsSpacer before each block. Text fields get a FocusRequester and
 * picker fields get a BringIntoViewRequester, each looked up by its FieldTypeUiModel key.
 */
@Composable
private fun BookingPersonFormContent(
    paddingValues: PaddingValues,
    contentPadding: PaddingValues,
    viewState: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit,
    listScrollState: ScrollState,
    textFieldRequesters: Map<FieldTypeUiModel, FocusRequester>,
    pickerFieldRequesters: Map<FieldTypeUiModel, BringIntoViewRequester>,
    focusManager: FocusManager,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Shared horizontal inset; the bottom inset adds 8 dp to it, so 16 + 8 = 24 dp.
    val padding = 16.dp
    // Modifier order matters: imePadding and the scaffold paddingValues come before
    // verticalScroll, so they shrink the viewport. The side, bottom and checkout contentPadding
    // come after it, so they pad the scrolled content and scroll along with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(paddingValues)
            .verticalScroll(listScrollState)
            .padding(
                start = padding,
                end = padding,
                bottom = padding + 8.dp,
            ).padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no session banner model the text falls back to an empty string. Visibility comes
        // from the separate MutableState the screen passes in, not from this text.
        Banner(
            bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        )
        FieldsSpacer()
        // Each text field also gets the FocusManager so its Next action can move focus down.
        EmailField(
            model = viewState.emailField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.EmailFieldType],
        )
        FieldsSpacer()
        // Picker fields get no FocusManager, only a BringIntoViewRequester.
        GenderField(
            model = viewState.genderField,
            intent = intent,
            requester = pickerFieldRequesters[FieldTypeUiModel.GenderFieldType],
        )
        FieldsSpacer()
        FirstNameField(
            model = viewState.firstNameField,
            intent = intent,
            focusManager = focusManager,
            focusRequester = textFieldRequesters[FieldTypeUiModel.FirstNameFieldType],
        )
        FieldsSpacer()
        LastNameField(
            lastNameField = viewState.lastNameField,
            intent = intent,
            focusManager = focusManager,
            focusRequester = textFieldRequesters[FieldTypeUiModel.LastNameFieldType],
        )
        FieldsSpacer()
        // Prefix and number are two fields sharing one call: the prefix picker takes the
        // BringIntoViewRequester and the number input takes the FocusRequester.
        PhoneNumberFields(
            model = viewState.phoneNumberFields,
            onIntent = intent,
            focusManager = focusManager,
            bringIntoViewRequester = pickerFieldRequesters[FieldTypeUiModel.PhoneNumberPrefixFieldType],
            focusRequester = textFieldRequesters[FieldTypeUiModel.PhoneNumberFieldType],
        )
        FieldsSpacer()
        CountryField(
            model = viewState.countryField,
            intent = intent,
            requester = pickerFieldRequesters[FieldTypeUiModel.CountryFieldType],
        )
        FieldsSpacer()
        CityField(
            model = viewState.cityField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.CityFieldType],
        )
        FieldsSpacer()
        StreetField(
            model = viewState.streetField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.StreetFieldType],
        )
        FieldsSpacer()
        // Receives the whole view state rather than one field model, because it renders both the
        // house and the apartment number.
        HouseAndApartmentFields(
            state = viewState,
            intent = intent,
            focusManager = focusManager,
            houseNumberFocusRequester = textFieldRequesters[FieldTypeUiModel.HouseNumberFieldType],
            apartmentNumberFocusRequester = textFieldRequesters[FieldTypeUiModel.ApartmentNumberFieldType],
        )
        FieldsSpacer()
        PostalCodeField(
            model = viewState.postalCodeField,
            onIntent = intent,
            focusManager = focusManager,
            focusRequester = textFieldRequesters[FieldTypeUiModel.PostalCodeFieldType],
        )
        FieldsSpacer()
        // The checkbox always shows. The birth date field below it only shows while
        // isBirthDateFieldVisible is true.
        ParticipantCheckbox(viewState, intent)
        // The spacer sits inside the condition, so a hidden birth date field leaves no trailing
        // gap.
        if (viewState.isBirthDateFieldVisible) {
            FieldsSpacer()
            BirthDateField(
                model = viewState.birthDateField,
                intent = intent,
                requester = pickerFieldRequesters[FieldTypeUiModel.BirthDateFieldType],
            )
        }
    }
}

/**
 * Maps the open dialog type to its composable. Only the birth date picker case is handled here,
 * and it goes to BirthDateDialog with the same intent callback.
 */
@Composable
private fun BookingPersonFormDialog(
    dialogType: BookingPersonFormDialogType,
    intent: (BookingPersonFormIntent) -> Unit,
) {
    when (dialogType) {
        is BookingPersonFormDialogType.BirthDatePickerDialog -> {
            BirthDateDialog(dialog = dialogType, intent = intent)
        }
    }
}

/**
 * City input: text changes go out as CityChanged, and the keyboard capitalizes words.
 */
@Composable
private fun CityField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_city_label,
            ),
            placeholder = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_city_placeholder,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { value ->
            intent(BookingPersonFormIntent.CityChanged(value))
        },
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Attaches the focus requester only when the map held one, so the field still
                // renders when its key is missing.
                if (requester != null) {
                    this.focusRequester(requester)
                } else {
                    this
                }
            },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            capitalization = KeyboardCapitalization.Words,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
    )
}

/**
 * Read-only country picker. Its value is shown from the model and never edited in place.
 */
@Composable
private fun CountryField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    requester: BringIntoViewRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_country_label,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        // The field is read-only; the country is picked through onClick.
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Registers the field with a BringIntoViewRequester rather than a FocusRequester,
                // so a holder of the same requester can scroll it into view.
                if (requester != null) {
                    this.bringIntoViewRequester(requester)
                } else {
                    this
                }
            },
        readOnly = true,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
            )
        },
        onClick = remember(intent) {
            {
                // remember(intent) keeps the same click lambda across recompositions until intent
                // itself changes.
                intent(BookingPersonFormIntent.CountryFieldPressed)
            }
        },
    )
}

/**
 * Email input uses the email keyboard type. It has no capitalization setting, unlike city and
 * street.
 */
@Composable
private fun EmailField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_email_label,
            ),
            placeholder = stringResource(
                R.string.paymentProcess_bookingPersonForm_input_email_placeholder,
            ),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = { value ->
            intent(BookingPersonFormIntent.EmailChanged(value))
        },
        modifier = Modifier
            .fillMaxWidth()
            .run {
                if (requester != null) {
                    this.focusRequester(requester)
                } else {
                    this
                }
            },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Email,
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
    )
}

/**
 * Fixed 16 dp vertical gap used between every pair of form blocks.
 */
@Composable
private fun FieldsSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Street input: same behaviour as the city field. The change callback is remembered per intent,
 * and the requester is attached through then with Modifier as the empty fallback.
 */
@Composable
private fun StreetField(
    model: TextFieldUiModel,
    intent: (BookingPersonFormIntent) -> Unit,
    focusManager: FocusManager,
    requester: FocusRequester?,
) {
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = model.value,
            label = stringResource(R.string.paymentProcess_bookingPersonForm_input_street_label),
            placeholder = stringResource(R.string.paymentProcess_bookingPersonForm_input_street_placeholder),
            errorMessage = model.errorMessage,
            isError = model.isError,
        ),
        onValueChange = remember(intent) { { value: String -> intent(BookingPersonFormIntent.StreetChanged(value)) } },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        modifier = Modifier
            .fillMaxWidth()
            .then(requester?.let { Modifier.focusRequester(it) } ?: Modifier),
    )
}

/**
 * Each remember call keeps one BringIntoViewRequester per picker field for the lifetime of the
 * calling composition. The map object itself is rebuilt on each call, but the requesters inside it
 * stay the same. These remember calls must run in the same order on every composition, so the
 * entries should stay unconditional.
 */
@Composable
internal fun getPickerFieldRequesters(): Map<FieldTypeUiModel, BringIntoViewRequester> = mapOf(
    FieldTypeUiModel.GenderFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.PhoneNumberPrefixFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.CountryFieldType to remember { BringIntoViewRequester() },
    FieldTypeUiModel.BirthDateFieldType to remember { BringIntoViewRequester() },
)

/**
 * Not composable and not remembered, so every call builds a new SelectableDates object.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun getSelectableDates(maxDateMillis: Long) = object : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Inclusive upper bound: with maxDateMillis = 1000, a date at 1000 is selectable and one
        // at 1001 is not. There is no lower bound, and year filtering keeps the interface default.
        return utcTimeMillis <= maxDateMillis
    }
}

/**
 * Holds one remembered FocusRequester for each of the nine text-input field types. Keys not listed
 * here, such as the picker types, return null from the map.
 */
@Composable
internal fun getTextFieldRequesters(): Map<FieldTypeUiModel, FocusRequester> = mapOf(
    FieldTypeUiModel.EmailFieldType to remember { FocusRequester() },
    FieldTypeUiModel.FirstNameFieldType to remember { FocusRequester() },
    FieldTypeUiModel.LastNameFieldType to remember { FocusRequester() },
    FieldTypeUiModel.PhoneNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.CityFieldType to remember { FocusRequester() },
    FieldTypeUiModel.StreetFieldType to remember { FocusRequester() },
    FieldTypeUiModel.HouseNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.ApartmentNumberFieldType to remember { FocusRequester() },
    FieldTypeUiModel.PostalCodeFieldType to remember { FocusRequester() },
)

// Sets up the top bar, snackbar, scaffold and the screen content,
// and shows the dialog when one is open.
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun BookingPersonFormScreen(
    viewState: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    textFieldRequesters: Map<FieldTypeUiModel, FocusRequester>,
    pickerFieldRequesters: Map<FieldTypeUiModel, BringIntoViewRequester>,
    focusManager: FocusManager,
) {
    // The top app bar state and pinned scroll behavior tie the bar to scrolling through the
    // nestedScroll modifier on the scaffold.
    val topAppBarState = rememberTuiTopAppBarState()
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Remembered at screen level rather than inside the content branch, so the form's scroll
    // position survives while the screen state replaces the form and then returns.
    val scrollState = rememberScrollState()
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { BookingPersonFormTopBar(scrollBehavior) { intent(BookingPersonFormIntent.NavigateUpPressed) } },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        content = { values ->
            if (viewState.isScreenStateVisible
            ) {
                // When a screen state is shown it replaces the whole form and receives only the
                // scaffold padding.
                BookingPersonFormScreenState(viewState, values)
            } else {
                // Extra checkout-wide padding read from a composition local; it is applied inside
                // the scrolled content.
                val paddingValues = LocalCheckoutPaddingValues.current
                // Not remembered, so a new state is created each time this content recomposes. Its
                // initial value is true exactly when a session banner model exists, and it drives
                // the banner's visibility.
                val isBottomPaddingApplied = mutableStateOf(viewState.sessionBannerUiModel != null)
                // The scaffold padding goes outside the scroll and the checkout padding goes
                // inside it; see the modifier chain in BookingPersonFormContent.
                BookingPersonFormContent(
                    paddingValues = values,
                    contentPadding = paddingValues,
                    viewState = viewState,
                    intent = intent,
                    listScrollState = scrollState,
                    textFieldRequesters = textFieldRequesters,
                    pickerFieldRequesters = pickerFieldRequesters,
                    focusManager = focusManager,
                    isSessionBannerVisible = isBottomPaddingApplied,
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }
            viewState.dialog?.let { BookingPersonFormDialog(it, intent) }
        },
    )
}

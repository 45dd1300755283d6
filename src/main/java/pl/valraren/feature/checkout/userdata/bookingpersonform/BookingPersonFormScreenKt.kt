package pl.valraren.feature.checkout.userdata.bookingpersonform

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

/**
 * Renders the whole booking-person form as one scrolling column; the field order here is the
 * on-screen order, so the field maps passed in are only looked up, never iterated.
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
    val padding = 16.dp
    // Modifier order matters: imePadding and the outer paddingValues are applied before
    // verticalScroll, so they shrink the viewport; the padding after it is inside the scrolled
    // content and scrolls with the fields.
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
        // With no banner model the text falls back to an empty string; visibility is driven only
        // by isSessionBannerVisible, not by whether a model exists.
        Banner(
            text = sessionBannerUiModel?.timeRemaining.orEmpty(),
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        )
        FieldsSpacer()
        EmailField(
            emailField = viewState.emailField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.EmailFieldType],
        )
        FieldsSpacer()
        GenderField(
            genderField = viewState.genderField,
            intent = intent,
            requester = pickerFieldRequesters[FieldTypeUiModel.GenderFieldType],
        )
        FieldsSpacer()
        FirstNameField(
            firstNameField = viewState.firstNameField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.FirstNameFieldType],
        )
        FieldsSpacer()
        LastNameField(
            lastNameField = viewState.lastNameField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.LastNameFieldType],
        )
        FieldsSpacer()
        PhoneNumberFields(
            phoneNumberFields = viewState.phoneNumberFields,
            intent = intent,
            focusManager = focusManager,
            prefixRequester = pickerFieldRequesters[FieldTypeUiModel.PhoneNumberPrefixFieldType],
            requester = textFieldRequesters[FieldTypeUiModel.PhoneNumberFieldType],
        )
        FieldsSpacer()
        CountryField(
            countryField = viewState.countryField,
            intent = intent,
            requester = pickerFieldRequesters[FieldTypeUiModel.CountryFieldType],
        )
        FieldsSpacer()
        CityField(
            cityField = viewState.cityField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.CityFieldType],
        )
        FieldsSpacer()
        StreetField(
            streetField = viewState.streetField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.StreetFieldType],
        )
        FieldsSpacer()
        // Receives the whole view state because it renders two fields, each with its own
        // requester.
        HouseAndApartmentFields(
            viewState = viewState,
            intent = intent,
            focusManager = focusManager,
            houseRequester = textFieldRequesters[FieldTypeUiModel.HouseNumberFieldType],
            apartmentRequester = textFieldRequesters[FieldTypeUiModel.ApartmentNumberFieldType],
        )
        FieldsSpacer()
        PostalCodeField(
            postalCodeField = viewState.postalCodeField,
            intent = intent,
            focusManager = focusManager,
            requester = textFieldRequesters[FieldTypeUiModel.PostalCodeFieldType],
        )
        FieldsSpacer()
        ParticipantCheckbox(viewState, intent)
        // The birth date field and its leading spacer are added together, so hiding it leaves no
        // trailing gap after the checkbox.
        if (viewState.isBirthDateFieldVisible) {
            FieldsSpacer()
            BirthDateField(
                birthDateField = viewState.birthDateField,
                intent = intent,
                requester = pickerFieldRequesters[FieldTypeUiModel.BirthDateFieldType],
            )
        }
    }
}

@Composable
private fun BookingPersonFormDialog(
    dialogType: BookingPersonFormDialogType,
    intent: (BookingPersonFormIntent) -> Unit,
) {
    // Used as an exhaustive when, so adding a new dialog type forces a branch here.
    when (dialogType) {
        is BookingPersonFormDialogType.BirthDatePickerDialog -> {
            BirthDateDialog(dialog = dialogType, intent = intent)
        }
    }
}

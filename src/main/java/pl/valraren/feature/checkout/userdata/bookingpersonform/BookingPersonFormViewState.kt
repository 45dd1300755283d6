/*
 * Holds one immutable snapshot of the booking person form screen: a text field model for each
 * contact and address input, a combined phone number model, an optional session banner and dialog,
 * and flags for loading, screen state and birth date visibility.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.model.PhoneNumberTextFieldUiModel
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * With no arguments, the state starts loading with the screen state shown, the participant box
 * checked and the birth date field visible, while banner, dialog and birthDateMillis stay null; as
 * a data class, copy yields each changed state.
 */
data class BookingPersonFormViewState(
    val emailField: TextFieldUiModel = TextFieldUiModel(),
    val genderField: TextFieldUiModel = TextFieldUiModel(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val firstNameField: TextFieldUiModel = TextFieldUiModel(),
    val lastNameField: TextFieldUiModel = TextFieldUiModel(),
    val phoneNumberFields: PhoneNumberTextFieldUiModel = PhoneNumberTextFieldUiModel(),
    val countryField: TextFieldUiModel = TextFieldUiModel(),
    val cityField: TextFieldUiModel = TextFieldUiModel(),
    val streetField: TextFieldUiModel = TextFieldUiModel(),
    val houseNumberField: TextFieldUiModel = TextFieldUiModel(),
    val apartmentNumberField: TextFieldUiModel = TextFieldUiModel(),
    val postalCodeField: TextFieldUiModel = TextFieldUiModel(),
    val isParticipantChecked: Boolean = true,
    val birthDateField: TextFieldUiModel = TextFieldUiModel(),
    val isBirthDateFieldVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
    val dialog: BookingPersonFormDialogType? = null,
    val birthDateMillis: Long? = null,
)

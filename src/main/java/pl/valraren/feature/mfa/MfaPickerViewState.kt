/*
 * Holds the MFA picker screen state as immutable data; defaults give an empty option list, blank
 * button label and hidden phone input.
 */
package pl.valraren.feature.mfa

import pl.valraren.feature.mfa.model.MfaItemUiModel
import pl.valraren.library.design.compose.input.PhoneNumberTextFieldUiModel

data class MfaPickerViewState(
    val phoneNumberUiModel: PhoneNumberTextFieldUiModel = PhoneNumberTextFieldUiModel(),
    val mfaItemUiModels: List<MfaItemUiModel> = emptyList(),
    val selectButtonLabel: String = "",
    val isPhoneNumberInputVisible: Boolean = false,
)

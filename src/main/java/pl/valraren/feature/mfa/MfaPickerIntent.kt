/*
 * User actions the MFA picker can send: choosing a method, editing the phone number, going back,
 * and confirming the selection.
 */
package pl.valraren.feature.mfa

import pl.valraren.feature.mfa.model.MfaItemUiModel

sealed class MfaPickerIntent {
    data class MfaTypeSelected(val type: MfaItemUiModel.MfaType) : MfaPickerIntent()
    data class PhoneNumberChanged(val text: String) : MfaPickerIntent()
    data object NavigateUpPressed : MfaPickerIntent()
    data object SelectClicked : MfaPickerIntent()
}

package pl.valraren.feature.accountregistration.main

import androidx.annotation.StringRes
import pl.valraren.library.design.checkboxrow.model.CheckboxUiModel

/**
 * The form fields are var, so the two-way bindings write the typed values and the ticked consents
 * straight into the current state. The screen starts loading the consents, with the form hidden.
 */
data class AccountRegistrationViewState(
    var email: String = "",
    var password: String = "",
    var repeatedPassword: String = "",
    var confirmations: List<CheckboxUiModel> = emptyList(),
    val isFormVisible: Boolean = false,
    val isScreenLoadingVisible: Boolean = true,
    val isRegisterAccountButtonProgressVisible: Boolean = false,
    val isErrorScreenStateVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
)

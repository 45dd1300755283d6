/*
 * Turns the authentication code types offered for multi-factor sign-in into picker rows and
 * navigation arguments. mapToMfaItemUiModels builds each row from three private per-type lookups:
 * the row type, and label and subheading text from localized string resources.
 * mapToAuthCodeTypeArg converts a single type into its navigation argument.
 */
package pl.valraren.feature.mfa

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.mfa.model.MfaItemUiModel
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.navigation.result.arg.AuthCodeTypeArg

class MfaPickerMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    private fun toHelperText(authCodeType: AuthCodeType): String {
        return when (authCodeType) {
            AuthCodeType.EMAIL -> stringResourceResolver
                .getString(R.string.mfa_mfaPicker_selectItem_userAuthCodeTypeEmail_secondLine)
            AuthCodeType.SMS -> stringResourceResolver
                .getString(R.string.mfa_mfaPicker_selectItem_userAuthCodeTypePhone_secondLine)
            // error() throws IllegalStateException, so one UNKNOWN entry makes
            // mapToMfaItemUiModels fail for the whole list; the other two helpers throw the same
            // way.
            AuthCodeType.UNKNOWN -> error("Unknown auth code type not supported.")
        }
    }

    private fun toLabel(authCodeType: AuthCodeType): String {
        return when (authCodeType) {
            AuthCodeType.EMAIL -> stringResourceResolver.getString(R.string.mfa_text_userAuthCodeTypeEmail)
            AuthCodeType.SMS -> stringResourceResolver.getString(R.string.mfa_text_userAuthCodeTypePhone)
            AuthCodeType.UNKNOWN -> error("Unknown auth code type not supported.")
        }
    }

    private fun toMfaType(authCodeType: AuthCodeType): MfaItemUiModel.MfaType {
        return when (authCodeType) {
            AuthCodeType.EMAIL -> MfaItemUiModel.MfaType.EMAIL
            AuthCodeType.SMS -> MfaItemUiModel.MfaType.SMS
            AuthCodeType.UNKNOWN -> error("Unknown auth code type not supported.")
        }
    }

    fun mapToAuthCodeTypeArg(authCodeType: AuthCodeType): AuthCodeTypeArg {
        return when (authCodeType) {
            AuthCodeType.EMAIL -> AuthCodeTypeArg.EMAIL
            AuthCodeType.SMS -> AuthCodeTypeArg.SMS
            // Unlike the row helpers, UNKNOWN does not throw here but falls back to EMAIL.
            AuthCodeType.UNKNOWN -> AuthCodeTypeArg.EMAIL
        }
    }

    /**
     * Rows keep the input order; for [EMAIL, SMS] the first row gets isFirst and the second
     * isLast, a one-item list sets both, and an empty list yields no rows. Duplicate entries equal
     * to the selection would all be marked selected.
     */
    fun mapToMfaItemUiModels(
        authCodeTypes: List<AuthCodeType>,
        selectedAuthCodeType: AuthCodeType,
    ): List<MfaItemUiModel> = authCodeTypes.mapIndexed { index, authCodeType ->
        MfaItemUiModel(
            type = toMfaType(authCodeType),
            label = toLabel(authCodeType),
            subheading = toHelperText(authCodeType),
            isSelected = authCodeType == selectedAuthCodeType,
            isFirst = index == 0,
            isLast = index == authCodeTypes.size - 1,
        )
    }
}

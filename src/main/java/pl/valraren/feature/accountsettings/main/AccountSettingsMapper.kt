package pl.valraren.feature.accountsettings.main

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class AccountSettingsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * The name of the channel the login code is sent through; UNKNOWN, an account without a code
     * step, has none.
     */
    fun mapAuthCodeTypeToName(authCodeType: AuthCodeType): String = when (authCodeType) {
        AuthCodeType.EMAIL -> stringResourceResolver.getString(R.string.accountSettings_listItem_userAuthCodeTypeEmail_helperText)
        AuthCodeType.SMS -> stringResourceResolver.getString(R.string.accountSettings_listItem_userAuthCodeTypePhone_helperText)
        AuthCodeType.UNKNOWN -> ""
    }
}

/*
 * Builds the authentication code screen's texts from the channel the code was sent through. Both
 * methods branch exhaustively on the same sealed navigation model and resolve strings through the
 * injected resolver. An SMS model yields a send-to-email button and a subheader with the masked
 * phone number. An email model yields a send-to-phone button and a subheader with the address.
 */
package pl.valraren.feature.login.authcode.navigation

import javax.inject.Inject

import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.login.password.navigation.LoginAuthCodeNavigationModel
import pl.valraren.library.format.telephony.maskPhoneNumber

class AuthenticationCodeMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * Offers the channel opposite to the one used: SMS gives the send-to-email label, and email
     * gives the send-to-phone label. The when has no else, so a new model subtype stops compiling
     * until it is handled here.
     */
    fun mapToSendCodeInAnotherWayButtonLabel(authCodeNavigationModel: LoginAuthCodeNavigationModel): String {
        return when (authCodeNavigationModel) {
            is LoginAuthCodeNavigationModel.LoginAuthCodeSMSNavigationModel -> {
                stringResourceResolver.getString(R.string.login_authenticationCode_outlinedButton_sendCodeToEmail_label)
            }
            is LoginAuthCodeNavigationModel.LoginAuthCodeEmailNavigationModel -> {
                stringResourceResolver.getString(R.string.login_authenticationCode_outlinedButton_sendCodeToPhoneNumber_label)
            }
        }
    }

    fun mapToSubHeader(authCodeNavigationModel: LoginAuthCodeNavigationModel): String {
        return when (authCodeNavigationModel) {
            is LoginAuthCodeNavigationModel.LoginAuthCodeSMSNavigationModel -> {
                // The phone number goes through maskPhoneNumber before it is inserted into the
                // string, while the email branch below inserts the address unmasked.
                stringResourceResolver.getString(R.string.login_authenticationCode_phoneNumber_subheader, maskPhoneNumber(authCodeNavigationModel.phoneNumber))
            }
            is LoginAuthCodeNavigationModel.LoginAuthCodeEmailNavigationModel -> {
                stringResourceResolver.getString(R.string.login_authenticationCode_email_subheader, authCodeNavigationModel.emailAddress)
            }
        }
    }

}

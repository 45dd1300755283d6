/*
 * Describes how an authentication code is delivered, by email or by SMS, as a Parcelable so either
 * case can travel in an Android Bundle or navigation argument.
 */
package pl.valraren.feature.login.password.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoginAuthCodeNavigationModel : Parcelable {
    @Parcelize
    data class LoginAuthCodeEmailNavigationModel(
        val emailAddress: String,
        val isContactPhoneAvailable: Boolean
    ) : LoginAuthCodeNavigationModel()

    @Parcelize
    data class LoginAuthCodeSMSNavigationModel(
        val phoneNumber: String
    ) : LoginAuthCodeNavigationModel()
}

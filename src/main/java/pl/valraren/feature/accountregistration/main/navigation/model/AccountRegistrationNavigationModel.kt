/*
 * Parcelable holder for the email passed to the success screen.
 */
package pl.valraren.feature.accountregistration.main.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountRegistrationNavigationModel(
    val email: String,
) : Parcelable

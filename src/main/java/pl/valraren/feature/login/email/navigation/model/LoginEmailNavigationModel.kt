/*
 * Parcelable wrapper that carries an email address as a navigation argument between login screens.
 */
package pl.valraren.feature.login.email.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginEmailNavigationModel(
    val email: String
) : Parcelable

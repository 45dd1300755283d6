/*
 * Parcelable argument holding an error message string resource id, passed to the email login
 * destination.
 */
package pl.valraren.feature.login.authcode.navigation

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationCodeErrorNavigationModel(@StringRes val messageResId: Int): Parcelable

/*
 * Wraps an error message's string resource ID in a Parcelable generated by @Parcelize, so it can
 * be passed as an argument.
 */
package pl.valraren.feature.login.password.navigation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginPasswordErrorNavigationModel(
    @StringRes val messageResId: Int
) : Parcelable

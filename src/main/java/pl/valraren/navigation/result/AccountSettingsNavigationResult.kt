/*
 * Parcelable navigation result carrying a string resource id, checked as such by @StringRes.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSettingsNavigationResult(
    @StringRes
    val messageId: Int
) : Parcelable

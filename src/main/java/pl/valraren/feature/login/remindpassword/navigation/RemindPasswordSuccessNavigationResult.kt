/*
 * Parcelable result returned after a successful password reminder, holding the message's string
 * resource id.
 */
package pl.valraren.feature.login.remindpassword.navigation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemindPasswordSuccessNavigationResult(
    @StringRes
    val messageId: Int,
) : Parcelable

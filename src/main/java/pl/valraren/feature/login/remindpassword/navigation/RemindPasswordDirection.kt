/*
 * Exits from the remind-password screen: plain back, or back carrying a success message resource.
 */
package pl.valraren.feature.login.remindpassword.navigation

import androidx.annotation.StringRes

sealed class RemindPasswordDirection {
    object NavigateUp : RemindPasswordDirection()

    data class NavigateUpWithSuccessResult(@StringRes val messageResId: Int) : RemindPasswordDirection()
}

/*
 * Navigation events of the rate-app screen: go up, launch a store intent, or close with a success
 * message resource.
 */
package pl.valraren.feature.rateapp.navigation

import android.content.Intent
import androidx.annotation.StringRes

sealed class RateAppDirection {
    object NavigateUp : RateAppDirection()
    data class ToStoreIntent(val intent: Intent) : RateAppDirection()
    data class CloseWithSuccessResult(@StringRes val messageResId: Int) : RateAppDirection()
}

/*
 * One-shot events from the rate-app dialog: an error snackbar with its message, the in-store
 * rating prompt with its title and body texts, or Validate.
 */
package pl.valraren.feature.rateapp

import androidx.annotation.StringRes

sealed class RateAppDialogSideEffect {
    data class ShowErrorSnackBar(
        @StringRes val messageResId: Int
    ) : RateAppDialogSideEffect()

    data class ShowRateAppDialogInStoreDialog(
        @StringRes val rateAppDialogTitle: Int,
        @StringRes val rateAppDialogBody: Int
    ) : RateAppDialogSideEffect()

    object Validate : RateAppDialogSideEffect()
}

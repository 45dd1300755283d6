/*
 * UI state for the rate-app dialog, with defaults for a fresh dialog: empty inputs, no rating,
 * send disabled and no progress. The review helper text starts with a character count.
 */
package pl.valraren.feature.rateapp

import androidx.annotation.StringRes
import pl.valraren.core.localization.R

data class RateAppDialogViewState(
    var email: String = "",
    val review: String = "",
    val rateValue: Int = 0,
    @StringRes val reviewHelperText: Int = R.string.rateApp_input_review_helperText,
    val reviewHelperTextParams: List<String> = listOf(
        REVIEW_INIT_CHAR_COUNT.toString(),
        REVIEW_MAX_CHAR_COUNT.toString()
    ),
    val reviewMaxLength: Int = REVIEW_MAX_CHAR_COUNT,
    val sendButtonEnabled: Boolean = false,
    val sendButtonProgressVisible: Boolean = false
) {
    companion object{
        private const val REVIEW_INIT_CHAR_COUNT = 0
        const val REVIEW_MAX_CHAR_COUNT = 10_000
        const val REVIEW_IN_STORE_RATE_VALUE = 5
    }
}

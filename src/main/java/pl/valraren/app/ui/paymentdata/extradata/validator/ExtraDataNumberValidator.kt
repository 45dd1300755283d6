/*
 * Accepts digit strings with at most one decimal separator and returns a format error for anything
 * else.
 */
package pl.valraren.app.ui.paymentdata.extradata.validator

import android.content.Context
import com.syveza.tui.R as AppResources
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

@Deprecated("Build new Validator that implements Validator interface.")
class ExtraDataNumberValidator(private val context: Context) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult = if (REGEXP.matches(value)) {
        LegacyValidationResult.Success
    } else {
        LegacyValidationResult.Failed(context.getString(AppResources.string.extra_data_format_error))
    }

    /**
     * The pattern is one or more digits, an optional comma or dot, then any number of digits:
     * "12", "12," and "3.5" match, while ",5", "-3" and an empty value do not.
     */
    companion object {
        /**
         * ^([0-9]+)[,.]?([0-9]*)$
         */
        private val REGEXP = "^([0-9]+)[,.]?([0-9]*)$".toRegex()
    }
}

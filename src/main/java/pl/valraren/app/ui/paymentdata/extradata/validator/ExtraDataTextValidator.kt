/*
 * Accepts free-text values limited to a fixed character set and returns a format error otherwise.
 */
package pl.valraren.app.ui.paymentdata.extradata.validator

import android.content.Context
import com.syveza.tui.R as AppResources
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

@Deprecated("Build new Validator that implements Validator interface.")
class ExtraDataTextValidator(private val context: Context) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult = if (REGEXP.matches(value)) {
        LegacyValidationResult.Success
    } else {
        LegacyValidationResult.Failed(context.getString(AppResources.string.extra_data_format_error))
    }

    /**
     * The pattern allows case-insensitive letters a to z, digits, the listed accented letters,
     * space, comma, dot, apostrophe and hyphen, at least two characters in all: "Jo" matches,
     * while "A" or "a@b" do not.
     */
    companion object {
        /**
         * ^(?i)[a-z0-9ęółąśżźćń ,.'-]{2,}$
         */
        private val REGEXP = "^(?i)[a-z0-9ęółąśżźćń ,.'-]{2,}$".toRegex()
    }
}

/*
 * Checks that a value's character count lies within a configured range, and otherwise reports an
 * error message formatted with both bounds.
 */
package pl.valraren.app.ui.paymentdata.extradata.validator

import android.content.Context
import com.syveza.tui.R as AppResources
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

@Deprecated("Build new Validator that implements Validator interface.")
class ExtraDataLengthValidator(
    private val context: Context,
    private val min: Int = 2,
    private val max: Int = 100,
) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult = when (value.length) {
        // The range is half-open: with min 2 and max 200, lengths 2 to 199 pass, while lengths 1
        // or 200 fail.
        !in min..<max -> LegacyValidationResult.Failed(
            context.getString(
                AppResources.string.extra_data_length_error,
                min,
                max,
            ),
        )

        else -> LegacyValidationResult.Success
    }
}

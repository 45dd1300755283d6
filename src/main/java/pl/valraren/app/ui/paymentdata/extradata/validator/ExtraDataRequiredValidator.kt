/*
 * Fails a value that is empty or contains only whitespace, returning the required-field error
 * message. Any other value passes, so content checks are left to the other validators.
 */
package pl.valraren.app.ui.paymentdata.extradata.validator

import android.content.Context
import com.syveza.tui.R as AppResources
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

@Deprecated("Build new Validator that implements Validator interface.")
class ExtraDataRequiredValidator(private val context: Context) : LegacyValidator {

    override fun validate(value: String): LegacyValidationResult = when (value.isBlank()) {
        true -> LegacyValidationResult.Failed(context.getString(AppResources.string.extra_data_required_error))
        false -> LegacyValidationResult.Success
    }
}

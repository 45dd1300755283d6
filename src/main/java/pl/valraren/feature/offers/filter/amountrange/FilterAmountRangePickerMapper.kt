/*
 * Builds the text field UI models for the two ends of the amount range picker. Each method passes
 * the given value through unchanged and fills the label and placeholder with localized strings
 * from the injected StringResourceResolver. The two fields differ only in which string resources
 * they use.
 */
package pl.valraren.feature.offers.filter.amountrange

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

class FilterAmountRangePickerMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * Both strings are resolved again on every call, so each new model takes whatever the resolver
     * returns at that moment.
     */
    fun mapToMaxValueTextFieldUiModel(value: String) = TuiTextFieldUiModel(
        value = value,
        label = stringResourceResolver.getString(R.string.offers_filterAmountRangePicker_input_maxValue_label),
        placeholder = stringResourceResolver.getString(R.string.offers_filterAmountRangePicker_input_maxValue_placeholder)
    )

    fun mapToMinValueTextFieldUiModel(value: String) = TuiTextFieldUiModel(
        value = value,
        label = stringResourceResolver.getString(R.string.offers_filterAmountRangePicker_input_minValue_label),
        placeholder = stringResourceResolver.getString(R.string.offers_filterAmountRangePicker_input_minValue_placeholder)
    )
}

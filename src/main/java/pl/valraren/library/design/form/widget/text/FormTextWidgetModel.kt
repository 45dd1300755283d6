/*
 * Describes a single text field in a form as immutable data: the shared form-widget settings such
 * as the required flag, validators, label and tooltip, plus the text-specific input type and
 * placeholder.
 */
package pl.valraren.library.design.form.widget.text

import android.text.InputType
import pl.valraren.library.design.form.widget.FormWidgetModel
import pl.valraren.library.design.validation.LegacyValidator

data class FormTextWidgetModel(
    override val id: String,
    override val isRequired: Boolean = false,
    override val validators: List<LegacyValidator> = emptyList(),
    override val initialValue: String = "",
    override val labelText: String = "",
    override val labelEnabled: Boolean = false,
    override val tooltipTitle: String = "",
    override val tooltipMessage: String = "",
    override val tooltipEnabled: Boolean = false,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val placeholder: String = "",
) : FormWidgetModel

/*
 * Describes the data for configuring a form widget: identity, label, required flag, tooltip text,
 * starting value and validators.
 */
package pl.valraren.library.design.form.widget

import pl.valraren.library.design.validation.LegacyValidator

interface FormWidgetModel {
    val id: String

    val labelText: String
    val labelEnabled: Boolean
    val isRequired: Boolean

    val tooltipEnabled: Boolean
    val tooltipTitle: String
    val tooltipMessage: String

    val initialValue: String

    val validators: List<LegacyValidator>
}

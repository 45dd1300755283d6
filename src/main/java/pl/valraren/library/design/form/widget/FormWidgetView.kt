/*
 * Contract for a form widget that exposes its value, validators, validation state, label and
 * tooltip, and validates on demand.
 */
package pl.valraren.library.design.form.widget

import pl.valraren.library.design.validation.LegacyValidator

interface FormWidgetView {
    var state: FormWidgetState

    fun showLabel(label: String, isRequired: Boolean = false)
    fun showTooltip(title: String, message: String)

    var value: String
    var validators: List<LegacyValidator>

    fun requestValidation()
}

/*
 * Holds the immutable configuration of a date form field, meaning the shared form widget
 * properties plus a placeholder. Each has a default, so only id must be given.
 */
package pl.valraren.library.design.form.widget.date

import pl.valraren.library.design.form.widget.FormWidgetModel
import pl.valraren.library.design.validation.LegacyValidator

data class FormDateWidgetModel(
  override val id: String,
  override val isRequired: Boolean = false,
  override val validators: List<LegacyValidator> = emptyList(),
  override val initialValue: String = "",
  override val labelText: String = "",
  override val labelEnabled: Boolean = false,
  override val tooltipTitle: String = "",
  override val tooltipMessage: String = "",
  override val tooltipEnabled: Boolean = false,
  val placeholder: String = ""
) : FormWidgetModel

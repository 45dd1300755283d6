/*
 * Describes one form field as shown on screen, with its choices as label-value pairs next to the
 * selected value, hint and validation message.
 */
package pl.valraren.feature.airportsecuritytax.model

import pl.valraren.library.repositories.domain.model.airportsecuritytax.FormDataType

data class AirportSecurityTaxFormFieldUiModel(
  val formName: String,
  val formDataType: FormDataType,
  val label: String,
  val options: List<AirportSecurityTaxFormFieldOptionUiModel>,
  val selectedValue: String,
  val hint: String,
  val validationMessage: String,
)

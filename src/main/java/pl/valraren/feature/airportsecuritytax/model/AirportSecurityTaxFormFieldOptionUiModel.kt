/*
 * Holds one selectable choice for a form field as a label-value pair.
 */
package pl.valraren.feature.airportsecuritytax.model

data class AirportSecurityTaxFormFieldOptionUiModel(
  val label: String,
  val value: String,
)

/*
 * Immutable triple linking one participant's labelled form field to its string value.
 */
package pl.valraren.feature.airportsecuritytax.view

data class AirportSecurityTaxFormValueModel(
    val participantName: String,
    val label: String,
    val value: String,
)

/*
 * Holds one selectable option as two strings; data-class equality compares both label and value.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTaxFormFieldOption(val label: String, val value: String)

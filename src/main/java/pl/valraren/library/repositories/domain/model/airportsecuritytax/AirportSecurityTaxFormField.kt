/*
 * One form field whose type and label are always set, while options, placeholder, validation
 * message and value may be null.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

data class AirportSecurityTaxFormField(
    val formDataType: FormDataType,
    val label: String,
    val options: List<AirportSecurityTaxFormFieldOption>?,
    val placeholder: String?,
    val validationMessage: String?,
    val value: String?
)

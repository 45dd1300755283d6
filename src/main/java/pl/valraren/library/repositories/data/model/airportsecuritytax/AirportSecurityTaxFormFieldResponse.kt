package pl.valraren.library.repositories.data.model.airportsecuritytax

/**
 * Airport Security Tax Form Field Response API Model
 *
 * @property formDataType Field data type
 * @property label Field label
 * @property options Field options (if applicable)
 * @property placeholder Field placeholder
 * @property validationMessage Field validation message
 * @property value Field value
 * */
data class AirportSecurityTaxFormFieldResponse(
    val formDataType: FormDataTypeResponse,
    val label: String,
    val options: List<AirportSecurityTaxFormFieldOptionResponse>?,
    val placeholder: String?,
    val validationMessage: String?,
    val value: String?
)

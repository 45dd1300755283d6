package pl.valraren.library.repositories.data.model.airportsecuritytax

/**
 * Airport Security Tax Form Field Option Response API Model
 *
 * @property label Option label
 * @property value Option value
 * */
data class AirportSecurityTaxFormFieldOptionResponse(
    val label: String,
    val value: String
)

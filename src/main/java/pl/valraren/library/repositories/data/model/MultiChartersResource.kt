/*
 * Holds one charter result; all fields default to null, and prices are kept as strings.
 */
package pl.valraren.library.repositories.data.model

data class MultiChartersResource(
        val airportCode: String? = null,
        val countryName: String? = null,
        val destinationName: String? = null,
        val perPersonPrice: String? = null,
        val totalPrice: String? = null
)

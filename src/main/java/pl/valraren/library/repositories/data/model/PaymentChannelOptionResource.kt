/*
 * Describes one payment channel option by its code, name, icon URL and display position, each of
 * which may be null.
 */
package pl.valraren.library.repositories.data.model

data class PaymentChannelOptionResource(
        val code: String? = null,
        val displayPosition: Int? = null,
        val iconUrl: String? = null,
        val name: String? = null
)

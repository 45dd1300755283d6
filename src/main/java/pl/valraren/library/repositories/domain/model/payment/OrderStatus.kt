/*
 * Pairs an optional message with an optional status string, both null by default.
 */
package pl.valraren.library.repositories.domain.model.payment

@Deprecated(message = "Remove this class after migration to new checkout flow")
data class OrderStatus (
        val message : String? = null,
        val status: String? = null
)

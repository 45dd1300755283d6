/*
 * Wraps a single Status value, whose only constant is SUCCESS.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class FacultativeTripAddedToCart(
    val status: Status
) {
    enum class Status {
        SUCCESS
    }
}

/*
 * Reports the outcome of removing a facultative trip from a cart.
 */
package pl.valraren.library.repositories.data.model.checkout

data class RemoveFacultativeTripFromCartResponse(
    val status: Status
) {
    enum class Status {
        SUCCESS, NOT_FOUND, ERROR
    }
}

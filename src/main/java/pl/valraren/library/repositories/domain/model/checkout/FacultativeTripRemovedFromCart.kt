/*
 * Immutable result holding a single status value.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class FacultativeTripRemovedFromCart(
    val status: Status,
) {

    /**
     * Only one status constant exists: SUCCESS.
     */
    enum class Status { SUCCESS }
}

/*
 * Outcome of a seat update: only success or error, with no detail.
 */
package pl.valraren.library.repositories.domain.model.checkout

enum class UpdateSeatsStatus { SUCCESS, ERROR }

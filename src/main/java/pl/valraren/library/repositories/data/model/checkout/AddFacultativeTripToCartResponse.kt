/*
 * Carries the outcome of an add-to-cart call as one of five fixed status values.
 */
package pl.valraren.library.repositories.data.model.checkout

data class AddFacultativeTripToCartResponse(
  val status: Status
) {
  enum class Status {
    SUCCESS,
    OVERWRITTEN,
    NOT_FOUND,
    INVALID_REQUEST_DATA,
    ERROR
  }
}

/*
 * Wraps an optional link list, which is null rather than empty when absent.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsDocumentsResponse(
  val links: List<ReservationLinkResponse>? = null
)

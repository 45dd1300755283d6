/*
 * Banner fields are all nullable strings, each defaulting to null.
 */
package pl.valraren.library.repositories.data.model.reservation

data class InfoBannerResponse(
  val content: String? = null,
  val color: String? = null,
  val url: String? = null
)

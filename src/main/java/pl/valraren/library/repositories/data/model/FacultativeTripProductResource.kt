/*
 * Plain holder, not Parcelable; every field is nullable and defaults to null, allowing partial
 * construction.
 */
package pl.valraren.library.repositories.data.model

data class FacultativeTripProductResource(
	val code: String? = null,
	val name: String? = null,
	val price: Double? = null,
	val discountedPrice: Double? = null,
	val topPrice: Double? = null,
	val productId: String? = null,
	val quantity: Int? = null,
	val type: String? = null
)

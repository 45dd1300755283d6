/*
 * Holds one office's location, contact details, map coordinates, links and working days as
 * immutable properties.
 */
package pl.valraren.library.repositories.data.model

/**
 * Only officeType and postalCode are non-null; every other property, and each links entry, may be
 * null.
 */
data class OfficeResource(
	val address: String? = null,
	val city: String? = null,
	val code: String? = null,
	val country: String? = null,
	val email: String? = null,
	val fax: String? = null,
	val googleMapsId: String? = null,
	val links: List<LinkResource?>? = null,
	val latitude: String? = null,
	val longitude: String? = null,
	val name: String? = null,
	val officeType: String = "",
	val phone: String? = null,
	val postalCode: String = "",
	val region: String? = null,
	val workingDays: List<WorkingDay>? = null,
)

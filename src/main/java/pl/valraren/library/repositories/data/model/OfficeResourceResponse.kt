/*
 * Pairs required links with an optional list of possibly null offices.
 */
package pl.valraren.library.repositories.data.model

data class OfficeResourceResponse(
	var links: List<LinkResource?>,
	var offices: List<OfficeResource?>? = null,
)

/*
 * Holds a trip's name, description, image strings, links and weekday numbers, all defaulting to
 * null.
 */
package pl.valraren.library.repositories.data.model

data class ReservationFacultativeTripResource(val _links: Array<LinkResource>? = null, val description: String? = null, val images: Array<String>? = null, val name: String? = null, val weekDays: Array<Int>? = null){}

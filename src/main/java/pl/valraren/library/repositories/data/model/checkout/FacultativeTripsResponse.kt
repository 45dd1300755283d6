/*
 * Wraps an optional list of trip activities, which is null when none is given.
 */
package pl.valraren.library.repositories.data.model.checkout

data class FacultativeTripsResponse(
    val activities: List<FacultativeTripActivityResponse>? = null
)

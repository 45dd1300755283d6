/*
 * Deprecated model holding optional trip activities, a price description and discount info, each
 * defaulting to null when absent.
 */
package pl.valraren.library.repositories.data.model

@Deprecated("See FacultativeTripsResponse and its classes")
data class FacultativeTripsActivitiesResponse(
        val activities: List<FacultativeTripsActivityResource>? = null,
        val priceDescription: String? = null,
        val discountInfo: FacultativeTripDiscountInfoResponse? = null
)

package pl.valraren.library.repositories.data.model

/**
 * Not Parcelable, unlike its neighbours. Both fields default to null.
 */
@Deprecated(message = "See FacultativeTripsResponse and its classes")
data class FacultativeTripLanguageData(
		val code: String? = null,
		val name: String? = null

)

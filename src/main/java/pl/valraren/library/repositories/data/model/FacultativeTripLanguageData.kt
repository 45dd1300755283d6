package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null.
 */
@Deprecated(message = "See FacultativeTripsResponse and its classes")
@Parcelize
data class FacultativeTripLanguageData(
		val code: String? = null,
		val name: String? = null

) : Parcelable

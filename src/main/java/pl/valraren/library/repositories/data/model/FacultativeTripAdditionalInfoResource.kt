package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kotlin reports a deprecation warning at every use of this parcelable titled text with tooltip,
 * and the message points readers to FacultativeTripsResponse.
 */
@Deprecated("See FacultativeTripsResponse and its classes")
@Parcelize
data class FacultativeTripAdditionalInfoResource(
        val text: String? = null,
        val title: String? = null,
        val tooltip: String? = null
) : Parcelable

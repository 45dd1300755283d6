/*
 * Holds one facultative trip activity as an immutable data class that Android can pass between
 * components, with its Parcelable code generated by Parcelize from the constructor properties; it
 * is marked deprecated with a pointer to FacultativeTripsResponse.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Suppression silences deprecation warnings inside this already deprecated declaration. Note that
 * pickupId is nullable but has no default, so callers must still pass it, even as null.
 */
@Suppress("DEPRECATION")
@Deprecated("See FacultativeTripsResponse and its classes")
@Parcelize
data class FacultativeTripsActivityResource(
    val links: List<LinkResource>,
    val name: String,
    val imageUrl: String,
    val pickupId: String?,
    val price: Double,
    val discountCode: String? = null,
    val discountLabel: String? = null,
    val discountMessage: String? = null,
    val discountedPrice: Double? = null,
    val topPriceLabel: String? = null,
    val uuid: String,
    val additionalInfo: List<FacultativeTripAdditionalInfoResource>? = null,
    val dates: List<FacultativeTripDateResource>? = null,
    val description: String? = null,
    val highligths: List<String>? = null,
    val included: List<String>? = null,
    val languages: List<FacultativeTripLanguageData>? = null,
    val notIncluded: List<String>? = null,
    val status: FacultativeTripStatus? = null,
    val extraData: ExtraData? = null
) : Parcelable

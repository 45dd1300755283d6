/*
 * Holds a facultative trip banner's texts, image URL, link and uspList, all optional.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class FacultativeTripBannerResource(
    val additionalDescription: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val uspList: List<String>? = null,
) : Parcelable

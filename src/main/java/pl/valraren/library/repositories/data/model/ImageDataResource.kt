/*
 * Parcelable description of one image: alt text plus full-size and thumbnail URLs, each optional
 * and null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDataResource(val alt: String? = null,
                             val imageUrl: String? = null,
                             val thumbnailUrl: String? = null)
    : Parcelable

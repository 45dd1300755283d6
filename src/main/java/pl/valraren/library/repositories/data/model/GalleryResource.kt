/*
 * Parcelable holder for a gallery's optional image and link arrays, both null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryResource(val images: Array<ImageDataResource>? = null,
                           val links: Array<LinkResource>? = null)
    : Parcelable

/*
 * Converts an image resource into the domain image model, turning each missing alt text or URL
 * into an empty string.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ImageDataResource
import pl.valraren.library.repositories.domain.model.offers.ImageData

fun ImageDataResource.toDomain(): ImageData {
    return ImageData(
        alt = alt.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty()
    )
}

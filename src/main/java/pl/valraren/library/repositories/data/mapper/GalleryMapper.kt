/*
 * Maps the gallery resource into domain data, converting each image and link item and turning null
 * lists into empty ones.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.GalleryResource
import pl.valraren.library.repositories.domain.model.offers.GalleryData

fun GalleryResource.toDomain(): GalleryData =
    GalleryData(
        images = images?.map { it.toDomain() }.orEmpty(),
        links = links?.map { it.toDomain() }.orEmpty(),
    )

/*
 * Builds the domain trip banner from its resource, replacing every null field with an empty value
 * so the domain model carries no nulls.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FacultativeTripBannerResource
import pl.valraren.library.repositories.domain.model.offers.FacultativeTripBanner

fun FacultativeTripBannerResource.toDomain(): FacultativeTripBanner {
    return FacultativeTripBanner(
        additionalDescription = additionalDescription.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        link = link.orEmpty(),
        uspList = uspList.orEmpty(),
    )
}

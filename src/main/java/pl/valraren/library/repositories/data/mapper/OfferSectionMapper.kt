/*
 * Converts an offer section resource to its domain model: null strings become empty strings, and
 * each resource type maps to the domain type of the same name.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OfferSectionResource
import pl.valraren.library.repositories.domain.model.offers.OfferSection

fun OfferSectionResource.toDomain(): OfferSection {
    return OfferSection(
        endpointUrl ?: "",
        key ?: "",
        label ?: "",
        season ?: "",
        when (type) {
            OfferSectionResource.TypeEnum.HTML -> { OfferSection.TypeEnum.HTML }
            OfferSectionResource.TypeEnum.JSON -> { OfferSection.TypeEnum.JSON }
            OfferSectionResource.TypeEnum.FACULTATIVE_TRIP -> { OfferSection.TypeEnum.FACULTATIVE_TRIP }
            OfferSectionResource.TypeEnum.PLACE_CHARACTERISTIC -> { OfferSection.TypeEnum.PLACE_CHARACTERISTIC }
            OfferSectionResource.TypeEnum.SKI -> { OfferSection.TypeEnum.SKI }
            // A null type becomes UNKNOWN. This `when` is an expression with no `else`, so any new
            // resource case needs a branch here.
            null -> { OfferSection.TypeEnum.UNKNOWN }
        }
    )
}

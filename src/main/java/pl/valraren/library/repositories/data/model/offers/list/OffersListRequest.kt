/*
 * Holds the criteria of an offers list query as one immutable value: travellers, departure and
 * destination codes, date and duration ranges, filters, metadata and offer type.
 */
package pl.valraren.library.repositories.data.model.offers.list

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate
import pl.valraren.library.repositories.data.model.offers.MetadataRequest
import pl.valraren.library.repositories.data.model.offers.OfferTypeRequest
import pl.valraren.library.repositories.data.model.offers.OffersFilterRequest
import pl.valraren.library.repositories.data.model.offers.OffersOccupancyRequest

/**
 * Only the two departure dates may be null, and no field has a default, so every value must be
 * passed when constructing it.
 */
data class OffersListRequest(
    val childrenBirthdays: List<LegacyLocalDate>,
    val departureDateFrom: LegacyLocalDate?,
    val departureDateTo: LegacyLocalDate?,
    val departuresCodes: List<String>,
    val destinationsCodes: List<String>,
    val durationFrom: Int,
    val durationTo: Int,
    val filters: List<OffersFilterRequest>,
    val metaData: MetadataRequest,
    val numberOfAdults: Int,
    val occupancies: List<OffersOccupancyRequest>,
    val offerType: OfferTypeRequest
)

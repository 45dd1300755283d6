/*
 * Maps a PriceInfoDataResource to PriceInfoData, copying the four price values unchanged and
 * converting participants and occupancies element by element.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PriceInfoDataResource
import pl.valraren.library.repositories.domain.model.offers.PriceInfoData
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData
import pl.valraren.library.repositories.domain.model.Occupancy

internal fun PriceInfoDataResource.toDomain() = PriceInfoData(
    price = price,
    oldPrice = oldPrice,
    discountPrice = discountPrice,
    priceWithInsurance = priceWithInsurance,
    participants = participants?.map { participantInfoDataResource -> participantInfoDataResource.toDomain() } as ArrayList<ParticipantInfoData>?,
    occupancies = occupancies?.map { occupancyResource -> occupancyResource.toDomain() } as ArrayList<Occupancy>?,
)

/*
 * Pairs one page of a paged result with its paging metadata. The companion factory builds it from
 * the hotel offers response: it reads page number, size, page count and element count from the
 * metadata, and turns the offers into an OfferListingResponse.
 */
package pl.valraren.app.model

import android.content.Context
import pl.valraren.app.core.extensions.toLongValue
import pl.valraren.app.model.offers.OfferListingModel
import pl.valraren.app.model.offers.OfferListingResponse
import pl.valraren.library.repositories.data.model.OffersHotelsListResponse

data class PageResource<T>(
        val pageNumber: Int,
        val pageSize: Int,
        val pagesCount: Int,
        val elementsCount: Int,
        val model: T
) {

    companion object {
        fun from(context: Context, resource: OffersHotelsListResponse): PageResource<OfferListingResponse> {
            // Each metadata value goes through toLongValue() and then toInt(), which keeps only
            // the low 32 bits of a Long outside the Int range.
            val pageNumber = resource.metadata.number.toLongValue().toInt()
            val pageSize = resource.metadata.size.toLongValue().toInt()
            val pagesCount = resource.metadata.totalPages.toLongValue().toInt()
            val elementsCount = resource.metadata.totalElements.toLongValue().toInt()
            val response = OfferListingResponse(
                    model = resource.offers.map { OfferListingModel(context, it, resource.hotelReservationsStatsTooltip) },
                    hotelsLeft = resource.hotelsLeft
            )

            return PageResource(pageNumber, pageSize, pagesCount, elementsCount, response)
        }
    }
}

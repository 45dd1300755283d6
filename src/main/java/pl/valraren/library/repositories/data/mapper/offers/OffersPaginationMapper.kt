/*
 * Converts paging data from the backend response into the domain, and back into request metadata
 * for the next list query.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.model.offers.MetadataRequest
import pl.valraren.library.repositories.data.model.offers.OffersPaginationResponse
import pl.valraren.library.repositories.domain.model.offers.OffersPagination

/**
 * Accepts a null response: page and size go through orZero, while page count and total stay
 * nullable.
 */
internal fun OffersPaginationResponse?.toDomain(): OffersPagination {
    return OffersPagination(
        pageNumber = this?.page.orZero(),
        pageSize = this?.pageSize.orZero(),
        pagesCount = this?.pagesCount,
        totalCount = this?.totalResults
    )
}

internal fun OffersPagination.toRequest(sortCode: String): MetadataRequest {
    return MetadataRequest(
        page = pageNumber,
        pageSize = pageSize,
        sorting = sortCode
    )
}

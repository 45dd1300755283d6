/*
 * Copies the four paging fields positionally into PageMetadata, so the argument order must match
 * the constructor's parameter order.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PageMetadataResponse
import pl.valraren.library.repositories.domain.model.PageMetadata

fun PageMetadataResponse.toDomain() =
    PageMetadata(
        number,
        size,
        totalElements,
        totalPages
    )

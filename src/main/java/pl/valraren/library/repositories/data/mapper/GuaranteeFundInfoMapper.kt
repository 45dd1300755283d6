/*
 * Copies guarantee fund label, price and tooltip text and link into the domain model unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.GuaranteeFundInfoResource
import pl.valraren.library.repositories.domain.model.payment.GuaranteeFundInfo

fun GuaranteeFundInfoResource.toDomain(): GuaranteeFundInfo {
    return GuaranteeFundInfo(
        label = label,
        price = price,
        tooltipLink = tooltipLink,
        tooltipText = tooltipText,
    )
}

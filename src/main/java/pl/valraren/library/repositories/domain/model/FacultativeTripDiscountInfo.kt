/*
 * Immutable discount state for a facultative trip. With defaults, an instance is an active
 * discount worth zero whose end time is the moment it was constructed.
 */
package pl.valraren.library.repositories.domain.model

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

data class FacultativeTripDiscountInfo(
    val discountIsActive: Boolean = true,
    val discountCounterLabel: String = "",
    val discountValidUntil: Instant = Clock.System.now(),
    val discountValue: Int = 0
)

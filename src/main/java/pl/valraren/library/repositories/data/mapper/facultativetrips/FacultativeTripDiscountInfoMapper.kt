/*
 * Builds discount info from the activities response, supplying a fallback for every missing field.
 */
package pl.valraren.library.repositories.data.mapper.facultativetrips

import kotlinx.datetime.Clock
import kotlinx.datetime.toInstant

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.FacultativeTripsActivitiesResponse
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo

/**
 * Active status depends only on the activity list being present and non-empty, not on
 * discountInfo. A missing valid-until string becomes the current instant, while a present but
 * malformed one makes toInstant throw.
 */
fun FacultativeTripsActivitiesResponse.toDomain(): FacultativeTripDiscountInfo =
    FacultativeTripDiscountInfo(
        discountIsActive = activities?.isNotEmpty().orFalse(),
        discountCounterLabel = discountInfo?.discountCounterLabel.orEmpty(),
        discountValidUntil = discountInfo?.discountValidUntil?.toInstant() ?: Clock.System.now(),
        discountValue = discountInfo?.discountValue.orZero()
    )

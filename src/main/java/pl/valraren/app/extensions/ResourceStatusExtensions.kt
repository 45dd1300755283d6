package pl.valraren.app.extensions

import pl.valraren.library.repositories.data.model.FacultativeTripDayResource

/**
 * A trip day added or replaced in the cart; every other status is a failure.
 */
fun FacultativeTripDayResource.Status.isPositiveStatus() =
    this == FacultativeTripDayResource.Status.SUCCESS || this == FacultativeTripDayResource.Status.OVERWRITTEN

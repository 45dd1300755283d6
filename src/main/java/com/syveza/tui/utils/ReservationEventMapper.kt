/*
 * Maps a reservation resource onto the analytics reservation event model. Nullable text fields
 * become empty strings, and the counts and total price are converted through the zero-defaulting
 * extensions.
 */
package com.syveza.tui.utils

import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.core.extensions.toLongOrZero
import pl.valraren.library.analytics.events.model.ReservationEventModel
import pl.valraren.library.repositories.data.model.ReservationResource

fun ReservationResource.toEventModel(): ReservationEventModel {
    // Only the first accommodation is reported; a missing or empty list leaves the
    // accommodation fields empty.
    val accommodation = accommodations?.firstOrNull()

    // When type is null, offerType falls back to a fixed label; otherwise it takes the enum name.
    // The currency is always the constant PLN, and the total price is passed in its string form.
    return ReservationEventModel(
        reservationId = number.orEmpty(),
        offerType = type?.name ?: "Nieznany typ podr\u00f3\u017cy",
        destination = accommodation?.destination.orEmpty(),
        hotelCode = accommodation?.hotelCode.orEmpty(),
        hotelName = accommodation?.hotelName.orEmpty(),
        startDate = timeToStart.orEmpty(),
        endDate = returnDate.orEmpty(),
        daysCount = duration.toLongOrZero(),
        adultCount = adultCount.toLongOrZero(),
        childCount = childCount.toLongOrZero(),
        totalPrice = payment?.totalPrice.orZero().toString(),
        currency = "PLN",
    )
}

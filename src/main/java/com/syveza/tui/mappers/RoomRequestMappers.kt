package com.syveza.tui.mappers

import com.syveza.tui.calendar.BirthDateConverter
import pl.valraren.library.repositories.data.model.OfferRoomsRequest

/** The rooms request's offer type of a trip type code (1 by plane, 2 by car, 3 tour, 4 ski, 5 charter); others count as by plane. */
fun Int.toRequestOfferType(): OfferRoomsRequest.OfferType =
    OfferRoomsRequest.OfferType.values().firstOrNull { BirthDateConverter.convertOfferType(it) == this }
        ?: OfferRoomsRequest.OfferType.BY_PLANE

package com.syveza.tui.model.offers

import com.syveza.tui.extensions.toTuiLatLng

import java.util.ArrayList

import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.repositories.domain.model.offers.OffersHotelModel
import pl.valraren.library.repositories.domain.model.offers.OffersRegionModel

/**
 * A missing region location falls back to 0.0 for each coordinate, and a missing radius falls back
 * to DEFAULT_REGION_RADIUS (200). The grouped entry starts with an empty list.
 */
fun OffersRegionModel.toGroupedOffers() = MapOfferData.GroupedOfferData(
        false,
        price = bestPrice,
        latLng = TuiLatLng(
                latitude = regionLocation?.latitude?.toDouble().orZero(),
                longitude = regionLocation?.longitude?.toDouble().orZero()
        ),
        radius = radius ?: Constants.DEFAULT_REGION_RADIUS,
        offersCount = count,
        region = this,
        ArrayList()
)

fun OffersHotelModel.toHotelOffer() = MapOfferData.HotelOfferData(
        false,
        price = price,
        location = location.toTuiLatLng(),
        offer = this
)

/*
 * Entries of the offers map, each either a region group that bundles hotel offers at one position
 * with a radius, or a single hotel offer at its own location. Both carry a selected flag and a
 * price through the sealed base.
 */
package com.syveza.tui.model.offers

import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.repositories.domain.model.offers.OffersHotelModel
import pl.valraren.library.repositories.domain.model.offers.OffersRegionModel

/**
 * An entry of the offers map: a region grouping offers, or a single hotel offer.
 */
sealed class MapOfferData {
    abstract val isSelected: Boolean
    abstract val price: Double

    /**
     * offersCount is its own field and is not computed from offers here.
     */
    data class GroupedOfferData(
        override val isSelected: Boolean,
        override val price: Double,
        val latLng: TuiLatLng,
        val radius: Int,
        val offersCount: Int,
        val region: OffersRegionModel,
        val offers: MutableList<HotelOfferData>
    ) : MapOfferData()

    data class HotelOfferData(
        override val isSelected: Boolean,
        override val price: Double,
        val location: TuiLatLng,
        val offer: OffersHotelModel
    ) : MapOfferData()
}

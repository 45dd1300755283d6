/*
 * Holds one search store per trip kind and returns the one that matches an integer code. The typed
 * lookups derive that code from trip, offer, hotel-offer or reservation types through extension
 * properties. init builds all five stores over the same Preferences and must run before any
 * lookup.
 */
package com.syveza.tui.utils

import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.AvailableTripTypeResource
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.OffersHotelResponse
import pl.valraren.library.repositories.data.model.ReservationResource
import com.syveza.tui.extensions.offerResourceTypeToCode
import com.syveza.tui.extensions.offersHotelTypeCode
import com.syveza.tui.extensions.reservationTypeCode
import com.syveza.tui.extensions.tripTypeCode

@Deprecated("Remove when PaymentActivity is removed")
object SearchStrategyProvider {

    /**
     * These are lateinit fields: reading any of them before init throws
     * UninitializedPropertyAccessException. Calling init again replaces every store.
     */
    private lateinit var carSearchStrategy: OfferSearchStore
    private lateinit var charterSearchStrategy: OfferSearchStore
    private lateinit var tourSearchStrategy: OfferSearchStore
    private lateinit var planeSearchStrategy: OfferSearchStore
    private lateinit var skiSearchStrategy: OfferSearchStore

    @Suppress("ComplexMethod")
    fun getStrategy(
        strategyCode: Int
    ): OfferSearchStore = when (strategyCode) {
        // Codes 1 to 5 each pick one store. Any other code, such as 0 or -1, falls back to the
        // plane store, the same as code 1.
        4 -> skiSearchStrategy
        3 -> tourSearchStrategy
        5 -> charterSearchStrategy
        2 -> carSearchStrategy
        1 -> planeSearchStrategy
        else -> planeSearchStrategy
    }

    /**
     * Each typed lookup only converts its argument to a code, so the plane fallback also covers
     * types whose code lies outside 1 to 5.
     */
    fun getStrategyForTripType(tte: AvailableTripTypeResource.TripTypeEnum?): OfferSearchStore =
        getStrategy(tte.tripTypeCode)

    fun getStrategyForOfferType(type: OfferResource.OfferTypeEnum): OfferSearchStore =
        getStrategy(type.offerResourceTypeToCode)

    fun getStrategyForHotelOffer(type: OffersHotelResponse.OfferType): OfferSearchStore =
        getStrategy(type.offersHotelTypeCode)

    fun getStrategyForReservation(type: ReservationResource.Type): OfferSearchStore =
        getStrategy(type.reservationTypeCode)

    /**
     * All stores share the one Preferences instance passed here.
     */
    fun init(preferences: Preferences) {
        carSearchStrategy = CarSearchSettings(preferences)
        charterSearchStrategy = CharterSearchSettings(preferences)
        tourSearchStrategy = TourSearchPreferences(preferences)
        planeSearchStrategy = PlaneSearchSettings(preferences)
        skiSearchStrategy = SkiSearchStore(preferences)
    }
}

package com.syveza.tui.utils

/**
 * What a search's trip type code says about it: a code from 1 (by plane) to 5 (charter) is a
 * loaded search. No code marks a promoted offer (its search takes code 1, as by plane does), so
 * the flag is never set here; the state's isPromotedOffer says it.
 */
data class SearchFlags(val isLoaded: Boolean, val isPromotedOfferFlag: Boolean)

object SearchFlagsMapper {

    @JvmStatic
    fun fromTripType(tripType: Int): SearchFlags =
        SearchFlags(isLoaded = tripType in 1..5, isPromotedOfferFlag = false)
}

package com.syveza.tui.utils

/**
 * What a search's trip type code says about it: a code from 1 (by plane) to 5 (charter) is a
 * loaded search; promoted offers are searched by plane (code 1).
 */
data class SearchFlags(val isLoaded: Boolean, val isPromotedOfferFlag: Boolean)

object SearchFlagsMapper {

    @JvmStatic
    fun fromTripType(tripType: Int): SearchFlags =
        SearchFlags(isLoaded = tripType in 1..5, isPromotedOfferFlag = tripType == 1)
}

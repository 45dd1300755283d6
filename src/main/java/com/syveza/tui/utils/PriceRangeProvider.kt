package com.syveza.tui.utils

import pl.valraren.library.preferences.Preferences

/** The default of the full-price filter: whether prices are shown for all participants. */
class PriceRangeProvider private constructor() {

    fun getDefaultRange(preferences: Preferences): Boolean =
        SearchCacheManager.getInstance().isPriceForAllEnabled(preferences)

    companion object {
        private val instance = PriceRangeProvider()

        @JvmStatic
        fun getInstance(): PriceRangeProvider = instance
    }
}

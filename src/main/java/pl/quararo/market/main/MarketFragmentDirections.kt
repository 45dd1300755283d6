/*
 * Navigation out of the market screen: a single action to the market selection, with no arguments,
 * addressed by its resource id.
 */
package pl.quararo.market.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.market.R

class MarketFragmentDirections private constructor() {
    companion object {
        fun toMarketSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_market_selection_fragment)
    }
}

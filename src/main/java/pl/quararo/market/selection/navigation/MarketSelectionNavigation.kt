/*
 * Turns market-selection directions into calls on the injected navigation wrapper. Each direction
 * ends in one navigateUp; the result-carrying one first stores the chosen market type ordinal
 * under a key built from the result class's name.
 */
package pl.quararo.market.selection.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.MarketSelectionNavigationResult

@FragmentScoped
class MarketSelectionNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<MarketSelectionNavigationDirection> {

    override fun navigate(event: MarketSelectionNavigationDirection) {
        when (event) {
            is MarketSelectionNavigationDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
            is MarketSelectionNavigationDirection.NavigateUpWithResult -> {
                // The result is stored before the navigateUp below, keyed by
                // MarketSelectionNavigationResult's canonical name, so any reader must look it up
                // with that same key.
                navControllerWrapper.setNavigationResult(
                    key = MarketSelectionNavigationResult::class.java.canonicalName ?: "",
                    result = MarketSelectionNavigationResult(
                        marketTypeOrdinal = event.marketTypeOrdinal
                    ),
                    null
                )
                navControllerWrapper.navigateUp()
            }
        }
    }
}

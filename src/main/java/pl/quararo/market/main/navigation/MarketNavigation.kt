/*
 * Turns market-flow navigation events into calls on the injected navigation wrapper. The two
 * closing events store a Cancel or Success result under MarketNavigationResult.key and then
 * navigate up. The selection event opens the market selection screen, whose result is read back as
 * a flow.
 */
package pl.quararo.market.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.quararo.market.main.MarketFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.MarketNavigationResult
import pl.valraren.navigation.result.MarketSelectionNavigationResult

@FragmentScoped
internal class MarketNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<MarketNavigationDirection> {

    /**
     * Looks up the selection result under the canonical class name of
     * MarketSelectionNavigationResult; the flow is nullable, so callers must handle a missing
     * result.
     */
    fun getMarketSelectResult(): Flow<MarketSelectionNavigationResult>? =
        navControllerWrapper.getNavigationResult(MarketSelectionNavigationResult::class.java.canonicalName.orEmpty())

    override fun navigate(event: MarketNavigationDirection) {
        when (event) {
            is MarketNavigationDirection.CloseFlow -> {
                // The result is set before navigateUp so it is already stored when this
                // destination is popped; the two close branches differ only in Cancel versus
                // Success.
                navControllerWrapper.setNavigationResult(MarketNavigationResult.key, MarketNavigationResult.Cancel)
                navControllerWrapper.navigateUp()
            }
            is MarketNavigationDirection.CloseFlowWithMarketSelected -> {
                navControllerWrapper.setNavigationResult(MarketNavigationResult.key, MarketNavigationResult.Success)
                navControllerWrapper.navigateUp()
            }
            is MarketNavigationDirection.ToMarketSelection -> {
                navControllerWrapper.navigate(MarketFragmentDirections.toMarketSelectionFragment())
            }
        }
    }
}

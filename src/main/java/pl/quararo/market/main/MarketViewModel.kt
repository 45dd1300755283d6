/*
 * Drives a market-picking screen through an MVI state holder whose state starts with the SELECT
 * action and a "select" call-to-action label. Intents from the UI arrive through handleIntent and
 * turn into navigation side effects or state changes. Picking a market by ordinal fetches the
 * market list and stores the matching type in selectedMarketType. It then switches the state to
 * START, showing the market name and a "start" label. In START the call-to-action saves that
 * stored type and closes the flow, so a market must be picked before starting works.
 */
package pl.quararo.market.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.quararo.market.main.model.MarketActionType
import pl.quararo.market.main.navigation.MarketNavigationDirection
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.domain.model.market.Market
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.usecase.market.GetMarketsUseCase
import pl.valraren.library.repositories.domain.usecase.market.SaveSelectedMarketTypeUseCase
import timber.log.Timber

@HiltViewModel
internal class MarketViewModel @Inject constructor(
    mviConfig: MviConfig,
    internal val stringResourceResolver: StringResourceResolver,
    private val getMarketsUseCase: GetMarketsUseCase,
    private val saveSelectedMarketTypeUseCase: SaveSelectedMarketTypeUseCase,
) : MviViewModel<MarketViewState>(MarketViewState(), mviConfig) {
    init {
        // The default MarketViewState has an empty call-to-action label, which is filled in here
        // once the launched block runs.
        setInitialViewState()
    }

    private fun setInitialViewState() {
        launch {
            transform {
                copy(
                    marketCtaButtonLabel =
                        stringResourceResolver.getString(
                            R.string.market_ctaButton_selectMarketSelect_label,
                        ),
                )
            }
        }
    }

    /**
     * Kept beside the view state rather than in it; set on each market selection and read only by
     * the START branch of onMarketCtaClicked.
     */
    private var selectedMarketType: MarketType? = null

    private suspend fun updateStateWithSelectedMarket(
        markets: List<Market>,
        marketTypeOrdinal: Int,
    ) {
        // Matches by enum ordinal: for ordinal 2, the first market whose marketType.ordinal is 2
        // wins. With no match the field becomes null and the state is left as it was.
        val marketType = markets.firstOrNull { it.marketType.ordinal == marketTypeOrdinal }?.marketType
        selectedMarketType = marketType
        marketType?.name?.let { marketName ->
            transform {
                copy(
                    marketActionType = MarketActionType.START,
                    marketSelectionButtonLabel = marketName,
                    isMarketSelectionButtonVisible = true,
                    marketCtaButtonLabel =
                        stringResourceResolver.getString(
                            R.string.market_ctaButton_selectMarketStart_label,
                        ),
                )
            }
        } ?: Timber.e("Cannot find market name.")
    }

    fun handleIntent(intent: MarketIntent) {
        when (intent) {
            is MarketIntent.SelectPressed -> onSelectClicked()
            is MarketIntent.MarketCtaPressed -> onMarketCtaClicked()
            is MarketIntent.MarketSelected -> onMarketSelected(intent.marketTypeOrdinal)
            is MarketIntent.NavigateUpPressed -> launch { emitSideEffect(MarketNavigationDirection.CloseFlow) }
        }
    }

    @VisibleForTesting
    fun onMarketCtaClicked() {
        launch {
            // Any action type other than SELECT or START does nothing.
            when (viewState.value.marketActionType) {
                MarketActionType.SELECT -> emitSideEffect(MarketNavigationDirection.ToMarketSelection)
                MarketActionType.START -> {
                    val marketType = selectedMarketType
                    if (marketType == null) {
                        Timber.e("Invalid market type.")
                        return@launch
                    }
                    // The save is awaited before the close side effect, so the flow only closes
                    // after saving returns.
                    saveSelectedMarketTypeUseCase(marketType)
                    emitSideEffect(MarketNavigationDirection.CloseFlowWithMarketSelected)
                }
                else -> { /* NO OP */ }
            }
        }
    }

    @VisibleForTesting
    fun onMarketSelected(marketTypeOrdinal: Int) {
        launch {
            // The list is fetched again on every selection. On failure only a log is written and
            // the state stays unchanged.
            val result = getMarketsUseCase(Unit)
            result.onSuccess { markets -> updateStateWithSelectedMarket(markets, marketTypeOrdinal) }
            result.exceptionOrNull()
                ?.let { throwable -> throwable.printStackTrace().also { Timber.e("Markets cannot be fetched. $it") } }
        }
    }

    @VisibleForTesting
    fun onSelectClicked() {
        launch { emitSideEffect(MarketNavigationDirection.ToMarketSelection) }
    }
}

/*
 * Loads the markets once on creation, maps them through the mapper into the view state's list, and
 * turns user intents into navigation side effects. Selecting a market navigates up carrying its id
 * as the result, while pressing up navigates up without one.
 */
package pl.quararo.market.selection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.quararo.market.selection.mapper.MarketSelectionMapper
import pl.quararo.market.selection.navigation.MarketSelectionNavigationDirection
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.library.repositories.domain.usecase.market.GetMarketsUseCase
import timber.log.Timber

@HiltViewModel
class MarketSelectionViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getMarketsUseCase: GetMarketsUseCase,
    internal val mapper: MarketSelectionMapper,
) : MviViewModel<MarketSelectionViewState>(MarketSelectionViewState(), mviConfig) {

    /**
     * Fetching begins during construction, so the market request is issued before any intent can
     * arrive.
     */
    init {
        start()
    }

    fun handleIntent(intent: MarketSelectionIntent) {
        launch {
            when (intent) {
                is MarketSelectionIntent.MarketSelected -> onMarketSelected(intent.marketId)
                is MarketSelectionIntent.NavigateUpPressed -> onNavigateUpPressed()
            }
        }
    }

    @VisibleForTesting
    fun onMarketSelected(marketTypeOrdinal: Int) {
        launch {
            emitSideEffect(MarketSelectionNavigationDirection.NavigateUpWithResult(marketTypeOrdinal))
        }
    }

    @VisibleForTesting
    fun onNavigateUpPressed() {
        launch { emitSideEffect(MarketSelectionNavigationDirection.NavigateUp) }
    }

    @VisibleForTesting
    fun start() {
        launch {
            // The use case takes no input, hence Unit; on failure the state is left untouched, so
            // the list stays empty unless an earlier load filled it.
            getMarketsUseCase(Unit).onSuccess { markets ->
                transform { copy(markets = mapper.mapMarketsToListItems(markets)) }
            }.onFailure {
                // The exception is logged together with the message
                Timber.e(it, "Markets cannot be fetched.")
            }
        }
    }
}

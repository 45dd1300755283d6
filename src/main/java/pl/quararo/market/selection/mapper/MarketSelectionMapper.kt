package pl.quararo.market.selection.mapper

import javax.inject.Inject
import pl.quararo.market.selection.model.MarketListItemUiModel
import pl.valraren.library.repositories.domain.model.market.Market

class MarketSelectionMapper @Inject constructor() {

    /**
     * The row id is the market type's ordinal, which the market screen resolves back to the type.
     */
    fun mapMarketsToListItems(markets: List<Market>): List<MarketListItemUiModel> =
        markets.map { market ->
            MarketListItemUiModel(
                id = market.marketType.ordinal,
                label = market.fullName,
                helperText = market.description,
            )
        }
}

/*
 * Implements MoreMenuRepository by asking a static data source for menu groups. The caller
 * supplies the login state and market type, because this class reads neither of them itself.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.MoreMenuRepository
import pl.valraren.library.repositories.data.datasource.moremenu.MoreMenuStaticDataSource
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenu

internal class MoreMenuRepositoryImpl @Inject constructor(
    private val moreMenuStaticDataSource: MoreMenuStaticDataSource
) : MoreMenuRepository {

    override suspend fun getMoreMenu(
        isUserLoggedIn: Boolean,
        marketType: MarketType
    ): MoreMenu {
        // Different login state or market type arguments can produce a different menu.
        return moreMenuStaticDataSource.getMoreMenuGroups(isUserLoggedIn, marketType)
    }
}

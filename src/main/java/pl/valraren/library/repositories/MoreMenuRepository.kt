/*
 * Builds the more menu from the login status and market type, so both must be known before the
 * call.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenu

interface MoreMenuRepository {

    suspend fun getMoreMenu(isUserLoggedIn: Boolean, marketType: MarketType ): MoreMenu
}

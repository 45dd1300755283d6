/*
 * Builds the fixed More-menu layout from two inputs, login state and market, with no I/O.
 * getMoreMenuGroups picks one of four private builders. Each builder returns a MoreMenu of ordered
 * groups, keeping the order of groups and of sections within a group exactly as listed. A new
 * MoreMenu is built on every call.
 */
package pl.valraren.library.repositories.data.datasource.moremenu

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenu
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenuGroup
import pl.valraren.library.repositories.domain.model.moremenu.MoreMenuSection

@Singleton
class MoreMenuStaticDataSource @Inject constructor() {

    /**
     * Both whens cover PL and CZ with no else branch, so a new MarketType value needs a builder
     * here before this compiles. For example, a logged-out CZ user gets the groups [APP_SETTINGS],
     * [RATE_APP, FAQ, CONTACT_CZ] and [LOGIN].
     */
    fun getMoreMenuGroups(isUserLoggedIn: Boolean, marketType: MarketType): MoreMenu {
        return if (isUserLoggedIn) {
            when (marketType) {
                MarketType.PL -> getMoreMenuGroupsPolishUserLoggedIn()
                MarketType.CZ -> getMoreMenuGroupsCzechUserLoggedIn()
            }
        } else {
            when (marketType) {
                MarketType.PL -> getMoreMenuGroupsPolishUserNotLoggedIn()
                MarketType.CZ -> getMoreMenuGroupsCzechUserNotLoggedIn()
            }
        }
    }

    /**
     * The logged-in Polish layout has four groups, opening with MY_TUI and closing with LOGOUT. It
     * is the only one of the four layouts that contains INBOX.
     */
    private fun getMoreMenuGroupsPolishUserLoggedIn() = MoreMenu(
        listOf(
            MoreMenuGroup(listOf(MoreMenuSection.MY_TUI)),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.INBOX,
                    MoreMenuSection.ACCOUNT_SETTINGS,
                    MoreMenuSection.APP_SETTINGS
                )
            ),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.RATE_APP,
                    MoreMenuSection.FAQ,
                    MoreMenuSection.CONTACT_PL
                )
            ),
            MoreMenuGroup(listOf(MoreMenuSection.LOGOUT))
        )
    )

    /**
     * The logged-out layouts leave out MY_TUI, ACCOUNT_SETTINGS and LOGOUT, which leaves three
     * groups that end with LOGIN.
     */
    private fun getMoreMenuGroupsPolishUserNotLoggedIn() = MoreMenu(
        listOf(
            MoreMenuGroup(listOf(MoreMenuSection.APP_SETTINGS)),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.RATE_APP,
                    MoreMenuSection.FAQ,
                    MoreMenuSection.CONTACT_PL
                )
            ),
            MoreMenuGroup(listOf(MoreMenuSection.LOGIN))
        )
    )

    /**
     * Has the same shape as the logged-in Polish menu, but without INBOX and with CONTACT_CZ in
     * place of CONTACT_PL.
     */
    private fun getMoreMenuGroupsCzechUserLoggedIn() = MoreMenu(
        listOf(
            MoreMenuGroup(listOf(MoreMenuSection.MY_TUI)),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.ACCOUNT_SETTINGS,
                    MoreMenuSection.APP_SETTINGS
                )
            ),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.RATE_APP,
                    MoreMenuSection.FAQ,
                    MoreMenuSection.CONTACT_CZ
                )
            ),
            MoreMenuGroup(listOf(MoreMenuSection.LOGOUT))
        )
    )

    /**
     * Differs from the logged-out Polish menu only in its contact section.
     */
    private fun getMoreMenuGroupsCzechUserNotLoggedIn() = MoreMenu(
        listOf(
            MoreMenuGroup(listOf(MoreMenuSection.APP_SETTINGS)),
            MoreMenuGroup(
                listOf(
                    MoreMenuSection.RATE_APP,
                    MoreMenuSection.FAQ,
                    MoreMenuSection.CONTACT_CZ
                )
            ),
            MoreMenuGroup(listOf(MoreMenuSection.LOGIN))
        )
    )
}

/*
 * Every destination the more menu can request; all are singletons except the custom-tab target,
 * which carries its URL.
 */
package pl.valraren.feature.moremenu.navigation

sealed class MoreMenuDirection {
    data object ToMyTui : MoreMenuDirection()

    data object ToAppSettings : MoreMenuDirection()

    data object ToAccountSettings : MoreMenuDirection()

    data object ToCurrencyConverter : MoreMenuDirection()

    data object ToFaq : MoreMenuDirection()

    data object ToRateApp : MoreMenuDirection()

    data class ToCustomTabs(val url: String) : MoreMenuDirection()

    data object ToInbox : MoreMenuDirection()
}

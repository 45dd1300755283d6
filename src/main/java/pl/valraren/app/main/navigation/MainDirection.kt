package pl.valraren.app.main.navigation

/**
 * Contains event that allows you to navigate through destinations in Main module or outside of it.
 */
sealed class MainDirection {

    /**
     * Each object is one navigation event; only custom tabs carries data, the URL to open.
     */
    data object ToStart : MainDirection()
    data object ToMyTui : MainDirection()
    data class ToCustomTabs(val url: String) : MainDirection()
    data object ToMarketSelection : MainDirection()
}

/*
 * Holds transfer data that is ready for display as strings, with isLoading and isAvailable flags
 * and an ordered list of stops; SummaryItemMapper fills it and leaves fields null when there is no
 * transfer.
 */
package pl.valraren.app.ui.reservationsummary.list

sealed class SummaryItem {

    data class Transfer(
        val isLoading: Boolean,
        val title: String,
        val isAvailable: Boolean = false,
        val noTransferInfo: String? = null,
        val description: String? = null,
        val hotel: String? = null,
        val airport: String? = null,
        val date: String? = null,
        val time: String? = null,
        val bus: String? = null,
        val stops: List<Stop> = listOf(),
    ) : SummaryItem() {

        data class Stop(
            val active: Boolean,
            val description: String
        )
    }
}

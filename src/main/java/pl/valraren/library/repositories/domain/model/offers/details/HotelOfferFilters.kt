/*
 * Holds the filter choices for a hotel offer as read-only lists. Most nested entries carry a
 * selected flag; DurationPeriods holds only a from/to pair of integers.
 */
package pl.valraren.library.repositories.domain.model.offers.details

data class HotelOfferFilters constructor(
    val airports: List<Airport>,
    val boardTypes: List<BoardType>,
    val dates: List<Dates>,
    val durationPeriods: List<DurationPeriods>,
    val durations: List<Duration>,
) {
    data class Airport(
        val code: String,
        val hours: List<String>,
        val name: String,
        val selected: Boolean,
    )

    data class BoardType(
        val code: String,
        val globalType: String,
        val name: String,
        val selected: Boolean,
    )

    data class Dates(
        val date: String,
        val price: Int,
        val selected: Boolean,
    )

    /**
     * Nothing in this constructor checks that from is at or below to, so callers must supply them
     * in that order themselves.
     */
    data class DurationPeriods(
        val from: Int,
        val to: Int,
    )

    data class Duration(
        val value: Int,
        val selected: Boolean,
    )
}

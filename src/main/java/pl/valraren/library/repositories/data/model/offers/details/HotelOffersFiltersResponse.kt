/*
 * Models a filters response as immutable data: airports may be left out and default to null, while
 * board types, dates, durations and duration periods must be supplied. In every nested entry all
 * fields are nullable and default to null, so any of them can be omitted when building one.
 */
package pl.valraren.library.repositories.data.model.offers.details

data class HotelOffersFiltersResponse(
    val airports:         List<AirportResponse>?      = null,
    val boardTypes:       List<BoardTypeResponse>,
    val dates:            List<DateResponse>,
    val durations:        List<DurationResponse>,
    val durationPeriods:  List<DurationPeriodResponse>
) {

    data class AirportResponse(
        val code:      String?        = null,
        val hours:     List<String>?  = null,
        val name:      String?        = null,
        val selected:  Boolean?       = null
    )

    data class BoardTypeResponse(
        val code:        String?    = null,
        val name:        String?    = null,
        val globalType:  String?    = null,
        val selected:    Boolean?   = null
    )

    data class DateResponse(
        val date:      String?   = null,
        val price:     Int?      = null,
        val selected:  Boolean?  = null
    )

    /**
     * The pair of nullable ints is stored as given; nothing here enforces that from is not greater
     * than to.
     */
    data class DurationPeriodResponse(
        val from:  Int?  = null,
        val to:    Int?  = null
    )

    data class DurationResponse(
        val value:     Int?     = null,
        val selected:  Boolean? = null
    )
}

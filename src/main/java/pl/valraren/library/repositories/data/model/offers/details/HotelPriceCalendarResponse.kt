/*
 * Holds one hotel price calendar entry: dates, price and discount price, board, departure airport
 * and room occupancies.
 */
package pl.valraren.library.repositories.data.model.offers.details

/**
 * Only offerCode is non-null, so readers must handle every other property being absent.
 */
data class HotelPriceCalendarResponse(

    val airportName: String?,

    val boardName: String?,

    val departureHours: String?,

    val discountPrice: Double?,

    val duration: Int?,

    val occupancies: List<OccupancyResponse>?,

    val offerCode: String,

    val price: Double?,

    val returnDate: String?,

    val roomCode: String?,

    val startDate: String?
) {
    /**
     * Describes one room's occupancy within the entry, with its adults, child birth dates and
     * person references.
     */
    data class OccupancyResponse(

        val adultsCount: Int?,

        val boardCode: String?,

        val childrenBirthDates: List<String>?,

        val personRefs: List<String>?,

        val roomCode: String?,

        val roomName: String?
    )
}

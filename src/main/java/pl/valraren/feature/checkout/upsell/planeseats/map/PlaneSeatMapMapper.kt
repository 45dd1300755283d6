/*
 * Converts a domain seat map and checkout flight data into screen text and a grid of tiles for
 * picking plane seats. mapToPlaneSeatsMap builds the grid: one row per seat row, empty tiles for
 * missing columns, a row-number tile at each corridor position and a header row of column letters
 * on top. mapToSelectedSeat takes that grid back and returns a copy with one available seat's
 * selected flag and drawable changed. Seat drawables depend on the FlightClass passed to each
 * call. Text comes from StringResourceResolver and prices from PriceFormatter.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import androidx.annotation.DrawableRes
import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.upsell.planeseats.map.model.FlightClass
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.EmptyUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.LineIdentifierUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.ReservedSeatUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.design.R
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData.FlightData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData.FlightInfo
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap.FlightType
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap.SeatPlace
import pl.valraren.core.localization.R as LocalizationR

/**
 * A mapper turning [SeatsMap] into something that can be presented to the UI.
 */
class PlaneSeatMapMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Picks the outbound or inbound leg by flight type; a null flightInfo or leg falls through
     * resolveHeading to an empty heading.
     */
    fun mapToFlightInfoHeading(flightType: FlightType, flightInfo: FlightInfo?): String =
        when (flightType) {
            FlightType.DEPARTURE -> resolveHeading(flightInfo?.departureFlight)
            FlightType.RETURN -> resolveHeading(flightInfo?.returnFlight)
        }

    /**
     * Maps a flight class code to a [FlightClass]; unknown or missing codes fall back to economy.
     *
     * @param flightClassCode a flight class code.
     */
    fun mapToFlightClass(flightClassCode: String?): FlightClass =
        when (flightClassCode) {
            "C" -> FlightClass.BUSINESS
            "P" -> FlightClass.PREMIUM
            "Y" -> FlightClass.ECONOMY
            else -> FlightClass.ECONOMY
        }

    fun mapToFlightInfoSubheading(flightType: FlightType): String =
        when (flightType) {
            FlightType.DEPARTURE -> stringResourceResolver.getString(
                LocalizationR.string.paymentProcess_planeSeatsReservation_departureFlightType_subheading
            )
            FlightType.RETURN -> stringResourceResolver.getString(
                LocalizationR.string.paymentProcess_planeSeatsReservation_returnFlightType_subheading
            )
        }

    /**
     * The last flight gets the finish-process label, every other flight the next-flight label.
     */
    fun mapToNextButtonLabel(isLastFlight: Boolean): String =
        if (isLastFlight) {
            stringResourceResolver.getString(
                LocalizationR.string.paymentProcess_planeSeatsReservation_ctaButton_finishProcess
            )
        } else {
            stringResourceResolver.getString(
                LocalizationR.string.paymentProcess_planeSeatsReservation_ctaButton_nextFlight
            )
        }

    /**
     * Each seat row list holds one tile per column plus one per corridor, so once corridors are
     * inserted a tile's list position no longer equals its column number.
     */
    fun mapToPlaneSeatsMap(seatsMap: SeatsMap, flightClass: FlightClass): List<List<PlaneTileUiModel>> {
        val columns = seatsMap.columns
        val seatsMapRowList = mutableListOf<List<PlaneTileUiModel>>()
        // groupBy keeps rows in the order each row number first appears in places, so grid rows
        // follow input order rather than sorted numbers, and a row with no places gets no list.
        val availableAndTakenSeats = seatsMap.places.groupBy(SeatsMap.SeatPlace::row)
        availableAndTakenSeats.forEach { (currentRow: Int, squares: List<SeatPlace>) ->
            val row: MutableList<PlaneTileUiModel> = generateNewRow(
                currentRow = currentRow,
                maxColumns = columns,
                places = squares,
                flightClass = flightClass,
            )
            // Corridors go in after the seats, so their indices count seat positions.
            row.addCorridorToRow(seatsMap.columnsWithCorridor, currentRow)
            seatsMapRowList.add(row)
        }
        val rowWithColumnIdentifiers: MutableList<PlaneTileUiModel> = generateRowWithColumnIdentifiers(columns)
        rowWithColumnIdentifiers.addEmptySpaceToColumnIdentifier(seatsMap.columnsWithCorridor)
        // Prepended at index 0 so the header is the first row drawn.
        seatsMapRowList.add(0, rowWithColumnIdentifiers)
        return seatsMapRowList as List<List<PlaneTileUiModel>>
    }

    /**
     * Rows other than the matching one are reused as they are. Each row list must be non-empty,
     * because its first tile identifies the row, and the header row carries row 0.
     */
    fun mapToSelectedSeat(
        selected: Boolean,
        row: Int,
        column: Int,
        planeSeatMap: List<List<PlaneTileUiModel>>,
        flightClass: FlightClass,
    ): List<List<PlaneTileUiModel>> =
        planeSeatMap.map { rowList: List<PlaneTileUiModel> ->
            if (rowList.first().row == row) {
                rowList.mapToSelectedSeat(column, selected, flightClass)
            } else {
                rowList
            }
        }

    fun mapToSnackBarErrorMessage(throwable: Throwable): String =
        stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())

    /**
     * Only an AvailableSeatUiModel tile matches, so a corridor tile sharing the column number, or
     * a reserved or unavailable seat there, stays unchanged and the call has no effect.
     */
    private fun List<PlaneTileUiModel>.mapToSelectedSeat(
        column: Int,
        isSelected: Boolean,
        flightClass: FlightClass,
    ): List<PlaneTileUiModel> =
        map { planeTileUiModel ->
            if (planeTileUiModel.column == column && planeTileUiModel.tileType is AvailableSeatUiModel) {
                planeTileUiModel.copy(
                    tileType = planeTileUiModel.tileType.copy(
                        selected = isSelected,
                        seatResId = getSeatResId(isSelected, flightClass),
                    ),
                )
            } else {
                planeTileUiModel
            }
        }

    /**
     * Inserting from the highest index down keeps the lower positions valid. With six seats and
     * corridors [3, 5], inserting at 5 then at 3 gives three seats, corridor, two seats, corridor,
     * one seat; going upward, the second corridor would land one seat early. Each corridor tile
     * shows the row number.
     */
    private fun MutableList<PlaneTileUiModel>.addCorridorToRow(columnsWithCorridor: List<Int>, currentRow: Int) {
        columnsWithCorridor.reversed().forEach { columnIndex ->
            add(columnIndex, PlaneTileUiModel(currentRow, columnIndex, LineIdentifierUiModel(currentRow.toString())))
        }
    }

    /**
     * Mirrors addCorridorToRow with empty tiles, so the header letters stay aligned with the seat
     * columns below.
     */
    private fun MutableList<PlaneTileUiModel>.addEmptySpaceToColumnIdentifier(columnsWithCorridor: List<Int>) {
        columnsWithCorridor.reversed().forEach { columnIndex ->
            add(columnIndex, PlaneTileUiModel(0, columnIndex, PlaneTileTypeUiModel.EmptyUiModel))
        }
    }

    /**
     * Walks columns 1 to maxColumns. A column with no place becomes an empty tile, and if several
     * places share a column only the first is used. Tiles built from places take the place's own
     * row and column.
     */
    private fun generateNewRow(
        currentRow: Int,
        maxColumns: Int,
        places: List<SeatPlace>,
        flightClass: FlightClass,
    ): MutableList<PlaneTileUiModel> {
        val row = mutableListOf<PlaneTileUiModel>()
        for (columnIndex in 1..maxColumns) {
            val place = places.firstOrNull { it.column == columnIndex }
            if (place != null) {
                row.add(element = PlaneTileUiModel(place.row, place.column, mapToTileType(place, flightClass)))
            } else {
                row.add(element = PlaneTileUiModel(currentRow, columnIndex, EmptyUiModel))
            }
        }
        return row
    }

    private fun generateRowWithColumnIdentifiers(maxColumns: Int): MutableList<PlaneTileUiModel> {
        val row = mutableListOf<PlaneTileUiModel>()
        for (columnIndex in 1..maxColumns) {
            // The letter counts up from COLUMN_START_IDENTIFIER: column 1 gives "A", column 3
            // gives "C".
            row.add(
                element = PlaneTileUiModel(
                    row = 0,
                    column = columnIndex,
                    tileType = LineIdentifierUiModel(Char(COLUMN_START_IDENTIFIER.code + columnIndex - 1).toString()),
                )
            )
        }
        return row
    }

    /**
     * The selected drawable replaces the class drawable; deselecting restores the drawable for the
     * flightClass passed in.
     */
    @DrawableRes
    private fun getSeatResId(isSelected: Boolean, flightClass: FlightClass): Int =
        if (isSelected) {
            R.drawable.seat_selected
        } else {
            mapToAvailableSeatResId(flightClass)
        }

    @DrawableRes
    private fun mapToAvailableSeatResId(flightClass: FlightClass): Int =
        when (flightClass) {
            FlightClass.PREMIUM -> R.drawable.seat_premium
            FlightClass.BUSINESS -> R.drawable.seat_business
            FlightClass.ECONOMY -> R.drawable.seat_available
        }

    /**
     * reserved is checked first, so a place marked both reserved and available shows as reserved;
     * a place with neither flag is unavailable.
     */
    private fun mapToTileType(seatPlace: SeatPlace, flightClass: FlightClass): PlaneTileTypeUiModel =
        when {
            seatPlace.reserved -> ReservedSeatUiModel
            seatPlace.available -> AvailableSeatUiModel(
                code = seatPlace.code,
                price = seatPlace.price,
                seatResId = mapToAvailableSeatResId(flightClass),
            )
            else -> UnavailableSeatUiModel
        }

    private fun resolveHeading(flightData: FlightData?): String {
        // Takes the first segment's departure and the last segment's arrival, so a leg with
        // several segments shows only its ends; the heading is empty only when both are missing.
        val departureAirport = flightData?.flightSegments?.firstOrNull()?.departureAirport
        val returnAirport = flightData?.flightSegments?.lastOrNull()?.arrivalAirport
        return if (departureAirport == null && returnAirport == null) "" else "$departureAirport - $returnAirport"
    }

    /**
     * The currency is appended to the formatted amount after one space.
     */
    fun mapToDisplayPrice(price: Double, currency: String) = "${priceFormatter.format(price)} $currency"

    companion object {

        private const val COLUMN_START_IDENTIFIER = 'A'
    }
}

/*
 * Builds a flat grid of PlaneSeatModel cells from a SeatMapResource. Row 0 holds the column
 * letters, and rows 1 to rows hold the seats. The grid adds a border column on each side and one
 * extra column after each corridor position; in seat rows that extra column shows the row number.
 * toSeatMapModel computes the shifted corridor indices once and passes them to every row builder.
 * Cells are appended row by row, so seatModelMap is in row-major order with cols entries per row.
 */
package pl.valraren.app.ui.seatpreview

import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.LegendConfigModel
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.PlaneSeatStatus
import com.syveza.tui.model.seatmap.PlaneSeatType
import com.syveza.tui.model.seatmap.SeatMapModel
import pl.valraren.library.repositories.data.model.SeatMapResource
import pl.valraren.library.repositories.data.model.SeatPlaceResource

class SeatMapModelMapper {

    fun toSeatMapModel(
        seatMapResource: SeatMapResource,
        legendConfig: LegendConfigModel,
        flightType: FlightType,
        selectedSeats: List<String> = emptyList()
    ): SeatMapModel {
        // column count includes the two border columns and one column per corridor
        val columnsWithCorridorIndices = createColumnsWithCorridorIndices(seatMapResource)
        // Example: 6 seat columns with columnsWithCorridor = [3] gives a shifted list of [4] and
        // cols = 9. Column 0 is a border, 1–3 are seats, 4 is the row number, 5–7 are seats and 8
        // is a border. rows gets one extra row for the letter header.
        return SeatMapModel(
                rows = seatMapResource.rows + 1,
                cols = seatMapResource.columns + 2 + columnsWithCorridorIndices.size,
                legend = legendConfig,
                flightType = flightType)
                .also { seatMapModel ->
                    seatMapModel.seatModelMap.addAll(
                            createColumnIndexRow(
                                    seatMapResource.places,
                                    columnsWithCorridorIndices,
                                    seatMapModel.cols))
                    (1 until seatMapModel.rows).forEach {
                        // The whole places list is scanned once per row. A row with no places
                        // becomes all EMPTY cells between its borders.
                        val presentRow = seatMapResource.places.filter { place -> place.row == it }
                        seatMapModel.seatModelMap.addAll(
                                createContinuousPlaneRow(
                                        presentRow,
                                        columnsWithCorridorIndices,
                                        seatMapModel.cols,
                                        it,
                                        selectedSeats))
                    }
                }
    }

    private fun createContinuousPlaneRow(
        places: List<SeatPlaceResource>,
        colsWithCorridor: List<Int>,
        cols: Int,
        row: Int,
        selectedSeats: List<String>
    ): List<PlaneSeatModel> {
        return arrayListOf<PlaneSeatModel>().apply {
            // Border columns are checked first, so a corridor index equal to cols - 1 is drawn as
            // a border.
            val bordersColIndex = listOf(0, cols - 1)
            (0 until cols).forEach { col ->
                when {
                    bordersColIndex.contains(col) -> add(
                            PlaneSeatModel(PlaneSeatType.VERTICAL_BORDER, row, col, PlaneSeatStatus.UNAVAILABLE))
                    // Corridor columns show the row number in every seat row.
                    colsWithCorridor.contains(col) -> add(
                            PlaneSeatModel(
                                    PlaneSeatType.ROW_INDEX,
                                    row,
                                    col,
                                    PlaneSeatStatus.UNAVAILABLE,
                                    code = row.toString()))
                    else -> add(createPlaneSeat(places, colsWithCorridor, row, col, selectedSeats))
                }
            }
        }
    }

    private fun createColumnIndexRow(
        places: List<SeatPlaceResource>,
        colsWithCorridor: List<Int>,
        cols: Int
    ): List<PlaneSeatModel> {
        // corridor and border columns get no letter
        val cornerIndices = colsWithCorridor.toMutableList().apply { add(0) }.apply { add(cols - 1) }
        return mutableListOf<PlaneSeatModel>().apply {
            // Letters are given out left to right to the non-corner columns. If there are fewer
            // distinct letters than seat columns, the last columns get an empty code; extra
            // letters are left unused.
            val letterIterator = createLetters(places).listIterator()
            (0 until cols).forEach { col ->
                when {
                    cornerIndices.contains(col) -> add(
                            PlaneSeatModel(PlaneSeatType.EMPTY, 0, col, PlaneSeatStatus.UNAVAILABLE))
                    else -> add(
                            PlaneSeatModel(
                                    PlaneSeatType.COLUMN_INDEX,
                                    0,
                                    col,
                                    PlaneSeatStatus.UNAVAILABLE,
                                    code = if (letterIterator.hasNext()) letterIterator.next() else ""))
                }
            }
        }
    }

    private fun createLetters(places: List<SeatPlaceResource>): List<String> {
        // Takes the last character of each seat code, then removes duplicates and sorts. For
        // example, "12A", "3C" and "1A" give ["A", "C"].
        return places.map { it.code.last() }.toSortedSet().map { it.toString() }
    }

    private fun createColumnsWithCorridorIndices(seatMapResource: SeatMapResource): List<Int> {
        // Shifts each corridor position by 1 for the left border and by the number of earlier
        // corridor columns. For example, [3, 6] becomes [4, 8].
        return seatMapResource.columnsWithCorridor.mapIndexed { index, column -> column + 1 + index }
    }

    private fun createPlaneSeat(
        places: List<SeatPlaceResource>,
        columnsWithCorridor: List<Int>,
        row: Int,
        col: Int,
        selectedSeats: List<String>
    ): PlaneSeatModel {
        // Turns a grid column back into a resource column by subtracting the corridor columns at
        // or before it. With shifted corridors [4], grid column 6 gives column 5.
        val presentCol = col - columnsWithCorridor.count { it <= col }
        // If no place matches, the cell becomes an unavailable EMPTY gap.
        val presentPlace = places.firstOrNull { it.row == row && it.column == presentCol }
        return if (presentPlace != null) {
            // Null prices become an empty list. A seat is marked selected when its code is in
            // selectedSeats.
            PlaneSeatModel(
                    PlaneSeatType.SEAT,
                    row,
                    col,
                    presentPlace.getPlaneSeatStatus(),
                    presentPlace.prices ?: emptyList(),
                    presentPlace.code,
                    selectedSeats.contains(presentPlace.code))
        }
        else {
            PlaneSeatModel(PlaneSeatType.EMPTY, row, col, PlaneSeatStatus.UNAVAILABLE)
        }
    }

    /**
     * Reserved only counts when the seat is also available. A seat that is reserved but not
     * available maps to UNAVAILABLE.
     */
    private fun SeatPlaceResource.getPlaneSeatStatus(): PlaneSeatStatus = when {
        reserved && available -> PlaneSeatStatus.RESERVED
        available -> PlaneSeatStatus.AVAILABLE
        else -> PlaneSeatStatus.UNAVAILABLE
    }
}

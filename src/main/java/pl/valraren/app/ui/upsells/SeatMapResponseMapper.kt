/*
 * Turns a legacy seat map response into a list of SeatMapModel entries, filled by the repository's
 * addSeatMap for each flight direction present. It looks up the departure and return maps and
 * builds one StaticPlaneMapTabManagerModel from both. That shared model, the flight class, the
 * infant count and the output list then go to addSeatMap. If nothing ends up in the list,
 * EmptySeatMapListException is thrown rather than returning an empty list.
 */
package pl.valraren.app.ui.upsells

import android.content.Context
import com.syveza.tui.extensions.findSeatMap
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.PlaneStaticMapModel
import com.syveza.tui.model.seatmap.SeatMapModel
import com.syveza.tui.model.seatmap.StaticPlaneMapTabManagerModel
import pl.valraren.library.repositories.data.exception.EmptySeatMapListException
import pl.valraren.library.repositories.data.model.LegacySeatMapResponse

internal class SeatMapResponseMapper(
    private val context: Context,
    private val repository: UpsellRepository,
    private val flightClass: String,
    private val infantsCount: Int
) : Function1<LegacySeatMapResponse, ArrayList<SeatMapModel>> {
    override fun invoke(seatMap: LegacySeatMapResponse) : ArrayList<SeatMapModel>{
        with(repository) {

            val seatMapList = ArrayList<SeatMapModel>()

            val departureSeatMap = seatMap.findSeatMap(FlightType.DEPARTURE)
            val returnSeatMap = seatMap.findSeatMap(FlightType.RETURN)

            // Built before the null checks, so both addSeatMap calls share one static model;
            // PlaneStaticMapModel.from receives a map that may be null.
            val staticMapModel = StaticPlaneMapTabManagerModel(
                PlaneStaticMapModel.from(context, departureSeatMap),
                PlaneStaticMapModel.from(context, returnSeatMap)
            )

            // Departure is handled before return, and each addSeatMap call is skipped when
            // findSeatMap found nothing for that direction.
            departureSeatMap?.let {
                repository.addSeatMap(
                    context,
                    FlightType.DEPARTURE,
                    flightClass,
                    staticMapModel,
                    infantsCount,
                    seatMapList,
                    departureSeatMap
                )
            }

            returnSeatMap?.let {
                repository.addSeatMap(
                    context,
                    FlightType.RETURN,
                    flightClass,
                    staticMapModel,
                    infantsCount,
                    seatMapList,
                    returnSeatMap
                )
            }

            // For example, when findSeatMap returns null for both directions, neither call runs
            // and the list is empty here.
            if (seatMapList.isEmpty())
                throw EmptySeatMapListException()

            return seatMapList
        }
    }
}

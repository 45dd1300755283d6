/*
 * Builds the legend shown beside a seat map and the colour used for available seats of the given
 * class. The legend holds three sample seats, one each for the available, reserved and unavailable
 * states. Everything is computed once in init from the Context strings. The Context is only a
 * constructor parameter, so the object does not keep it.
 */
package com.syveza.tui.model.seatmap

import android.content.Context
import androidx.annotation.ColorRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.utils.TextFormatUtils
import java.io.Serializable
import pl.valraren.library.design.R

class LegendConfigModel(
    context: Context,
    className: String,
    val flightType: FlightType,
    val infantsCount: Int = 0,
    val isVisible: Boolean = true
) : Serializable {

    public val legend = mutableListOf<SeatLegendModel>()
    var planeMapModel: StaticPlaneMapTabManagerModel

    @ColorRes
    val availableSeatColor: Int

    init {
        // The tab manager starts with two empty static maps, one for departure and one for return.
        val mapModel1 = PlaneStaticMapModel()
        val mapModel2 = PlaneStaticMapModel()
        planeMapModel = StaticPlaneMapTabManagerModel(
            departureStaticMapModel = mapModel1,
            returnStaticMapModel = mapModel2
        )
        // The available sample is labelled with the class name itself. The reserved and
        // unavailable samples use localised labels.
        legend.addAll(
            listOf(
                SeatLegendModel(
                    seatModel = PlaneSeatModel(
                        type = PlaneSeatType.SEAT,
                        status = PlaneSeatStatus.AVAILABLE
                    ),
                    className = className
                ),
                SeatLegendModel(
                    seatModel = PlaneSeatModel(
                        type = PlaneSeatType.SEAT,
                        status = PlaneSeatStatus.RESERVED
                    ),
                    className = context.getString(AppResources.string.seatReservedLabel)
                ),
                SeatLegendModel(
                    seatModel = PlaneSeatModel(
                        type = PlaneSeatType.SEAT,
                        status = PlaneSeatStatus.UNAVAILABLE
                    ),
                    className = context.getString(AppResources.string.seatUnavailableLabel)
                ),
            )
        )
        // the colour of an available seat is picked by comparing the class name with the known class names
        availableSeatColor = when (TextFormatUtils.removeSpaces(className)) {
            // Both sides pass through TextFormatUtils.removeSpaces before they are compared, and
            // the first branch that matches wins.
            TextFormatUtils.removeSpaces(context.getString(AppResources.string.economyClassName)) -> {
                R.color.economy_class_color
            }
            TextFormatUtils.removeSpaces(context.getString(AppResources.string.premiumComfortClassName)) -> {
                R.color.premium_comfort_class_color
            }
            // The alternative premium comfort name gets the same colour as premium comfort.
            TextFormatUtils.removeSpaces(context.getString(AppResources.string.premiumComfortClassAlternativeName)) -> {
                R.color.premium_comfort_class_color
            }
            TextFormatUtils.removeSpaces(context.getString(AppResources.string.comfortClassName)) -> {
                R.color.comfort_class_color
            }
            else -> {
                // Any class name that matches none of the branches gets the default colour.
                R.color.default_class_color
            }
        }
    }
}

/*
 * Exposes BusRoute.setBusStopList to data-binding layouts as the busRoute_busStopList attribute,
 * so a bound list rebuilds the rows.
 */
package pl.valraren.library.design.busroute

import androidx.databinding.BindingAdapter
import pl.valraren.library.design.busroute.model.BusStopModel
import kotlin.jvm.JvmStatic

@Suppress("UNUSED")
object BusRouteBinding {
    @JvmStatic
    @BindingAdapter("busRoute_busStopList")
    fun BusRoute.bindBusStopList(busStopList: List<BusStopModel>) {
        setBusStopList(busStopList)
    }
}

/*
 * Vertical list view that draws a bus route as one BusStop row per BusStopModel. Its background
 * and equal padding on all sides come from resources in init. setBusStopList rebuilds every row
 * from the model list, copying the time and name and passing each colour resource through the
 * color extension before handing it to the row.
 */
package pl.valraren.library.design.busroute

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.busroute.model.BusStopModel
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.dimen
import pl.valraren.library.design.extensions.drawable

class BusRoute @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        background = drawable(R.drawable.bg_bus_route)
        setPadding(
            dimen(R.dimen.bus_route_padding),
            dimen(R.dimen.bus_route_padding),
            dimen(R.dimen.bus_route_padding),
            dimen(R.dimen.bus_route_padding)
        )
    }

    fun setBusStopList(busStopList: List<BusStopModel>) {
        // Clearing first makes repeated calls replace the rows instead of appending; an empty list
        // leaves the route with no rows.
        removeAllViews()
        busStopList.forEach {
            addView(
                BusStop(context).apply {
                    setBusStopTime(it.time)
                    setBusStopName(it.name)
                    // Visibility follows only the model's isLastItem flag, not list position, so
                    // three models with none flagged show three dividers.
                    setDividerVerticalVisibility(!it.isLastItem)
                    setBusStopTimeBackground(binding.root.context.color(it.timeLabelBackgroundColor))
                    setBusStopTimeTextColor(binding.root.context.color(it.timeLabelColor))
                }
            )
        }
    }
}

/*
 * One row of a bus route that inflates its layout into itself when it is built. Its setters write
 * the stop time and name, tint the time label's background, colour the label's text, and show or
 * hide the vertical divider. BusRoute calls them once per row.
 */
package pl.valraren.library.design.busroute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.library.design.databinding.ViewBusStopBinding
import pl.valraren.library.design.extensions.setTintColor

class BusStop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so BusRoute can read the root context; with this view as parent and attach set to
     * true, the inflated views become children of this ConstraintLayout.
     */
    val binding: ViewBusStopBinding = ViewBusStopBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBusStopName(name: String) {
        binding.busStopName.text = name
    }

    fun setBusStopTime(time: String) {
        binding.busStopTime.text = time
    }

    fun setBusStopTimeBackground(color: Int) {
        binding.busStopTime.background.setTintColor(color)
    }

    fun setBusStopTimeTextColor(color: Int) {
        binding.busStopTime.setTextColor(color)
    }

    fun setDividerVerticalVisibility(isVisible: Boolean) {
        // Setting isVisible to false makes the divider GONE, so it takes no space on the last row.
        binding.dividerVertical.isVisible = isVisible
    }
}

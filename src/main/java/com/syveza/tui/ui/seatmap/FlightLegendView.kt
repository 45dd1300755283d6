/*
 * A legend for a seat map: it fills a container with one SeatLegendView per legend entry, coloured
 * with the model's available-seat colour. It also shows an underlined link that opens a plane-map
 * screen in a generic fragment-hosting activity, and an infant info block. setModel rebuilds
 * everything from a LegendConfigModel and may be called again with a new model.
 */
package com.syveza.tui.ui.seatmap

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.TwoLinearBinding
import com.syveza.tui.fragment.PlaneMapFragment
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.LegendConfigModel
import pl.valraren.app.components.common.extensions.setVisible

// binding names this file reads for the generated binding's fields
private val TwoLinearBinding.infantInfoContainerLinearLayout get() = firstLayout
private val TwoLinearBinding.planeMapTextView get() = textView

class FlightLegendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TwoLinearBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }


    private fun onPlaneMapClicked(model: LegendConfigModel, view: View) {
        openPlaneMap(model)
    }

    private fun openPlaneMap(model: LegendConfigModel) {
        val b = Bundle()
        // The plane-map model and flight type travel to PlaneMapFragment as serializable Bundle
        // extras under these string keys.
        b.putSerializable("KEY_PLANE_MAP_MODEL", model.planeMapModel)
        b.putSerializable("KEY_FLIGHT_TYPE", model.flightType)
        context.startActivity(ActivityWithFragment.createIntent(context, PlaneMapFragment::class.java.name, b))
    }

    private fun isPlaneMapAvailable(model: LegendConfigModel): Boolean {
        // Any flight type other than DEPARTURE is treated as the return leg.
        return if (model.flightType == FlightType.DEPARTURE) {
            model.planeMapModel.hasDepartureModel()
        } else {
            model.planeMapModel.hasReturnModel()
        }
    }

    fun setModel(model: LegendConfigModel) {
        // Clearing first keeps repeated setModel calls from stacking duplicate legend rows.
        binding.secondLayout.removeAllViews()
        val seatLegendViews = model.legend.map { legendModel ->
            SeatLegendView(context).apply { bindLegend(legendModel, model.availableSeatColor) }
        }
        seatLegendViews.forEach {
            binding.secondLayout.addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // OR-ing the flag keeps the existing paint flags and leaves the result unchanged on
        // repeated calls.
        binding.planeMapTextView.paintFlags = binding.planeMapTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Each call replaces the listener, so the click always opens the most recently set model.
        binding.planeMapTextView.setOnClickListener { view -> onPlaneMapClicked(model, view) }
        binding.planeMapTextView.setVisible(isPlaneMapAvailable(model))
        // The infant block is shown only for a count of one or more.
        binding.infantInfoContainerLinearLayout.setVisible(model.infantsCount > 0)
    }
}

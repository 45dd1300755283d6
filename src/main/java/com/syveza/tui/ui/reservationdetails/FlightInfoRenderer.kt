/*
 * Keeps a LinearLayout's FlightInfoView children in step with a list of flight models. It reuses
 * views already in the container, adds new ones only when there are fewer views than models, and
 * binds models to views by position. With no models it removes the given infoView from the
 * container instead.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel

interface FlightInfoRenderer {

    fun renderFlightInfos(context: Context, models: List<FlightInfoViewModel>?, infoView: FlightInfoView, container: LinearLayout, title: Int) {
        if (!models.isNullOrEmpty()) {
            var infos = mutableListOf<View>()
            for (i in 0..container.childCount - 1) {
                val v = container.getChildAt(i)
                if (v is FlightInfoView) {
                    infos.add(v)
                }
            }
            // Example: 3 models and 1 existing FlightInfoView add 2 new views, each typed with
            // title. The container is then scanned again so infos holds all three in child order.
            if (models.size > infos.size) {
                val size = models.subList(infos.size, models.size).size
                repeat(size) {
                    val flightInfoView = FlightInfoView(context)
                    container.addView(flightInfoView)
                    flightInfoView.setType(title)
                }
                infos = mutableListOf()
                for (i in 0..container.childCount - 1) {
                    val v = container.getChildAt(i)
                    if (v is FlightInfoView) {
                        infos.add(v)
                    }
                }
            }
            infos.take(models.size).forEachIndexed { i, item ->
                (item as FlightInfoView).setViewModel(models[i])
            }
        } else {
            container.removeView(infoView)
        }
    }
}

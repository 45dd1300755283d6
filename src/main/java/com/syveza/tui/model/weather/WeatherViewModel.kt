/*
 * Builds a parcelable weather screen model from a WeatherResource. Entries are visited in
 * orderIndex order: at most one of them becomes the graph row, and all the rest become text rows.
 * Each row's values list is filled by looking up the entry's measurements map with every key from
 * the months_api string array. The list therefore has one slot per array item, in array order,
 * with null wherever a key or the map is missing.
 */
package com.syveza.tui.model.weather

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.R
import pl.valraren.library.repositories.data.model.WeatherResource

@Parcelize
data class WeatherViewModel(
    val screenLabel: String,
    val graphRow: GraphWeatherRowData?,
    val rows: List<TextWeatherRowData>
) : Parcelable {
    companion object {
        /**
         * Returns null only when weatherResource is null. A resource whose weatherInformations is
         * null still yields a model, with no graph row and an empty rows list.
         */
        fun from(context: Context, screenLabel: String, weatherResource: WeatherResource?): WeatherViewModel? {
            if (weatherResource == null) return null
            var graphRow: GraphWeatherRowData? = null
            val rows = mutableListOf<TextWeatherRowData>()

            // The item count and order of this array set the length and order of every row's
            // values list.
            val months = context.resources.getStringArray(R.array.months_api)

            // sortedBy puts entries with a null orderIndex first and keeps ties in their incoming
            // order. For example, indexes 3, 1 and 2 are visited as 1, 2 and 3.
            weatherResource.weatherInformations
                ?.sortedBy { it.orderIndex }
                ?.forEach { info ->
                    // Only the first chart entry becomes the graph row; everything else is listed as text rows
                    if ("CHART" == info.displayType && graphRow == null) {
                        // Missing text fields become empty strings, and a missing orderIndex
                        // becomes priority 0.
                        graphRow = GraphWeatherRowData(
                            code = info.code ?: emptyString(),
                            label = info.name ?: emptyString(),
                            iconUrl = info.iconUrl ?: emptyString(),
                            values = months.map { info.measurements?.get(it)?.toInt() }.toMutableList(),
                            unit = info.unit ?: emptyString(),
                            priority = info.orderIndex ?: 0
                        )
                    } else {
                        rows += TextWeatherRowData(
                            code = info.code ?: emptyString(),
                            label = info.name ?: emptyString(),
                            iconUrl = info.iconUrl ?: emptyString(),
                            values = months.map { info.measurements?.get(it)?.toInt() }.toMutableList(),
                            unit = info.unit ?: emptyString(),
                            priority = info.orderIndex ?: 0
                        )
                    }
                }

            return WeatherViewModel(screenLabel, graphRow, rows)
        }
    }
}

/*
 * Parcelable weather row whose six properties are passed unchanged to the WeatherRowData
 * constructor.
 */
package com.syveza.tui.model.weather

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these primary constructor properties, and entries in values may be null.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class GraphWeatherRowData(
    val code: String,
    val label: String,
    val iconUrl: String,
    val values: MutableList<Int?>,
    val unit: String,
    val priority: Int,
) : WeatherRowData(code, label, iconUrl, values, unit, priority), Parcelable

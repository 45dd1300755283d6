/*
 * Sealed, parcelable base for weather rows; its constructor parameters are not stored as
 * properties in this class.
 */
package com.syveza.tui.model.weather

import android.os.Parcelable

sealed class WeatherRowData(
    code: String,
    label: String,
    iconUrl: String,
    values: List<Int?>,
    unit: String,
    priority: Int
) : Parcelable

/*
 * A tab item that adds a flight number to the title and icon resource ids it passes to TuiTabItem.
 */
package com.syveza.tui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class FlightStaticMapTabItem(
    @StringRes titleResId: Int,
    @DrawableRes iconResId: Int,
    val flightNo: String
) : TuiTabItem(titleResId, iconResId)

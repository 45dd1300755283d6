package com.syveza.tui.utils

import android.content.Context
import com.syveza.tui.R

/** Labels of the price filters. */
object LabelHelper {

    /** "100 - 500" in the price format; an open end leaves its number out ("100 -", "- 500"). */
    @JvmStatic
    fun priceLabel(context: Context, rangeStart: String?, rangeEnd: String?): String =
        context.getString(R.string.price_with_currency, "${rangeStart.orEmpty()} - ${rangeEnd.orEmpty()}".trim())

    /** The label of a chosen price range; empty when neither end is chosen. */
    @JvmStatic
    fun getPriceSelectorLabel(context: Context, min: String?, max: String?): String =
        if (min.isNullOrEmpty() && max.isNullOrEmpty()) "" else priceLabel(context, min, max)
}

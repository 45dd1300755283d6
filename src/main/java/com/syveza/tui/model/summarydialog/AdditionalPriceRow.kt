/*
 * Parcelable price line with a label, current and old price, and room index.
 */
package com.syveza.tui.model.summarydialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalPriceRow (var label: String?, var price: Double?, var oldPrice: Double?, val roomIndex: Int?) : Parcelable

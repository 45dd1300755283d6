/*
 * Parcelable adult price line; its constructor takes oldPrice before price, unlike
 * AdditionalPriceRow.
 */
package com.syveza.tui.model.summarydialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdultPriceRow(var label: String?, var oldPrice: Double?, var price: Double?, var birthDay: String?) : Parcelable

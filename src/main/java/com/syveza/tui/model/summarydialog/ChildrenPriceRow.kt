/*
 * Parcelable child price row; it is not a data class, so equals compares identity.
 */
package com.syveza.tui.model.summarydialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChildrenPriceRow (var label: String?, var oldPrice: Double?, var price: Double?, var birthDay: String?) : Parcelable

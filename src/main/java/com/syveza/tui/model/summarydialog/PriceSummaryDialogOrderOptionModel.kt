package com.syveza.tui.model.summarydialog

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Price summary dialog order option model.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class PriceSummaryDialogOrderOptionModel(
    val price: Double,
    val label: String,
) : Parcelable

/*
 * Holds the main, side and infant baggage limits as parcelable strings, built from a
 * BaggageLimitResource with null limits replaced by empty strings. toLabelMap pairs each limit
 * with its label string resource id.
 */
package com.syveza.tui.ui.flight.baggageheader

import android.os.Parcelable

import com.syveza.tui.R as AppResources

import kotlinx.parcelize.Parcelize

import pl.valraren.library.repositories.data.model.BaggageLimitResource

@Parcelize
data class BaggageHeaderViewModel(
    private val mainBaggage: String, private val sideBaggage: String, private val infantBaggage: String
) : Parcelable {

    constructor(limitResource: BaggageLimitResource) : this(
        limitResource.mainBaggageLimit ?: "",
        limitResource.carryonBaggageLimit ?: "",
        limitResource.infantBaggageLimit ?: "")

    companion object {
        fun fromResource(limitResource: BaggageLimitResource) =
            BaggageHeaderViewModel(limitResource)
    }

    /**
     * linkedMapOf keeps the order main, side, then infant. Its LinkedHashMap result also satisfies
     * the HashMap return type.
     */
    fun toLabelMap(): HashMap<Int, String> = linkedMapOf(
        AppResources.string.mainBaggageLabel to mainBaggage,
        AppResources.string.sideBaggageLabel to sideBaggage,
        AppResources.string.infantBaggageLabel to infantBaggage
    )
}

/*
 * Filter option that can be passed in a Parcel; its selected and availability flags stay mutable.
 */
package com.syveza.tui.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.FilterValueData

/**
 * Parcelize generates the Parcelable implementation from the primary constructor properties.
 */
@Parcelize
data class Option(
    val code: String,
    val name: String,
    val rating: String,
    val minValue: String,
    val maxValue: String,
    var selected: Boolean = false,
    var isFilterCodeAvailable: Boolean = false,
) : Parcelable {
    /**
     * Builds an option from FilterValueData, turning each null field into an empty string;
     * selected keeps its false default.
     */
    constructor(filterValue: FilterValueData, isFilterCodeAvailable: Boolean) : this(
        filterValue.code ?: "",
        filterValue.name ?: "",
        filterValue.rating ?: "",
        filterValue.minValue ?: "",
        filterValue.maxValue ?: "",
        isFilterCodeAvailable = isFilterCodeAvailable
    )
}

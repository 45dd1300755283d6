/*
 * A Parcelable holder, generated by Parcelize, for a single required description string.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceIncludedServiceResource(
    val description: String
) : Parcelable

/*
 * Parcelable input to the item selector: the header text and the labels to list.
 */
package pl.valraren.feature.complaint.itemselector.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemSelectorNavigationModel(
    val headerText: String,
    val items: List<String>
) : Parcelable

/*
 * Parcelable label the user picked, handed back when the selector navigates up.
 */
package pl.valraren.feature.complaint.itemselector.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemSelectorNavigationResult(
    val selectedItem: String
) : Parcelable

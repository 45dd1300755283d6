/*
 * Stateless Parcelable marker set as the navigation result after a successful search edit.
 */
package pl.valraren.feature.offers.searchedit.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object SearchEditSuccessResult : Parcelable

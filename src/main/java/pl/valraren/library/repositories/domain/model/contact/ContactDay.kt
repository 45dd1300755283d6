/*
 * Pairs a day label with its hours text; parcelable for Android bundles.
 */
package pl.valraren.library.repositories.domain.model.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDay(val day: String, val hours: String) : Parcelable

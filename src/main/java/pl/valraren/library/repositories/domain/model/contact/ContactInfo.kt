/*
 * Groups daily hours with one telephone string; parcelable since ContactDay is too.
 */
package pl.valraren.library.repositories.domain.model.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInfo(val days: List<ContactDay>, val telephone: String) : Parcelable

/*
 * Parcelable bank record whose fields are all mutable, nullable and default to null.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Bank(
    var code: String? = null,
    var name: String? = null,
    var displayPosition: Int? = null,
    var logoURL: String? = null
) : Parcelable

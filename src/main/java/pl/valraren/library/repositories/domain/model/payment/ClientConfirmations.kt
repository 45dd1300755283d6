/*
 * Wraps an optional list of selected confirmation strings; the null default lets callers construct
 * it with no arguments.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("Please use inner class from PlaceOrder instead")
@Parcelize
data class ClientConfirmations(
    val selectedConfirmations: List<String>? = null
) : Parcelable

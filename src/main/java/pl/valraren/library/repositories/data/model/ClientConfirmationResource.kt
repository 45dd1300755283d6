/*
 * Describes a client confirmation with display flags, message, link and sort order, and can nest
 * child confirmations of the same type to form a tree.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Deprecated. Use [CheckoutViewResponse] instead.
 */
@Deprecated(
    message = "Use CheckoutViewResponse instead."
)
/**
 * Only the nested list, short description and required actions may be null, and only those three
 * have defaults.
 */
@Parcelize
data class ClientConfirmationResource(
    val defaultExpanded: Boolean,
    val defaultSelected: Boolean,
    val message: String,
    val name: String,
    val order: Int,
    val required: Boolean,
    val url: String,
    val confirmations: List<ClientConfirmationResource>? = null,
    val shortDescription: String? = null,
    val requiredUserActions: List<String>? = null
) : Parcelable

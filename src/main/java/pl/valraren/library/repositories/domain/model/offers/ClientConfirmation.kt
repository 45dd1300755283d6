/*
 * Holds one client confirmation as a Parcelable value, so it can be put into Android bundles and
 * intents. Entries can nest further confirmations and name required user actions; only the last
 * three fields are optional.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class ClientConfirmation(
    val defaultExpanded: Boolean,
    val defaultSelected: Boolean,
    val message: String,
    val name: String,
    val order: Int,
    val required: Boolean,
    val url: String,
    val confirmations: List<ClientConfirmation>? = null,
    val shortDescription: String? = null,
    val requiredUserActions: List<UserAction>? = null
): Parcelable {
    /**
     * Kinds of user action that a confirmation can list in requiredUserActions.
     */
    enum class UserAction {
        INSURANCE_SELECTED, INSURANCE_NOT_SELECTED,FACULTATIVE_TRIPS
    }
}

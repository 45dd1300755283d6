/*
 * Carries one checkout upsell group as an immutable value, with its texts, image links, sections,
 * attachments and variants. @Parcelize generates the parcel code, so the nested section,
 * attachment and variant types must be parcelable too.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Any code that uses this class gets deprecation warnings from the compiler, so new code should
 * not depend on it.
 */
@Deprecated("Remove this class after migration to new checkout flow")
@Parcelize
data class CheckoutUpsellGroup(
    val displayType: String,
    val groupType: String,
    val priority: Int,
    val title: String,
    val type: String,
    val description: String?,
    val headerImageUrl: String?,
    val popupImageTitle: String?,
    val popupImageUrl: String?,
    val popupText: String?,
    val disadvantagesHeader: String?,
    val disadvantages: List<String>?,
    val upsellAvailabilityMessage: String?,
    val discouragingSection: UpsellSection?,
    val recommendingSection: UpsellSection?,
    val attachments: List<CheckoutUpsellAttachment>?,
    val variants: List<CheckoutUpsellVariant>?,
    val additionalInformationList: List<String>?,
    val roomIndex: Int?,
    val iconUrl: String
) : Parcelable

package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This class will be removed. Use CheckoutViewResponse instead.
 */
@Parcelize
@Deprecated(message = "This class will be removed. Use CheckoutViewResponse instead")
data class CheckoutUpsellGroupResource(
        val displayType: String,
        val groupType: String,
        val priority: Int,
        val title: String,
        val type: String,
        val description: String? = null,
        val headerImageUrl: String? = null,
        val popupImageTitle: String? = null,
        val popupImageUrl: String? = null,
        val popupText: String? = null,
        val disadvantagesHeader: String? = null,
        val disadvantages: List<String>? = null,
        val upsellAvailabilityMessage: String? = null,
        val discouragingText: UpsellSectionResource? = null,
        val recommendingText: UpsellSectionResource? = null,
        val attachments: List<CheckoutUpsellAttachmentResource>? = null,
        val variants: List<CheckoutUpsellVariantResource>? = null,
        val additionalInformationList: List<String>? = null,
        val roomIndex: Int? = null,
    val iconUrl: String? = null
) : Parcelable

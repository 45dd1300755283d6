/*
 * Parcelable label-and-URL pair for an upsell attachment, with mutable fields; from copies both
 * values from the domain attachment.
 */
package pl.valraren.app.components.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellAttachment

@Parcelize
data class UpsellAttachmentViewModel(
    var attachmentLabel: String,
    var attachmentUrl: String,
) : Parcelable {
    companion object {
        /**
         * Maps label to attachmentLabel and url to attachmentUrl, nothing else.
         */
        fun from(attachment: CheckoutUpsellAttachment) = UpsellAttachmentViewModel(
            attachmentLabel = attachment.label,
            attachmentUrl = attachment.url
        )
    }
}

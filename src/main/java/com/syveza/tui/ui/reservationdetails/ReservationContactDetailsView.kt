/*
 * Builds its six children in code, stacked vertically, and fills them in bind from the model's
 * service centre; without one, bind returns and the views keep whatever they showed before. The
 * chat text comes from two sources that may update in either order, the label chosen in bind and
 * chatMessagesCount set from outside, so showChatLabel rebuilds it from both each time. Phone and
 * SMS rows share bindContact, which maps a contact's state to visibility and enabled state.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenter
import pl.valraren.library.repositories.domain.model.servicecenter.ServiceCenterContact

/**
 * Service centre section of the reservation summary: the care variant, its phone and SMS contacts,
 * the chat (or the chat offered before the trip starts, while the reservation has it) with the
 * count of unread messages, and the upgrade of a basic variant.
 */
class ReservationContactDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val phoneView = TextView(context).apply { autoLinkMask = Linkify.PHONE_NUMBERS }
    private val smsView = TextView(context).apply { autoLinkMask = Linkify.PHONE_NUMBERS }
    private val chatButton = Button(context)
    private val upgradeButton = Button(context)
    /**
     * Holds the label without the count, so repeated count updates never append one count onto
     * another.
     */
    private var chatLabel: String = ""

    /** Unread chat messages; shown beside the chat label while above zero. */
    var chatMessagesCount: Int = 0
        set(value) {
            field = value
            showChatLabel()
        }

    init {
        orientation = VERTICAL
        listOf(titleView, descriptionView, phoneView, smsView, chatButton, upgradeButton).forEach(::addView)
    }

    fun bind(
        model: ReservationDetailsModel,
        onChatBeforeStartClick: () -> Unit,
        onChatClick: () -> Unit,
        onUpgradeClick: () -> Unit
    ) {
        // An early return leaves earlier texts and click listeners in place.
        val serviceCenter = model.serviceCenter ?: return
        titleView.text = serviceCenter.variantName
        descriptionView.text = serviceCenter.variantDescription
        bindContact(phoneView, serviceCenter.phoneContact)
        bindContact(smsView, serviceCenter.smsContact)

        // Only an explicit true counts; a null available flag falls through to the normal chat
        // contact.
        val chatBeforeStart = model.resource.chatBeforeStart?.takeIf { it.available == true }
        if (chatBeforeStart != null) {
            // This branch shows and enables the button whatever the chat contact's state is.
            chatLabel = chatBeforeStart.header ?: serviceCenter.chatContact.label
            chatButton.isVisible = true
            chatButton.isEnabled = true
            chatButton.setOnClickListener { onChatBeforeStartClick() }
        } else {
            chatLabel = serviceCenter.chatContact.label
            // HIDDEN hides the button; any state other than ENABLED leaves it visible but
            // disabled.
            chatButton.isVisible = serviceCenter.chatContact.state != ServiceCenter.ContactState.HIDDEN
            chatButton.isEnabled = serviceCenter.chatContact.state == ServiceCenter.ContactState.ENABLED
            chatButton.setOnClickListener { onChatClick() }
        }
        showChatLabel()

        upgradeButton.text = serviceCenter.upgradeButtonLabel
        // Shown only for the BASIC variant with a non-empty label; the listener below is set even
        // when it is hidden.
        upgradeButton.isVisible = serviceCenter.variantType == ServiceCenter.VariantType.BASIC &&
            serviceCenter.upgradeButtonLabel.isNotEmpty()
        upgradeButton.setOnClickListener { onUpgradeClick() }
    }

    private fun bindContact(view: TextView, contact: ServiceCenterContact) {
        view.isVisible = contact.state != ServiceCenter.ContactState.HIDDEN
        view.isEnabled = contact.state == ServiceCenter.ContactState.ENABLED
        // Empty parts are dropped before joining: label "Phone" with value "" gives "Phone", with
        // "123" gives "Phone 123".
        view.text = listOf(contact.label, contact.value).filter { it.isNotEmpty() }.joinToString(" ")
    }

    private fun showChatLabel() {
        chatButton.text = if (chatMessagesCount > 0) "$chatLabel ($chatMessagesCount)" else chatLabel
    }
}

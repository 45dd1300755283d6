/*
 * Holds service center contact settings: a label, value and state for chat, phone and SMS, plus
 * refresh intervals, a message size limit and variant data. Every field defaults to null, so any
 * of them may be absent.
 */
package pl.valraren.library.repositories.data.model

data class ServiceCenterContactResource(
    val buttonLabel: String? = null,
    val chatLabel: String? = null,
    val chatState: ChatState? = null,
    val chatUnavailableMessage: String? = null,
    val chatValue: String? = null,
    val countRefreshInterval: Long? = null,
    val description: String? = null,
    val messageAuthorTui: String? = null,
    val messageAuthorUser: String? = null,
    val messageSizeLimit: Int? = null,
    val messagesRefreshInterval: Long? = null,
    val phoneLabel: String? = null,
    val phoneState: ContactState? = null,
    val phoneValue: String? = null,
    val smsLabel: String? = null,
    val smsState: ContactState? = null,
    val smsValue: String? = null,
    val upgradeVariantLabel: String? = null,
    val variant: VariantType? = null,
    val variantName: String? = null,
) {
  /**
   * Chat states are kept apart from ContactState, which phone and SMS share and which has only two
   * values.
   */
  enum class ChatState { ACTIVE, ARCHIVED, READ_ONLY, HIDDEN, DISABLED }

  enum class ContactState { ACTIVE, DISABLED }

  enum class VariantType { BASIC, FULL, LEGACY }
}

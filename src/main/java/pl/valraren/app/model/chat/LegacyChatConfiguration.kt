/*
 * Carries a reservation's chat settings as a Parcelable value so they can be passed between
 * Android components. The companion factory builds it from reservation details. It reads every
 * field except the reservation number from the optional chat configuration, and falls back to
 * defaults when that configuration or a single field is absent.
 */
package pl.valraren.app.model.chat

import android.os.Parcelable
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration

/**
 * Parcelize generates the parcel writing and reading for every constructor property, so each
 * property type must itself be parcelable, and a new property joins the parcel layout
 * automatically.
 */
@Parcelize
data class LegacyChatConfiguration(
    val reservationNo: String,
    val chatState: ChatConfiguration.State,
    val authorTuiLabel: String,
    val authorUserLabel: String,
    val messageSizeLimit: Int? = null,
    val countRefreshInterval: Long,
    val messagesRefreshInterval: Long,
    val chatUnavailableMessage: String,
    val upgradeMessageLabel: String,
    val upgradeButtonLabel: String,
) : Parcelable {
    /**
     * Each field falls back on its own: a configuration with only countRefreshInterval missing
     * keeps its other values and takes just CHAT_CHECK_INTERVAL_SHORT. messageSizeLimit stays
     * nullable, so readers must handle null.
     */
    companion object {
        /**
         * Fills defaults when the reservation has no chat configuration: state DISABLED, empty
         * labels, no size limit. Intervals fall back to CHAT_CHECK_INTERVAL_SHORT (one minute) for
         * the count and CHAT_CHECK_INTERVAL_LONG (15 minutes) for messages, so messages refresh
         * fifteen times slower.
         */
        fun fromReservationDetails(model: ReservationDetailsModel): LegacyChatConfiguration =
            LegacyChatConfiguration(
                reservationNo = model.reservationNumber,
                chatState = model.chatConfiguration?.chatState ?: ChatConfiguration.State.DISABLED,
                authorTuiLabel = model.chatConfiguration?.messageAuthorTui.orEmpty(),
                authorUserLabel = model.chatConfiguration?.messageAuthorUser.orEmpty(),
                messageSizeLimit = model.chatConfiguration?.messageSizeLimit,
                countRefreshInterval = model.chatConfiguration?.countRefreshInterval ?: Constants.CHAT_CHECK_INTERVAL_SHORT,
                messagesRefreshInterval = model.chatConfiguration?.messagesRefreshInterval
                    ?: Constants.CHAT_CHECK_INTERVAL_LONG,
                chatUnavailableMessage = model.chatConfiguration?.chatUnavailableMessage.orEmpty(),
                upgradeMessageLabel = model.chatConfiguration?.upgradeMessageLabel.orEmpty(),
                upgradeButtonLabel = model.chatConfiguration?.upgradeButtonLabel.orEmpty(),
            )
    }
}

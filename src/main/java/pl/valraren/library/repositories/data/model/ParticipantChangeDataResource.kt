/*
 * Carries the participant-change status plus optional texts to display, and is Parcelable so it
 * can be passed between Android components; with all defaults it is DISABLED with no messages.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantChangeDataResource(
    val successMessage: String? = null,
    val message: String? = null,
    val popupMessage: String? = null,
    val status: Status = Status.DISABLED,
    val priceInfoMessage: String? = null,
    val underageChangeTooltip: String? = null
) : Parcelable {
    enum class Status {
        DISABLED,
        AVAILABLE_FOR_FREE,
        AVAILABLE_WITH_PAYMENT,
        TEMPORARY_DISABLED,
        WAITING_FOR_PAYMENT
    }

    /**
     * True only for AVAILABLE_FOR_FREE and AVAILABLE_WITH_PAYMENT; TEMPORARY_DISABLED and
     * WAITING_FOR_PAYMENT both count as unavailable.
     */
    fun isParticipantsChangeAvailable(): Boolean = listOf(
        Status.AVAILABLE_FOR_FREE,
        Status.AVAILABLE_WITH_PAYMENT
    ).contains(status)
}

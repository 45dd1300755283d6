/*
 * Carries one participant's personal and booking details as a Parcelable value that can pass
 * through Android Intents or Bundles; every field defaults to null, so any subset may be filled.
 */
package pl.valraren.library.repositories.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType

@Deprecated("Please use inner class from PlaceOrder instead")
@Parcelize
data class SingleParticipant(
    val birthDate: String? = null,
    val index: Int? = null,
    val name: String? = null,
    val surname: String? = null,
    val participantType: ParticipantType? = null,
    val sex: ParticipantSexType? = null,
    val participantRequiredInfo: List<FacultativeTripExtraData>? = null,
    val personRef: String? = null
) : Parcelable {
    /**
     * Only two values exist, so an unset sex is left null.
     */
    enum class ParticipantSexType {
        MALE,
        FEMALE
    }
}

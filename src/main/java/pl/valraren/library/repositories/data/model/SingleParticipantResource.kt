/*
 * Carries one trip participant's name, birth date, type, sex and extra required data. Every field
 * is nullable and defaults to null, so a partly filled instance is valid.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeRequest

@Parcelize
@Deprecated("Please use inner class from PlaceOrderRequest instead")
data class SingleParticipantResource(
    val birthDate: String? = null,
    val index: Int? = null,
    val name: String? = null,
    val surname: String? = null,
    val participantType: ParticipantTypeRequest? = null,
    val sex: ParticipantSexType? = null,
    val participantRequiredInfo: List<FacultativeTripExtraDataResource>? = null,
    val personRef: String? = null,
) : Parcelable {
    enum class ParticipantSexType {
        MALE,
        FEMALE
    }
}

/*
 * Immutable value holder for a participant's identifier, gender, names and Joda-Time birth date.
 */
package pl.valraren.app.ui.paymentdata.model

import org.joda.time.DateTime
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender

/**
 * Only extraData has a default, so every other field must be passed, even as null.
 */
data class ParticipantDetailModel(
    val personId: String?,
    val genderName: SupportedGender?,
    val name: String?,
    val surname: String?,
    val birthDate: DateTime?,
    val extraData: Map<String, String> = emptyMap()
)

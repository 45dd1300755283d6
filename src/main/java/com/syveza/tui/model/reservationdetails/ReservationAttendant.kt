/*
 * Models reservation participants for display and editing, and turns them back into a change
 * request. from maps participant resources into attendants: it reformats birth dates to dd.MM.yyyy
 * and classes each type as adult or underage. toRequest packs a list of attendants with the
 * reservation number and optional payment data.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataRequest
import pl.valraren.library.repositories.data.model.MyTuiPaymentData
import android.os.Parcelable
import com.syveza.tui.utils.DateUtils
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.model.ParticipantResource

/**
 * Each attendant becomes one request entry, in list order. The type is dropped, and the birth date
 * is sent in whatever format the attendant holds.
 */
fun List<ReservationAttendant>.toRequest(
    reservationNumber: String,
    paymentData: MyTuiPaymentData? = null
): ChangeParticipantReservationDataRequest = ChangeParticipantReservationDataRequest(
    participantsData = mapTo(
        mutableListOf<ChangeReservationDataRequest>()
    ) { attendant ->
        attendant.run {
            ChangeReservationDataRequest(
                birthDate = birthDate,
                firstName = name,
                lastName = surname
            )
        }
    },
    paymentModeData = paymentData,
    reservationNumber = reservationNumber
)

@Parcelize
data class ReservationAttendant(
    val name: String,
    val surname: String,
    val birthDate: String,
    val type: AttendantType? = null
) : Parcelable {

    // A missing type is treated like an adult, so birth date editing stays allowed.
    fun changeBirthDatePossible() = type == null || type == AttendantType.ADULT

    enum class AttendantType {
        ADULT, UNDERAGE
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"

        /**
         * Null names become empty strings. The birth date is reformatted from the default
         * formatter's pattern into DATE_FORMAT.
         */
        fun from(participants: List<ParticipantResource>): List<ReservationAttendant> {
            return participants.map {
                ReservationAttendant(
                    it.firstName.orEmpty(),
                    it.lastName.orEmpty(),
                    DateUtils.parseAndFormat(
                        it.birthDate,
                        Constants.DEFAULT_DATE_FORMATTER,
                        DATE_FORMAT
                    ),
                    mapAttendantType(it.type)
                )
            }
        }

        // Children and infants count as underage, every other known type as adult.
        private fun mapAttendantType(type: String?): AttendantType? {
            // A null type stays null instead of defaulting to adult.
            return type?.let {
                if (listOf("CHILD", "INFANT").contains(type)) {
                    AttendantType.UNDERAGE
                } else {
                    AttendantType.ADULT
                }
            }
        }
    }
}

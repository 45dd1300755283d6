package pl.valraren.library.repositories.domain.model.mytui

import pl.valraren.library.repositories.domain.model.Sex
import pl.valraren.library.repositories.domain.model.payment.ReservationPerson
import pl.valraren.library.repositories.domain.model.payment.SingleParticipant

data class SupportedGender(val type: String, val value: String) {

    /**
     * Transforms received supported gender into reservation sex type
     *
     * @return transformed gender
     */
    fun toReservationPersonSexEnum(): ReservationPerson.ReservationSexType =
        if (type.equals(MALE_KEY, true)) {
            ReservationPerson.ReservationSexType.MALE
        } else {
            // Any type other than "male", compared ignoring case, maps to female, including the
            // empty hint type.
            ReservationPerson.ReservationSexType.FEMALE
        }

    /**
     * Same rule as the reservation mapping: only a case-insensitive "male" gives MALE, everything
     * else FEMALE.
     */
    fun toSingleParticipantSexEnum(): SingleParticipant.ParticipantSexType =
        if (type.equals(MALE_KEY, true)) {
            SingleParticipant.ParticipantSexType.MALE
        } else {
            SingleParticipant.ParticipantSexType.FEMALE
        }


    companion object {
        private const val MALE_KEY = "male"

        /**
         * Method creating dummy gender which acts as hint for spinner
         *
         * @param value Hint text value
         * @return Supported gender with an empty type
         */
        @JvmStatic
        fun createHintSupportTitle(value: String) = SupportedGender("", value)


        @JvmStatic
        fun from(res: Sex): SupportedGender = SupportedGender(res.type.orEmpty(), res.value.orEmpty())
    }
}

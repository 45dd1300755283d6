/*
 * Declares loading the special request configuration of a reservation and sending a list of
 * request inputs for it, both keyed by reservation number.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration

interface SpecialRequestsRepository {

    suspend fun getSpecialRequestConfigurationForReservation(reservationNumber: String): SpecialRequestConfiguration

    suspend fun sendSpecialRequestsForReservation(reservationNumber: String, sendRequestsInput: List<SendRequestInput> )
}

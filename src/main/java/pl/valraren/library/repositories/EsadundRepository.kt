/*
 * Declares one suspend call that returns the EsadundReservation.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

interface EsadundRepository {

    suspend fun getEsadundReservation(): EsadundReservation
}

/*
 * Checks a seat reservation update response and turns its failure statuses into exceptions, so a
 * stream that invokes it ends in an error instead of continuing.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.exception.SeatsAlreadyReservedException
import pl.valraren.library.repositories.data.model.UpdateSeatsReservationResource

internal object ReserveSeatsUpdateValidator : Function1<UpdateSeatsReservationResource, Unit> {

    override fun invoke(it: UpdateSeatsReservationResource) {

        // ERROR becomes SeatsAlreadyReservedException and INVALID_SESSION_ID becomes
        // InvalidSessionIdException; every other status returns Unit, so the caller goes on.
        when (it.status) {
            UpdateSeatsReservationResource.Status.ERROR -> {
                throw SeatsAlreadyReservedException()
            }
            UpdateSeatsReservationResource.Status.INVALID_SESSION_ID -> {
                throw InvalidSessionIdException()
            }
            else -> {

            }
        }
    }
}

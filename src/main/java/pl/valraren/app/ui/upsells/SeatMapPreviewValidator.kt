/*
 * Returns a seat map preview response unchanged unless its status is INVALID_SESSION_ID, in which
 * case it throws InvalidSessionIdException, so it can serve as a map step that errors the stream.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource

internal object SeatMapPreviewValidator :
    Function1<SeatTemporaryReservationsPreviewResource, SeatTemporaryReservationsPreviewResource> {

    override fun invoke(
        it: SeatTemporaryReservationsPreviewResource
    ): SeatTemporaryReservationsPreviewResource {

        return if (it.status == SeatTemporaryReservationsPreviewResource.Status.INVALID_SESSION_ID)
            throw InvalidSessionIdException()
        else
            it
    }
}

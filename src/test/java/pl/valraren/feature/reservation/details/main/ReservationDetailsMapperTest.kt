/*
 * Checks when mapToIsReservationTimerVisible shows the timer. It feeds ReservationDetails values
 * that differ only in status and timeToStartMs. The reservation() helper fills every other field
 * with empty lists, null, zero or fixed strings, so those two inputs are the only ones that change
 * between cases.
 */
package pl.valraren.feature.reservation.details.main

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus.StatusValue

class ReservationDetailsMapperTest {

    private val mapper = ReservationDetailsMapper()

    @Test
    fun `the timer shows for an upcoming trip before and after its start, never for a cancelled one`() {
        // 86_400_000 ms is one day before the start, with LATEST status.
        assertTrue(mapper.mapToIsReservationTimerVisible(reservation(StatusValue.LATEST, timeToStartMs = 86_400_000)))
        // Started: the timer reads started instead of counting down.
        assertTrue(mapper.mapToIsReservationTimerVisible(reservation(StatusValue.LATEST, timeToStartMs = -5000)))
        // The same one-day lead with CANCELED status hides the timer. The status alone decides
        // this case.
        assertFalse(mapper.mapToIsReservationTimerVisible(reservation(StatusValue.CANCELED, timeToStartMs = 86_400_000)))
    }

    /**
     * The start and end dates are fixed strings that are never changed. Time reaches the mapper
     * only through timeToStartMs.
     */
    private fun reservation(status: StatusValue, timeToStartMs: Long) = ReservationDetails(
        updateTime = 0,
        isLegacy = false,
        accommodations = emptyList(),
        adultCount = 2,
        childCount = 0,
        departureFlights = emptyList(),
        documents = null,
        endDate = "2024-07-08",
        imageUrl = "",
        infoBanners = emptyList(),
        insuranceNames = emptyList(),
        owner = null,
        participants = emptyList(),
        payment = null,
        pnrCode = "",
        reservationNumber = "R1",
        returnFlights = emptyList(),
        serviceCenterContact = null,
        startDate = "2024-07-01",
        status = ReservationDetailsStatus(status, null, null, null, null),
        timeToStartMs = timeToStartMs,
        travelHubData = null,
        travelDocumentsStatements = null,
        upsells = emptyList(),
    )
}

/*
 * Builds ReservationSummaryMapper from real payment, upsell, date, price and string helpers. Dates
 * are formatted with a clock fixed at 2024-06-01 noon UTC, and strings come from the Robolectric
 * application context. The test checks mapToBasicInfoUiModel on two reservations: which rows show,
 * which shown row is last, and which rows get a bottom divider. The reservation() helper varies
 * only the participant counts and the end date.
 */
package pl.valraren.feature.reservation.details.summary

import android.app.Application
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.valraren.core.datetime.Clock
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.mapper.ReservationBookingCardUpsellsMapper
import pl.valraren.feature.reservation.mapper.ReservationPaymentMapper
import pl.valraren.library.format.date.DateTimeFormatterImpl
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsPayment
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationSummaryMapperTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Fixing both the instant and the zone keeps the formatted dates independent of the machine's
     * clock and time zone.
     */
    private val clock = object : Clock {
        override fun now() = Instant.parse("2024-06-01T12:00:00Z")
        override fun zone() = TimeZone.UTC
    }

    private val mapper = ReservationSummaryMapper(
        ReservationPaymentMapper(),
        ReservationBookingCardUpsellsMapper(),
        DateTimeFormatterImpl(context, clock),
        PriceFormatter(),
        StringResourceResolver(context),
    )

    @Test
    fun `the basic info names the number of each kind of participant, and only the last shown row lacks a divider`() {
        // The trailing lambda is empty because this test never triggers it.
        val info = mapper.mapToBasicInfoUiModel(reservation(adults = 2, children = 1), currency = "PLN") {}

        // The counts come from adultCount 2 and childCount 1. The word "children" stays the same
        // even for one child.
        assertEquals("2 adults, 1 children", info.participants)
        // The start date "2024-07-01" is shown as day.month.year.
        assertEquals("01.07.2024", info.datesStartDate)
        // The dates row is the last shown row, so it has no bottom divider. The participants row
        // above it keeps its divider. The insurance row is hidden here, where insuranceNames is
        // empty.
        assertTrue(info.isDatesItemVisible && info.isDatesLastItem)
        assertTrue(info.isParticipantsItemBottomDividerVisible)
        assertFalse(info.isDatesItemBottomDividerVisible || info.isInsuranceItemVisible)
        // The price row shows with currency "PLN" and a payment of 2999.0.
        assertTrue(info.isPriceItemVisible)

        // A blank end date (" ") and an empty currency hide the dates row and the price row.
        val noDates = mapper.mapToBasicInfoUiModel(reservation(adults = 1, children = 0, endDate = " "), currency = "") {}
        // With one adult the singular "adult" is used.
        assertEquals("1 adult, 0 children", noDates.participants)
        // With dates and price hidden, participants becomes the last shown row.
        assertTrue(noDates.isParticipantsLastItem)
        assertFalse(noDates.isDatesItemVisible || noDates.isPriceItemVisible)
    }

    /**
     * The payment is always PLN 2999.0. The end date can be overridden to test the case with no
     * dates.
     */
    private fun reservation(adults: Int, children: Int, endDate: String = "2024-07-08") = ReservationDetails(
        updateTime = 0,
        isLegacy = false,
        accommodations = emptyList(),
        adultCount = adults,
        childCount = children,
        departureFlights = emptyList(),
        documents = null,
        endDate = endDate,
        imageUrl = "",
        infoBanners = emptyList(),
        insuranceNames = emptyList(),
        owner = null,
        participants = emptyList(),
        payment = ReservationDetailsPayment("PLN", 2999.0),
        pnrCode = "",
        reservationNumber = "R1",
        returnFlights = emptyList(),
        serviceCenterContact = null,
        startDate = "2024-07-01",
        status = ReservationDetailsStatus(ReservationDetailsStatus.StatusValue.LATEST, null, null, null, null),
        travelHubData = null,
        travelDocumentsStatements = null,
        upsells = emptyList(),
    )
}

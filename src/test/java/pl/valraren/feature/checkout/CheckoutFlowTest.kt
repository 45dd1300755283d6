/*
 * Runs checkout steps end to end against the backend in the standInApp graph. The init block
 * searches the catalog for the pl market with WAW in the query, takes the first offer that has an
 * airport, and starts a checkout for it, so each test begins with that cart. View models come from
 * the graph, sometimes after a SavedStateHandle or Clock is given to it, and watched() copies
 * their side effects into one shared list. Tests send intents, wait with await on state or
 * effects, and compare prices read through GetCheckoutSummaryUseCase. After each test the
 * collector scope is cancelled and the backend stopped.
 */
package pl.valraren.feature.checkout

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.core.datetime.Clock
import pl.valraren.core.datetime.SystemClock
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerType
import pl.valraren.feature.checkout.payment.transaction.PaymentTransactionViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesIntent
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapIntent
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapViewModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormIntent
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveBookingPersonUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveParticipantsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedConfirmationsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedPaymentMethodUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.StartCheckoutFlowUseCase
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph.Companion.await
import standin.backend.OfferQuery

/** The checkout of a flight offer for two adults, through its view models and use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutFlowTest {

    private val graph = standInApp()
    /**
     * Copy-on-write because collectors append to the list from view-model coroutines while the
     * test thread reads and clears it.
     */
    private val effects = CopyOnWriteArrayList<Any>()
    /**
     * Unconfined starts collection at once on the calling thread, so effects emitted right after
     * watched() are captured.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    init {
        val data = graph.backend.data
        val offer = data.catalog.search(OfferQuery(data.market("pl"), null, listOf("WAW"), catalog = data.catalog)).first { it.airport != null }
        // getOrThrow makes a failed checkout start fail during setup rather than later in a test.
        runBlocking { graph.get<StartCheckoutFlowUseCase>()(StartCheckoutFlowUseCase.Input(offer.code, null)).getOrThrow() }
    }

    @After
    fun stop() {
        scope.cancel()
        graph.backend.stop()
    }

    /**
     * Returns the same view model so it can be chained after graph.get or graph.create. Its
     * collection lasts until scope is cancelled in stop().
     */
    private fun <T : MviViewModel<*>> T.watched() = apply { scope.launch { sideEffect.collect { effects += it } } }

    /**
     * Blocks on the summary use case and returns the current cart total, so prices can be compared
     * before and after each step.
     */
    private fun totalPrice() = runBlocking { graph.get<GetCheckoutSummaryUseCase>()(true).getOrThrow().totalPrice }

    @Test
    fun `an insurance picked is added to the cart and priced, picked again it is removed`() {
        // Given before the view model is fetched so that it is built with this saved state.
        graph.give(SavedStateHandle::class.java, SavedStateHandle(mapOf("roomIndex" to 0)))
        val viewModel = graph.get<InsurancesViewModel>().watched()
        await { viewModel.viewState.value.insuranceUiModels.isNotEmpty() }
        val base = totalPrice()
        // Expects exactly one insurance group and takes its INS_OPTIMAL variant.
        val variant = viewModel.viewState.value.insuranceUiModels.single().upsellUiModels.first { it.upsellId == "INS_OPTIMAL" }

        // The first press on the unselected variant is expected to add it; the same press below
        // removes it again.
        viewModel.handleIntent(InsurancesIntent.InsuranceSelectPressed(variant.upsellId))
        await { viewModel.viewState.value.insuranceUiModels.single().upsellUiModels.any { it.isSelected == true } }
        assertEquals("INS_OPTIMAL", viewModel.viewState.value.insuranceUiModels.single().upsellUiModels.single { it.isSelected == true }.upsellId)
        assertTrue(totalPrice() > base)

        viewModel.handleIntent(InsurancesIntent.InsuranceSelectPressed(variant.upsellId))
        await { viewModel.viewState.value.insuranceUiModels.single().upsellUiModels.none { it.isSelected == true } }
        // The 0.001 delta allows for floating-point error when prices are summed.
        assertEquals(base, totalPrice(), 0.001)
    }

    @Test
    fun `seats are picked up to one a person, their price is summed, and the last flight puts them in the cart`() {
        val base = totalPrice()
        var seatsTotal = 0.0
        // One pass for each of flights 0 and 1, each with a new view model built for that flight
        // index.
        for (flight in 0..1) {
            graph.give(SavedStateHandle::class.java, SavedStateHandle(mapOf("flightIndex" to flight)))
            val viewModel = graph.create(PlaneSeatMapViewModel::class.java).watched()
            await { viewModel.viewState.value.planeSeatMap.isNotEmpty() }
            // The limit of 2 matches the two travellers in the cart.
            assertEquals(2, viewModel.viewState.value.maxSeatsCount)
            // Collects the available seats as triples of row index, column and seat in row order,
            // then takes the first three: one more than the limit.
            val seats = viewModel.viewState.value.planeSeatMap.flatMapIndexed { row, tiles ->
                tiles.mapNotNull { tile -> (tile.tileType as? AvailableSeatUiModel)?.let { Triple(row, tile.column, it) } }
            }.take(3)
            seats.forEach { (row, column, seat) -> viewModel.handleIntent(PlaneSeatMapIntent.AvailableSeatPressed(seat, row, column)) }
            // The third tap is over the limit and changes nothing.
            await { viewModel.viewState.value.selectedSeatsCount == 2 }
            assertEquals(seats.take(2).map { it.third.code }, viewModel.viewState.value.selectedSeats)
            // Only the first two taps are expected to count, so their prices make up this flight's
            // seat cost.
            val price = seats.take(2).sumOf { it.third.price }
            // Compares only the start, so any text after the formatted sum is allowed.
            assertTrue(viewModel.viewState.value.price.startsWith(graph.get<PriceFormatter>().format(price)))
            seatsTotal += price

            // Next is expected to emit a side effect and finish loading. Clearing the effects
            // afterwards stops the next flight's wait from passing on stale effects.
            viewModel.handleIntent(PlaneSeatMapIntent.NextButtonPressed)
            await { effects.isNotEmpty() && !viewModel.viewState.value.isLoading }
            effects.clear()
        }
        // After both flights the cart total should have risen by exactly the sum of the seats
        // picked on both.
        assertEquals(base + seatsTotal, totalPrice(), 0.001)
    }

    @Test
    fun `the session's countdown ends in the expired dialog`() {
        // The clock runs 30 minutes ahead of system time, which the test expects to lie past the
        // session's expiry, so the view model shows a dialog.
        graph.give(Clock::class.java, object : Clock by SystemClock() {
            override fun now() = SystemClock().now() + 30.minutes
        })
        graph.give(SavedStateHandle::class.java, SavedStateHandle(mapOf("flightIndex" to 0)))
        val viewModel = graph.get<PlaneSeatMapViewModel>().watched()
        await { viewModel.viewState.value.dialog != null }
        // An expired session is expected to show no countdown banner.
        assertNull(viewModel.viewState.value.sessionBannerUiModel)
    }

    @Test
    fun `the booking person form flags an empty field, a wrong postal code and e-mail, and saves the person once they are right`() {
        val viewModel = graph.get<BookingPersonFormViewModel>().watched()
        await { !viewModel.viewState.value.isLoading }
        // In the first round the e-mail has no top-level domain, the postal code has no dash, and
        // no last name is given.
        listOf(
            BookingPersonFormIntent.EmailChanged("jan.kowalski@example"), BookingPersonFormIntent.FirstNameChanged("Jan"),
            BookingPersonFormIntent.PhoneNumberChanged("600100200"), BookingPersonFormIntent.CityChanged("Kraków"),
            BookingPersonFormIntent.StreetChanged("Długa"), BookingPersonFormIntent.HouseNumberChanged("5"),
            BookingPersonFormIntent.PostalCodeChanged("31147"), BookingPersonFormIntent.BirthDatePickerDialogConfirmPressed(315532800000L),
        ).forEach(viewModel::handleIntent)
        // Gender is set through the shared picker intent, not through a form intent.
        viewModel.handleSharedIntent(CheckoutSharedIntent.ValuePicked(SingleChoicePickerType.GENDER, "MALE"))

        // The error flags are read right after this call; first name was given, so it stays clear.
        viewModel.handleSharedIntent(CheckoutSharedIntent.NavigateToNextScreen)
        with(viewModel.viewState.value) {
            assertEquals(listOf(true, true, true, false), listOf(emailField, lastNameField, postalCodeField, firstNameField).map { it.isError })
        }

        viewModel.handleIntent(BookingPersonFormIntent.EmailChanged("jan.kowalski@example.com"))
        viewModel.handleIntent(BookingPersonFormIntent.LastNameChanged("Kowalski"))
        viewModel.handleIntent(BookingPersonFormIntent.PostalCodeChanged("31-147"))
        viewModel.handleSharedIntent(CheckoutSharedIntent.NavigateToNextScreen)
        // Once the form is valid, going on is expected to save the person and navigate to the
        // participants form.
        await { BookingPersonFormDirection.ToParticipantsForm in effects }
        val saved = runBlocking { graph.get<GetSavedBookingPersonUseCase>()(Unit).getOrThrow() }
        // The country code PL is expected even though no intent in this test set it.
        assertEquals(listOf("jan.kowalski@example.com", "MALE", "PL", "31-147"), listOf(saved.email, saved.genderType, saved.countryCode, saved.postalCode))
    }

    @Test
    fun `the order is placed from the cart and opens its payment page, and a refused order leads to the error screen`() = runBlocking {
        // Loads the checkout's participants so each one can be saved with its own person type and
        // reference.
        val data = graph.get<GetSavedCheckoutDataUseCase>()(Unit).getOrThrow()
        graph.get<SaveBookingPersonUseCase>()(BookingPerson("jan.kowalski@example.com", "MALE", "Jan", "Kowalski", "+48", "600100200", "PL",
            "Kraków", "Długa", "5", "", "31-147", true, "1980-01-01"))
        // Index i gives each participant a distinct birth date (1980-01-01, 1980-01-02, …) and
        // first name.
        graph.get<SaveParticipantsUseCase>()(data.participants.mapIndexed { i, it ->
            Participant("1980-01-0${i + 1}", "Osoba$i", "Kowalska", "FEMALE", it.personType, it.personRef)
        })
        graph.get<SaveSelectedPaymentMethodUseCase>()(SelectedPaymentMethod("CARD", ""))

        // With only TERMS confirmed, the order is expected to be refused and the view model to
        // send ToCheckoutError.
        graph.get<SaveSelectedConfirmationsUseCase>()(listOf("TERMS"))
        graph.create(PaymentTransactionViewModel::class.java).watched()
        await { CheckoutDirection.ToCheckoutError in effects }

        // Cleared so the final check sees only the second view model's effects.
        effects.clear()
        // With INSURANCE_TERMS added, the order is expected to go through.
        graph.get<SaveSelectedConfirmationsUseCase>()(listOf("TERMS", "INSURANCE_TERMS"))
        val placed = graph.create(PaymentTransactionViewModel::class.java).watched()
        await { placed.viewState.value.pageToLoad.isNotEmpty() }
        // The payment page of the new booking, which is on the booking person's list.
        val number = placed.viewState.value.pageToLoad.substringAfterLast('/')
        assertTrue(number in graph.backend.data.user("jan.kowalski@example.com")!!.reservations)
        assertTrue(effects.isEmpty())
    }
}

/*
 * Runs the reservation list, add and details view models against the graph from standInApp(). Each
 * test starts with a market selected and a user signed in. watched() feeds a view model's side
 * effects into the shared effects list through the unconfined scope. The split test first calls
 * fetchList(), which waits until the main list view model shows its list. Only then are the
 * upcoming, historical and cancelled tab view models started, and the test waits until all three
 * are filled. The add test reuses one view model for several numbers and clears effects before
 * each attempt.
 */
package pl.valraren.feature.reservation

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.feature.reservation.add.AddReservationSideEffect
import pl.valraren.feature.reservation.add.AddReservationViewModel
import pl.valraren.feature.reservation.add.navigation.AddReservationDirection
import pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel
import pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel.ReservationPaymentTypeUiModel
import pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel
import pl.valraren.feature.reservation.list.main.ReservationListViewModel
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.standInApp
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.signIn
import standin.backend.AppGraph.Companion.await

/** Jan's reservations (stand-in data) through the list, add and details view models, signed in as the app signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationFeatureTest {

    private val graph = standInApp()
    private val effects = CopyOnWriteArrayList<Any>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * JUnit creates a new test class instance for each test method. So every test gets its own
     * graph, market choice and session.
     */
    init {
        // The market is selected before signing in.
        graph.selectMarket()
        graph.signIn()
    }

    @After
    fun stop() {
        // Collectors are cancelled before the backend stops.
        scope.cancel()
        graph.backend.stop()
    }

    /**
     * Returns the same view model, so calls can be chained. Its collector runs until stop()
     * cancels the scope.
     */
    private fun <T : MviViewModel<*>> T.watched() = apply { scope.launch { sideEffect.collect { effects += it } } }

    private fun fetchList() {
        val list = graph.create(ReservationListViewModel::class.java).watched().apply { start() }
        // Blocks until the main list view model reports its list as visible.
        await { list.viewState.value.isReservationListVisible }
    }

    @Test
    fun `the fetched list is split into upcoming, historical and cancelled tabs`() {
        fetchList()
        val upcoming = graph.create(UpcomingReservationListViewModel::class.java).apply { start() }
        val historical = graph.create(HistoricalReservationListViewModel::class.java).apply { start() }
        val canceled = graph.create(CanceledReservationListViewModel::class.java).apply { start() }
        // Each tab fills asynchronously, so the test waits until none of the three lists is empty.
        await { listOf(upcoming.viewState.value.upcomingReservations, historical.viewState.value.historicalReservations, canceled.viewState.value.canceledReservations).all { it.isNotEmpty() } }

        // The upcoming tab can hold other kinds of item. The safe cast with mapNotNull keeps only
        // reservation cards, and the numbers are compared as a set, so their order does not
        // matter.
        assertEquals(setOf("PL2025001", "PL2025030"),
            upcoming.viewState.value.upcomingReservations.mapNotNull { (it.data as? UpcomingReservationCardUiModel)?.reservationNumber }.toSet())
        // The historical and cancelled tabs are compared as ordered lists holding one number each.
        assertEquals(listOf("PL2024117"), historical.viewState.value.historicalReservations.map { it.data.reservationNumber })
        assertEquals(listOf("PL2025014"), canceled.viewState.value.canceledReservations.map { it.data.reservationNumber })
    }

    @Test
    fun `a wrong number is an input error, another market's number goes back with its alert, a right one is added`() {
        val viewModel = graph.get<AddReservationViewModel>().watched()
        // Clears effects first, so each attempt is judged only by its own effects. The number is
        // written straight into the view state before validating.
        fun add(number: String) {
            effects.clear()
            viewModel.viewState.value.reservationNumber = number
            viewModel.onFormValidated()
            // Waits for an effect and also for the add button's progress to hide, so the request
            // has finished.
            await { effects.isNotEmpty() && !viewModel.viewState.value.isAddButtonProgressVisible }
        }

        add("PL2099999")
        // single() also proves that a wrong number emits exactly one effect.
        assertTrue(effects.single() is AddReservationSideEffect.ShowInputError)
        add("CZ2025007")
        // Only the first effect is checked, because this case may emit more than one.
        assertTrue(effects.first() is AddReservationDirection.NavigateUpWithOtherMarketErrorResult)
        add("PL2025077")
        assertTrue(effects.single() is AddReservationDirection.NavigateUpWithSuccessResult)
    }

    @Test
    fun `the details show the flight's travellers and the open payment with its due date`() {
        // Starts with reservation PL2025001, the text "0" and the departure direction.
        val flights = graph.get<ReservationFlightsViewModel>().apply { start("PL2025001", "0", ReservationFlightType.DEPARTURE) }
        await { flights.viewState.value.isContentVisible }
        // One departure flight is expected for PL2025001.
        assertEquals(1, flights.viewState.value.flights.size)
        val flight = graph.get<ReservationFlightDetailsViewModel>().apply { start("PL2025001", "0", ReservationFlightType.DEPARTURE) }
        await { flight.viewState.value.travellers.isNotEmpty() }
        // The departure flight lists three travellers.
        assertEquals(3, flight.viewState.value.travellers.size)
        assertTrue(flight.viewState.value.airlines.isNotEmpty() && flight.viewState.value.flightDuration.isNotEmpty())

        val payment = graph.get<ReservationPaymentViewModel>().apply { start("PL2025001") }
        // The payment rows are read only after loading has finished.
        await { !payment.viewState.value.isLoadingVisible }
        val rows = payment.viewState.value.paymentUiModels.map { it.data }
        // Rows come in this order: advance first, then surcharge. The index checks below rely on
        // that order.
        assertEquals(listOf(ReservationPaymentTypeUiModel.ADVANCE_PAYMENT, ReservationPaymentTypeUiModel.SURCHARGE_PAYMENT), rows.map { it.paymentType })
        // The advance is paid: no due date and no button; the surcharge is due.
        assertFalse(rows[0].isButtonVisible || rows[0].dateHelperText.isNotEmpty())
        assertTrue(rows[1].isButtonVisible && rows[1].dateHelperText.isNotEmpty())
    }
}

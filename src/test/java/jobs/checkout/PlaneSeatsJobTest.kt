package jobs.checkout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.HostRunner
import standin.backend.BackendStandIn
import com.syveza.tui.R
import pl.valraren.app.main.AppRun
import pl.valraren.feature.checkout.upsell.insurance.InsurancesIntent
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapIntent
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapViewModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryIntent
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryViewModel
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassViewModel

/** Job 12: the seats of both flights, chosen on the seat map the checkout opens after the insurance and the flight class. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class PlaneSeatsJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a seat a traveller is taken on each flight, one more is refused, and the seats go to the cart and the total, until skipped on the map again`() {
        val run = CheckoutRun(backend).startCheckout()
        // An insurance is picked first because the checkout refuses to go on from that screen
        // without a choice.
        val insurances = run.screen<InsurancesViewModel> { it.viewState.value.insuranceUiModels.isNotEmpty() }
        insurances.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD"))
        run.waitFor("insurance chosen") { insurances.viewState.value.insuranceUiModels.single().upsellUiModels.any { it.isSelected == true } }
        // The baseline is read after the insurance is priced in, so later differences come only
        // from the seats.
        val total = run.total()
        val chosen = mutableListOf<String>()
        // No flight class is chosen: once its upsells have loaded, next leads on to the seat map
        // of the first flight.
        run.nextTo<FlightClassViewModel>()
        run.screen<FlightClassViewModel> { it.viewState.value.upsellUiModels.isNotEmpty() }
        run.next()
        for (flight in 0..1) {
            // Both checks are needed, because the map's view model can be on top before its seat
            // rows have arrived.
            run.waitFor("seat map $flight") { AppRun.currentScreen(run.activity) == R.id.plane_seat_map && run.viewModel<PlaneSeatMapViewModel>().viewState.value.planeSeatMap.isNotEmpty() }
            val map = run.viewModel<PlaneSeatMapViewModel>()
            // The row is the list index and the column comes from the tile, and only available
            // seats are kept. For example, with two available seats in row 0 and one in row 1, the
            // three triples are in row order: (0, c1, s1), (0, c2, s2), (1, c3, s3).
            val seats = map.viewState.value.planeSeatMap.flatMapIndexed { row, tiles ->
                tiles.mapNotNull { tile -> (tile.tileType as? AvailableSeatUiModel)?.let { Triple(row, tile.column, it) } }
            }.take(3)
            seats.forEach { (row, column, seat) -> map.handleIntent(PlaneSeatMapIntent.AvailableSeatPressed(seat, row, column)) }
            // Two travellers: the third seat is one too many and is not taken.
            run.waitFor("two seats") { map.viewState.value.selectedSeatsCount == 2 }
            // The order counts: the first two pressed seats must appear in the order they were
            // pressed.
            assertEquals(seats.take(2).map { it.third.code }, map.viewState.value.selectedSeats)
            chosen += map.viewState.value.selectedSeats
            map.handleIntent(PlaneSeatMapIntent.NextButtonPressed)
            // Both flights use the same screen id, so the second flight is recognised by a
            // different view model instance (`!==`). After the last flight it is recognised by the
            // screen leaving the map.
            run.waitFor("next flight") { AppRun.currentScreen(run.activity) != R.id.plane_seat_map || run.viewModel<PlaneSeatMapViewModel>() !== map }
        }
        run.waitFor("checkout") { AppRun.currentScreen(run.activity) == R.id.checkout_main }
        run.screen<PlaneSeatSummaryViewModel>()
        run.waitFor("seats in the total") { run.total() != total }
        // All seat PUT bodies are joined into one string, so a code found in any request counts.
        val sent = backend.requests.filter { it.method == "PUT" && it.path.endsWith("/checkout/seats") }.joinToString { it.body }
        assertTrue(sent, chosen.all { it in sent })

        // "Change seats" opens the map again; its "Skip choice" leads back and takes the seats out of the cart and the total.
        run.screen<PlaneSeatSummaryViewModel>().handleIntent(PlaneSeatSummaryIntent.ChangeSeatsButtonPressed)
        run.waitFor("seat map again") { AppRun.currentScreen(run.activity) == R.id.plane_seat_map && run.viewModel<PlaneSeatMapViewModel>().viewState.value.planeSeatMap.isNotEmpty() }
        run.viewModel<PlaneSeatMapViewModel>().handleIntent(PlaneSeatMapIntent.ResignButtonPressed)
        run.waitFor("checkout again") { AppRun.currentScreen(run.activity) == R.id.checkout_main }
        run.waitFor("the total without the seats") { run.total() == total }
        assertTrue(backend.data.carts.values.single().seats.isEmpty())
    }
}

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
import pl.valraren.feature.checkout.main.CheckoutDialogType
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.upsell.baggagechecked.BaggageCheckedIntent
import pl.valraren.feature.checkout.upsell.baggagechecked.BaggageCheckedViewModel
import pl.valraren.feature.checkout.upsell.baggageski.BaggageSkiIntent
import pl.valraren.feature.checkout.upsell.baggageski.BaggageSkiViewModel
import pl.valraren.feature.checkout.upsell.elasticpackage.ElasticPackageIntent
import pl.valraren.feature.checkout.upsell.elasticpackage.ElasticPackageViewModel
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassIntent
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesIntent
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeIntent
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeViewModel
import pl.valraren.feature.checkout.upsell.transfer.TransferIntent
import pl.valraren.feature.checkout.upsell.transfer.TransferViewModel
import pl.valraren.feature.checkout.information.InformationSummaryViewModel
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryViewModel
import pl.valraren.app.main.AppRun
import com.syveza.tui.R

/** Jobs 11, 13 and 14: the upsell screens the checkout leads through after "book", each put in the cart. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class UpsellJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /**
     * The slash is part of the suffix, so the id "BAG_20" does not match a path ending in
     * "/checkout/upsells/XBAG_20".
     */
    private fun added(id: String) = backend.requests.any { it.method == "PUT" && it.path.endsWith("/checkout/upsells/$id") }

    /** Picks [id] with [press] and waits until the summary's total has changed. */
    private fun CheckoutRun.pick(id: String, press: () -> Unit) {
        // The total is read before the press, so the wait compares against the value from before
        // the choice.
        val before = total()
        press()
        waitFor("$id in the total") { total() != before }
        // The id is the assertion message, so a failure names the upsell that was never sent.
        assertTrue(id, added(id))
    }

    @Test
    fun `insurance - continuing without a choice is refused, a variant picked is priced in the total`() {
        val run = CheckoutRun(backend).startCheckout()
        val insurances = run.screen<InsurancesViewModel> { it.viewState.value.insuranceUiModels.isNotEmpty() }
        // Next is pressed with nothing chosen. The refusal shows as a dialog state on the main
        // checkout view model, not on the insurance screen.
        run.next()
        val checkout = run.viewModel<CheckoutViewModel>()
        assertEquals(CheckoutDialogType.UpsellValidationErrorDialog, checkout.viewState.value.dialog)
        // The dialog is closed through its own intent, as its button would close it, before the
        // valid choice is made.
        checkout.handleIntent(CheckoutIntent.UpsellValidationErrorDialogClosed)

        run.pick("INS_OPTIMAL") { insurances.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_OPTIMAL")) }
        run.nextTo<BaggageCheckedViewModel>()
    }

    @Test
    fun `flight class - the premium class picked opens the seat maps, then the total holds the class and the baggage follows`() {
        val run = CheckoutRun(backend).startCheckout()
        // The insurance is only a precondition here, because without it the checkout would not
        // move on.
        run.pick("INS_STANDARD") { run.screen<InsurancesViewModel> { it.viewState.value.insuranceUiModels.isNotEmpty() }.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD")) }
        run.nextTo<FlightClassViewModel>()
        val flightClass = run.screen<FlightClassViewModel> { it.viewState.value.upsellUiModels.isNotEmpty() }
        val before = run.total()
        // `pick` is not used for the class: the press first leads to the seat maps, and the total
        // can be read only after them.
        flightClass.handleIntent(FlightClassIntent.UpsellButtonPressed("FC_PREMIUM"))
        // The class changes the seats: they are chosen again on the seat maps, then the summary shows the total.
        run.waitFor("seat map") { AppRun.currentScreen(run.activity) == R.id.plane_seat_map }
        run.skipSeats()
        run.screen<PlaneSeatSummaryViewModel>()
        assertTrue(added("FC_PREMIUM"))
        val premium = flightClass.viewState.value.upsellUiModels.single()
        assertTrue(premium.isSelected)
        // Keeps only the digits of a price text. For example, "4 500 zł" becomes 4500; with a 300
        // premium, a total of "4 800 zł" passes. This holds only while all prices use the same
        // format.
        fun amount(price: String) = price.filter(Char::isDigit).toInt()
        assertEquals(amount(before) + amount(premium.priceValue), amount(run.total()))
        run.nextTo<BaggageCheckedViewModel>()
    }

    @Test
    fun `baggage, ski baggage, transfer, price guarantee and elastic package - each picked goes to the cart, and the information summary follows`() {
        val run = CheckoutRun(backend).startCheckout()
        run.pick("INS_STANDARD") { run.screen<InsurancesViewModel> { it.viewState.value.insuranceUiModels.isNotEmpty() }.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD")) }
        run.nextTo<BaggageCheckedViewModel>()
        run.pick("BAG_20") { run.screen<BaggageCheckedViewModel> { it.viewState.value.upsellCardUiModels.isNotEmpty() }.handleIntent(BaggageCheckedIntent.UpsellButtonPressed("BAG_20")) }
        run.nextTo<BaggageSkiViewModel>()
        val ski = run.screen<BaggageSkiViewModel> { it.viewState.value.upsellCardUiModels.isNotEmpty() }
        assertEquals(listOf("Komplet nart" to "narty lub snowboard z butami, do 20 kg"), ski.viewState.value.upsellCardUiModels.map { it.heading to it.description })
        run.pick("SKI_1") { ski.handleIntent(BaggageSkiIntent.OnUpsellButtonClicked("SKI_1")) }
        assertTrue(ski.viewState.value.upsellCardUiModels.single().isSelected)
        // Both ids are in the cart, so picking ski baggage keeps the checked baggage chosen before
        // it.
        assertTrue(backend.data.carts.values.single().upsells.containsAll(listOf("BAG_20", "SKI_1")))
        run.nextTo<TransferViewModel>()
        run.pick("TRF_PRIVATE") { run.screen<TransferViewModel> { it.viewState.value.upsellUiModels.isNotEmpty() }.handleIntent(TransferIntent.SelectUpsellButtonPressed("TRF_PRIVATE")) }
        run.nextTo<PriceGuaranteeViewModel>()
        run.pick("PG_STANDARD") { run.screen<PriceGuaranteeViewModel> { it.viewState.value.upsellCardUiModels.isNotEmpty() }.handleIntent(PriceGuaranteeIntent.UpsellButtonPressed("PG_STANDARD")) }
        run.nextTo<ElasticPackageViewModel>()
        val elastic = run.screen<ElasticPackageViewModel> { it.viewState.value.upsells.isNotEmpty() }
        assertEquals("Pakiet Elastyczny", elastic.viewState.value.heading)
        run.pick("GTZW_FLEX") { elastic.handleIntent(ElasticPackageIntent.UpsellButtonPressed("GTZW_FLEX")) }
        // The selection must also show on the card itself, not only in the cart and the total.
        assertTrue(elastic.viewState.value.upsells.single().isSelected)
        run.nextTo<InformationSummaryViewModel>()
    }
}

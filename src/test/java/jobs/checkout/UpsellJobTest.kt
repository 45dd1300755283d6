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
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassIntent
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesIntent
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeIntent
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeViewModel
import pl.valraren.feature.checkout.upsell.transfer.TransferIntent
import pl.valraren.feature.checkout.upsell.transfer.TransferViewModel
import pl.valraren.feature.checkout.information.InformationSummaryViewModel

/** Jobs 11, 13 and 14: the upsell screens the checkout leads through after "book", each put in the cart. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class UpsellJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    private fun added(id: String) = backend.requests.any { it.method == "PUT" && it.path.endsWith("/checkout/upsells/$id") }

    /** Picks [id] with [press] and waits until the summary's total has changed. */
    private fun CheckoutRun.pick(id: String, press: () -> Unit) {
        val before = total()
        press()
        waitFor("$id in the total") { total() != before }
        assertTrue(id, added(id))
    }

    @Test
    fun `insurance - continuing without a choice is refused, a variant picked is priced in the total`() {
        val run = CheckoutRun(backend).startCheckout()
        val insurances = run.screen<InsurancesViewModel>()
        run.next()
        val checkout = run.viewModel<CheckoutViewModel>()
        assertEquals(CheckoutDialogType.UpsellValidationErrorDialog, checkout.viewState.value.dialog)
        checkout.handleIntent(CheckoutIntent.UpsellValidationErrorDialogClosed)

        run.pick("INS_OPTIMAL") { insurances.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_OPTIMAL")) }
        println("== " + run.text())
        run.next()
        run.screen<BaggageCheckedViewModel>()
    }

    @Test
    fun `flight class - the premium class picked is priced, picked again it leaves the cart`() {
        val run = CheckoutRun(backend).startCheckout()
        run.screen<InsurancesViewModel>().handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD"))
        run.next()
        run.screen<BaggageCheckedViewModel>()
        run.next()
        val flightClass = run.screen<FlightClassViewModel>()
        val before = run.total()
        run.pick("FC_PREMIUM") { flightClass.handleIntent(FlightClassIntent.UpsellButtonPressed("FC_PREMIUM")) }
        println("== " + run.text())
        flightClass.handleIntent(FlightClassIntent.UpsellButtonPressed("FC_PREMIUM"))
        run.waitFor("premium class removed") { run.total() == before }
        run.next()
        run.screen<TransferViewModel>()
    }

    @Test
    fun `baggage, transfer and price guarantee - each picked goes to the cart, and the information summary follows`() {
        val run = CheckoutRun(backend).startCheckout()
        run.screen<InsurancesViewModel>().handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD"))
        run.next()
        run.pick("BAG_20") { run.screen<BaggageCheckedViewModel>().handleIntent(BaggageCheckedIntent.UpsellButtonPressed("BAG_20")) }
        run.next()
        run.screen<FlightClassViewModel>()
        run.next()
        run.pick("TRF_PRIVATE") { run.screen<TransferViewModel>().handleIntent(TransferIntent.SelectUpsellButtonPressed("TRF_PRIVATE")) }
        run.next()
        run.pick("PG_STANDARD") { run.screen<PriceGuaranteeViewModel>().handleIntent(PriceGuaranteeIntent.UpsellButtonPressed("PG_STANDARD")) }
        run.next()
        run.screen<InformationSummaryViewModel>()
        println("== " + run.text())
    }
}

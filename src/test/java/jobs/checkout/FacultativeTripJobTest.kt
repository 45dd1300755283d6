package jobs.checkout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorIntent
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorViewModel
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsViewModel
import pl.valraren.feature.checkout.upsell.facultativetrip.list.FacultativeTripsListIntent
import pl.valraren.feature.checkout.upsell.facultativetrip.list.FacultativeTripsListViewModel
import pl.valraren.feature.checkout.payment.method.PaymentMethodViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormViewModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormIntent
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormViewModel
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormViewModel

/** Job 15: an optional trip of the destination, chosen in the checkout's trip list, configured and put in the cart. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class FacultativeTripJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a trip of the list is configured for two on a day of the stay and goes to the cart and the total, and its participants form asks what it needs`() {
        val run = CheckoutRun(backend).startCheckout()
        val list = run.passUpsellsTo<FacultativeTripsListViewModel>()
        // The items are read only after the list's screen state is hidden, so the emptiness check
        // below tests the loaded list.
        run.waitFor("trips") { !list.viewState.value.isScreenStateVisible }
        val trips = list.viewState.value.items
        assertTrue(trips.isNotEmpty())
        // The total is captured before the trip is selected so that the later wait can see it
        // change.
        val total = run.total()
        list.handleIntent(FacultativeTripsListIntent.SelectButtonPressed(trips.first().id))

        run.waitFor("trip details") { AppRun.currentScreen(run.activity) == R.id.facultative_trip_details }
        val details = run.viewModel<FacultativeTripDetailsViewModel>()
        run.waitFor("trip details loaded") { !details.viewState.value.isLoading }
        // The price card's button leads on to the configurator, and it is pressed only after the
        // details have finished loading.
        details.handleIntent(FacultativeTripDetailsIntent.PriceCardButtonPressed)

        run.waitFor("configurator") { AppRun.currentScreen(run.activity) == R.id.facultative_trip_configurator }
        val configurator = run.viewModel<FacultativeTripConfiguratorViewModel>()
        configurator.handleIntent(FacultativeTripConfiguratorIntent.DateTextFieldPressed)
        run.pick("0", back = R.id.facultative_trip_configurator)
        // Then its ticket option, hour and language, each the first its picker offers.
        listOf<Pair<(FacultativeTripConfiguratorUiModel) -> Boolean, FacultativeTripConfiguratorIntent>>(
            { it: FacultativeTripConfiguratorUiModel -> it.isTicketOptionVisible } to FacultativeTripConfiguratorIntent.TicketOptionsTextFieldPressed,
            { it: FacultativeTripConfiguratorUiModel -> it.isHourVisible } to FacultativeTripConfiguratorIntent.HourTextFieldPressed,
            { it: FacultativeTripConfiguratorUiModel -> it.isLanguageVisible } to FacultativeTripConfiguratorIntent.LanguageTextFieldPressed,
        ).forEach { (shown, press) ->
            run.waitFor("\$press") { shown(configurator.viewState.value.uiModel) }
            // Each field is pressed only once its visibility flag is true, in this order: ticket
            // option, then hour, then language.
            configurator.handleIntent(press)
            run.pick(null, back = R.id.facultative_trip_configurator)
        }
        run.waitFor("tickets") { configurator.viewState.value.uiModel.facultativeTripProducts.isNotEmpty() }
        // The first product is the one given participants. The last product, checked below, stays
        // disabled until then.
        val adult = configurator.viewState.value.uiModel.facultativeTripProducts.first()
        // No ticket counted yet: the save button stays off (and the child ticket waits for an adult one).
        assertFalse(configurator.viewState.value.uiModel.isSaveButtonEnabled)
        assertFalse(configurator.viewState.value.uiModel.facultativeTripProducts.last().isEnabled)
        // Two participants on the first product is what the following wait expects to turn the
        // save button on.
        configurator.handleIntent(FacultativeTripConfiguratorIntent.ProductParticipantsChanged(adult.productId, 2))
        run.waitFor("save enabled") { configurator.viewState.value.uiModel.isSaveButtonEnabled }
        configurator.handleIntent(FacultativeTripConfiguratorIntent.SaveButtonPressed)

        run.waitFor("back in the checkout") { AppRun.currentScreen(run.activity) == R.id.checkout_main }
        run.waitFor("trip in the total") { run.total() != total }
        // The list screen is reached again, and the selected trip must be the one picked, matched
        // by id.
        run.screen<FacultativeTripsListViewModel> { it.viewState.value.items.single { trip -> trip.id == trips.first().id }.isSelected }
        assertTrue(backend.requests.any { it.method == "PUT" && it.path.endsWith("/checkout/facultative-trips/${trips.first().id}") })

        // After the booking person and the participants, the trip's own form (job 16) asks what the trip needs (the
        // booker's phone, each participant's name); filled in, the payment method follows.
        run.nextTo<BookingPersonFormViewModel>()
        run.fillBookingPerson(run.screen<BookingPersonFormViewModel> { !it.viewState.value.isLoading })
        run.fillParticipants(run.screen<ParticipantsFormViewModel> { !it.viewState.value.isLoading })
        val tripForm = run.screen<FacultativeTripParticipantsFormViewModel> { !it.viewState.value.isLoading }
        // The booker's field keys come first, then each participant's keys in order: one phone and
        // one fullName for each of the two participants.
        assertEquals(listOf("phone", "fullName", "fullName"), tripForm.viewState.value.let { it.bookingPersonFieldsConfig.keys.toList() + it.participants.flatMap { p -> p.fieldConfig.keys } })
        // Left empty, they are flagged and the payment waits.
        fun fields() = tripForm.viewState.value.let { it.bookingPersonFieldsConfig.values + it.participants.flatMap { p -> p.fieldConfig.values } }
        // The labels must be on screen before the next step, so that the error check below tests
        // fields the user could see.
        run.waitFor("the trip's form") { run.text().containsAll(fields().map { it.field.label }) }
        run.next()
        // With every field left empty, the next step flags all three, in the same order as the
        // keys above.
        assertEquals(listOf(true, true, true), fields().map { it.field.isError })
        tripForm.handleIntent(FacultativeTripParticipantsFormIntent.BookingPersonFieldChanged("phone", "600100200"))
        // Indexes 0 and 1 match the two participants whose fullName fields were listed.
        listOf("Anna Kowalska", "Jan Kowalski").forEachIndexed { i, name -> tripForm.handleIntent(FacultativeTripParticipantsFormIntent.ParticipantFieldChanged(i, "fullName", name)) }
        run.next()
        // This passes once the payment method's view model is reached, which shows the filled form
        // was accepted.
        run.screen<PaymentMethodViewModel>()
    }
}

package jobs.checkout

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import pl.quararo.market.main.MarketIntent
import pl.quararo.market.main.MarketViewModel
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.MainActivity
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.picker.SingleChoicePickerIntent
import pl.valraren.feature.checkout.picker.SingleChoicePickerViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesIntent
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapIntent
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapViewModel
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormIntent
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormViewModel
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormIntent
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormViewModel
import pl.valraren.feature.hotelcard.main.HotelCardIntent
import pl.valraren.feature.hotelcard.main.HotelCardViewModel
import pl.valraren.library.repositories.domain.model.market.MarketType
import standin.backend.BackendStandIn
import standin.backend.OfferQuery

/**
 * Test helper of the checkout jobs: the program from its start (market chosen) to an offer's hotel card,
 * opened by its deep link, and its "book" button; then the checkout's screens, each driven through its own
 * view model as its buttons do (the inner compose-destinations screens through the view model store of
 * their back stack entry), and the price summary sheet's "continue".
 */
internal class CheckoutRun(val backend: BackendStandIn) {

    private val run = AppRun(backend)

    init {
        // Frames come with the clock (idleFor) instead of each vsync advancing it: the checkout's
        // skeletons and timers animate for ever and would otherwise never let the looper go idle.
        ShadowChoreographer.setPaused(true)
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** An offer of the stand-in with a flight, for two adults. */
    val offerCode: String = backend.data.let { data ->
        data.catalog.search(OfferQuery(data.market("pl"), null, listOf("WAW"), catalog = data.catalog)).first { it.airport != null }.code
    }

    /** Starts the program, chooses the market, opens the offer's hotel card and presses "book". */
    fun startCheckout(): CheckoutRun {
        start()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tui://hotelcard/offer/$offerCode")))
        waitFor { AppRun.currentScreen(activity) == R.id.hotel_card }
        viewModel<HotelCardViewModel>().handleIntent(HotelCardIntent.PurchaseButtonPressed)
        waitFor { AppRun.currentScreen(activity) == R.id.checkout_main }
        return this
    }

    /** Starts the program and chooses the market, up to the start screen. */
    fun start() {
        controller = run.launch(AppRun.MARKET_SCREEN, AppRun.START_SCREEN)
        if (AppRun.currentScreen(activity) == AppRun.MARKET_SCREEN) {
            val market = viewModel<MarketViewModel>()
            market.handleIntent(MarketIntent.MarketSelected(MarketType.PL.ordinal))
            idle()
            market.handleIntent(MarketIntent.MarketCtaPressed)
            waitFor { AppRun.currentScreen(activity) == AppRun.START_SCREEN }
        }
    }

    fun idle(steps: Int = 5) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(200) { if (condition()) return idle(); idle(1) }
        error("No $what; at ${AppRun.currentScreen(activity)?.let(activity.resources::getResourceEntryName)}: ${text()}")
    }

    /** Waits for a view of type [T] in the window and returns it. */
    fun <T : View> waitForView(type: Class<T>, root: () -> View = { activity.window.decorView }): T {
        fun find(view: View): T? = if (type.isInstance(view) && view.isShown) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        waitFor(type.simpleName) { find(root()) != null }
        return find(root())!!
    }

    fun text(): List<String> = AppRun.visibleText(activity)

    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(fragment)[T::class.java]

    /** Presses the checkout's "continue" (the price summary sheet's button). */
    fun next() {
        viewModel<CheckoutViewModel>().handleIntent(CheckoutIntent.ContinuePressed)
        idle(10)
    }

    /**
     * The total the price summary sheet shows under its heading, once it is there: while the price loads the
     * sheet shows none (the button's label follows the heading then).
     */
    fun total(): String {
        fun shown() = text().let { shown -> shown.indexOf("Total price").takeIf { it >= 0 }?.let { shown.getOrNull(it + 1) } }
            ?.takeIf { it == viewModel<CheckoutViewModel>().viewState.value.summary.price }
        waitFor("the total") { shown() != null }
        return shown()!!
    }

    /** Waits for the inner destination whose view model is [T] and returns that view model. */
    inline fun <reified T : ViewModel> screen(crossinline ready: (T) -> Boolean = { true }): T {
        waitFor(T::class.java.simpleName) { runCatching { ready(innerViewModel<T>()) }.getOrDefault(false) }
        return innerViewModel<T>()
    }

    /**
     * Presses "continue" until the inner destination whose view model is [T] shows (a press may come while the
     * last choice is saved); the seat map met on the way is left without seats.
     */
    inline fun <reified T : ViewModel> nextTo(): T {
        repeat(20) {
            if (AppRun.currentScreen(activity) == R.id.plane_seat_map) skipSeats() else next()
            if (runCatching { innerViewModel<T>() }.isSuccess) return screen<T>()
        }
        return screen<T>()
    }

    /** Passes the seat map of each flight without choosing seats ("skip" would lead back to the screen before). */
    fun skipSeats() {
        while (AppRun.currentScreen(activity) == R.id.plane_seat_map) {
            val map = viewModel<PlaneSeatMapViewModel>()
            waitFor("seat map") { map.viewState.value.planeSeatMap.isNotEmpty() }
            map.handleIntent(PlaneSeatMapIntent.NextButtonPressed)
            waitFor("next seat map") { AppRun.currentScreen(activity) != R.id.plane_seat_map || viewModel<PlaneSeatMapViewModel>() !== map }
        }
    }

    /** Takes the standard insurance and passes the other upsells, up to the booking person form. */
    fun passUpsells(): CheckoutRun = apply { passUpsellsTo<BookingPersonFormViewModel>() }

    /** Starts the checkout and passes its upsells, up to the booking person form once it has loaded. */
    fun toBookingPersonForm(): BookingPersonFormViewModel =
        startCheckout().passUpsells().screen { !it.viewState.value.isLoading }

    /** Takes the standard insurance and passes the next screens up to the one of [T]. */
    inline fun <reified T : ViewModel> passUpsellsTo(): T {
        val insurances = screen<InsurancesViewModel> { it.viewState.value.insuranceUiModels.isNotEmpty() }
        val total = total()
        insurances.handleIntent(InsurancesIntent.InsuranceSelectPressed("INS_STANDARD"))
        waitFor("insurance in the total") { total() != total }
        return nextTo<T>()
    }

    /** Answers the single choice picker the screen opened (with its first value when [id] is null), as its list does on a tap. */
    fun pick(id: String?, back: Int = R.id.checkout_main) {
        waitFor("picker") { AppRun.currentScreen(activity) == R.id.single_choice_picker }
        val picker = viewModel<SingleChoicePickerViewModel>()
        waitFor("picker values") { picker.viewState.value.uiModels.isNotEmpty() }
        picker.handleIntent(SingleChoicePickerIntent.ValuePicked(id ?: picker.viewState.value.uiModels.first().id))
        waitFor("back from the picker") { AppRun.currentScreen(activity) == back }
    }

    /** Fills the booking person form (with [email]) and goes on to the participants. */
    fun fillBookingPerson(form: BookingPersonFormViewModel, email: String = "jan.kowalski@example.com") {
        form.handleIntent(BookingPersonFormIntent.GenderFieldPressed)
        pick("MALE")
        listOf(
            BookingPersonFormIntent.EmailChanged(email), BookingPersonFormIntent.FirstNameChanged("Jan"),
            BookingPersonFormIntent.LastNameChanged("Kowalski"), BookingPersonFormIntent.PhoneNumberChanged("600100200"),
            BookingPersonFormIntent.CityChanged("Kraków"), BookingPersonFormIntent.StreetChanged("Długa"),
            BookingPersonFormIntent.HouseNumberChanged("5"), BookingPersonFormIntent.PostalCodeChanged("31-147"),
            BookingPersonFormIntent.BirthDatePickerDialogConfirmPressed(315532800000L),
        ).forEach(form::handleIntent)
        next()
    }

    /** Fills in every participant of the form (names, birth date, gender) and goes on to the payment method. */
    fun fillParticipants(form: ParticipantsFormViewModel) {
        form.viewState.value.rooms.flatMap { it.participants }.forEachIndexed { i, person ->
            form.handleIntent(ParticipantsFormIntent.FirstNameChanged(person.personRef, listOf("Anna", "Jan", "Ewa")[i]))
            form.handleIntent(ParticipantsFormIntent.LastNameChanged(person.personRef, "Kowalska"))
            form.handleIntent(ParticipantsFormIntent.BirthDatePickerDialogConfirmPressed(person.personRef, 315532800000L + i * 86400000L))
            form.handleIntent(ParticipantsFormIntent.GenderFieldPressed(person.personRef))
            pick("FEMALE")
        }
        next()
    }

    /** The view model of a destination of the checkout's inner (compose-destinations) graph. */
    inline fun <reified T : ViewModel> innerViewModel(): T {
        val navController = ViewModelProvider(fragment)[Class.forName("androidx.navigation.NavControllerViewModel") as Class<ViewModel>]
        val stores = navController.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navController) as Map<*, *>
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + T::class.java.canonicalName
        return stores.values.map { it as ViewModelStore }.first { key in it.keys() }.let {
            ViewModelProvider(it, object : ViewModelProvider.Factory {})[T::class.java]
        }
    }
}

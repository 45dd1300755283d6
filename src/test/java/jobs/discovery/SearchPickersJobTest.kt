/*
 * Drives the start screen's search box through its pickers by sending intents straight to each
 * picker's view model. It then checks the labels the start screen shows afterwards and the JSON
 * body of the app's last request to a path ending in global-search. One test runs airports,
 * destinations, stay length and dates in turn, returning to the start screen after each picker.
 * The other sets participants, where confirming is refused until the child's birth date is given.
 */
package jobs.discovery

import com.syveza.tui.R
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.app.main.MainActivity
import pl.valraren.feature.search.airportspicker.AirportsPickerIntent
import pl.valraren.feature.search.airportspicker.AirportsPickerViewModel
import pl.valraren.feature.search.destinationpicker.DestinationPickerIntent
import pl.valraren.feature.search.destinationpicker.DestinationPickerViewModel
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent
import pl.valraren.feature.search.participantspicker.ParticipantsPickerViewModel
import pl.valraren.feature.search.periodpicker.PeriodPickerIntent
import pl.valraren.feature.search.periodpicker.PeriodPickerViewModel
import pl.valraren.feature.search.staylength.StayLengthPickerIntent
import pl.valraren.feature.search.staylength.StayLengthPickerViewModel
import pl.valraren.feature.common.search.SearchItemUiModel.Type as SearchItemType
import pl.valraren.feature.start.StartIntent
import pl.valraren.feature.start.StartViewModel
import standin.backend.BackendStandIn

/** Job 3: the search pickers of the start screen's search box. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class SearchPickersJobTest {

    /**
     * Built with each test instance, so every test method gets its own backend and request log;
     * stop() shuts it down after the test.
     */
    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    /** Presses the search box's item of [type], as the start screen's item does, up to its picker. */
    private fun MainActivity.pick(type: SearchItemType, picker: Int) {
        // The item is looked up by type in the start view model's current state; first throws if
        // the search box has no such item, so the test fails at this step.
        val start = screenModel<StartViewModel>()
        start.handleIntent(StartIntent.SearchItemSelected(start.viewState.value.search.searchItems.first { it.type == type }))
        // The caller asks for the picker's view model only after this wait returns.
        waitForScreen(picker)
    }

    @Test
    fun `airports, destinations, stay length and dates picked on their pickers narrow the search`() {
        val activity = AppRun(backend).toStartScreen()
        activity.pick(SearchItemType.Airport, R.id.search_airports_picker)
        activity.waitForText("Katowice - Pyrzowice")
        val airports = activity.screenModel<AirportsPickerViewModel>()
        // GDN is selected twice so that it ends up unselected: the final assertion expects WAW and
        // KTW in the request and GDN nowhere in it.
        listOf("WAW", "KTW", "GDN", "GDN").forEach { airports.handleIntent(AirportsPickerIntent.AirportSelected(it)) }
        airports.handleIntent(AirportsPickerIntent.SelectPressed)
        activity.waitForScreen(AppRun.START_SCREEN)

        activity.pick(SearchItemType.Destination, R.id.search_destination_picker)
        activity.waitForText("Kreta")
        val destinations = activity.screenModel<DestinationPickerViewModel>()
        destinations.handleIntent(DestinationPickerIntent.DestinationSelected("GR-CRE", true))
        destinations.handleIntent(DestinationPickerIntent.DestinationSelected("EG", true))
        destinations.handleIntent(DestinationPickerIntent.SelectPressed)
        activity.waitForScreen(AppRun.START_SCREEN)
        activity.waitForText("2 destinations")

        activity.pick(SearchItemType.StayLength, R.id.search_stay_length_picker)
        activity.waitForText("6-8 nocy")
        val stay = activity.screenModel<StayLengthPickerViewModel>()
        // The choice goes by the id of the entry labelled "6-8 nocy", so that label must exist;
        // the request must then carry durationFrom 6 and durationTo 8.
        stay.handleIntent(StayLengthPickerIntent.StayLengthSelected(stay.viewState.value.stayLengths.first { it.label == "6-8 nocy" }.id))
        stay.handleIntent(StayLengthPickerIntent.SelectPressed)
        activity.waitForScreen(AppRun.START_SCREEN)
        activity.waitForText("6-8 nocy")

        activity.pick(SearchItemType.Date, R.id.search_period_picker)
        val period = activity.screenModel<PeriodPickerViewModel>()
        // The calendar's dates arrive after the picker opens; more than three are needed because
        // days[3] is read below.
        waitUntil("the calendar loaded") { period.viewState.value.selectableDates.size > 3 }
        val days = period.viewState.value.selectableDates.sorted()
        // After sorting, days[0] is the earliest selectable date and days[3] the fourth, so the
        // two selections span at least four dates; idle() between them lets the first selection
        // apply before the second is sent.
        listOf(days[0], days[3]).forEach { period.handleIntent(PeriodPickerIntent.DateSelected(it)); idle() }
        period.handleIntent(PeriodPickerIntent.SelectPressed)
        activity.waitForScreen(AppRun.START_SCREEN)
        val start = activity.screenModel<StartViewModel>()
        val dateItem = { start.viewState.value.search.searchItems.first { it.type == SearchItemType.Date }.label }
        // The label is read anew on each check, and a range label contains " - "; the failure
        // message shows the label as it was when waiting began.
        waitUntil("a date range in the search box, not '${dateItem()}'") { " - " in dateItem() }
        activity.waitForText(dateItem())
        // The latest global-search request is the one made after all four picks; its body is
        // matched as raw text, so the airport codes are checked together with their JSON quotes.
        val search = backend.requests.last { it.path.endsWith("global-search") }.body
        assertTrue(search, "\"WAW\"" in search && "\"KTW\"" in search && "GDN" !in search && "GR-CRE" in search)
        assertTrue(search, "\"durationFrom\":6" in search && "\"durationTo\":8" in search && "\"startDate\"" in search)
    }

    @Test
    fun `participants need each child's birth date before the search takes them`() {
        val activity = AppRun(backend).toStartScreen()
        activity.pick(SearchItemType.NumberOfParticipants, R.id.search_participants_picker)
        activity.waitForText("Add room")
        val picker = activity.screenModel<ParticipantsPickerViewModel>()
        picker.handleIntent(ParticipantsPickerIntent.AdultsCountChanged(0, 3))
        activity.waitForText("3")
        picker.handleIntent(ParticipantsPickerIntent.ChildrenCountChanged(0, 1))
        activity.waitForText("Child birth date 1")
        // With one child and no birth date, pressing select must keep the picker open and show the
        // birthday error text.
        picker.handleIntent(ParticipantsPickerIntent.SelectPressed)
        activity.waitForText(activity.getString(R.string.roomContent_birthdayPicker_error))

        // Midnight UTC five years before today, as epoch milliseconds, so the child's age is the
        // same on whatever day the test runs.
        val birthDate = LocalDate.now().minusYears(5).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        picker.handleIntent(ParticipantsPickerIntent.ChildBirthDateInputPressed(0, 1))
        idle()
        picker.handleIntent(ParticipantsPickerIntent.ChildBirthDateInputConfirmPressed(0, 1, birthDate))
        idle()
        picker.handleIntent(ParticipantsPickerIntent.SelectPressed)
        activity.waitForScreen(AppRun.START_SCREEN)
        activity.waitForText("3 adults")
        val search = backend.requests.last { it.path.endsWith("global-search") }.body
        assertTrue(search, "\"adultsCount\":3" in search)
    }
}

/*
 * Covers the offers list of a search: paging and a guest's favourite, then sorting, two filters,
 * the price field and the search edit. Each step sends an intent to the screen's view model. It is
 * then checked both on screen and in backend.requests, often as a substring of a request body. To
 * count only what one action caused, the test notes backend.requests.size before it and drops that
 * many entries afterwards.
 */
package jobs.discovery

import com.syveza.tui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pl.valraren.app.App
import pl.valraren.app.main.AppRun
import pl.valraren.app.main.HostRunner
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.feature.offers.filter.amountrange.FilterAmountRangePickerIntent
import pl.valraren.feature.offers.filter.amountrange.FilterAmountRangePickerViewModel
import pl.valraren.feature.offers.filter.main.OffersFiltersIntent
import pl.valraren.feature.offers.filter.main.OffersFiltersViewModel
import pl.valraren.feature.offers.filter.multiplechoice.FilterMultipleChoicePickerIntent
import pl.valraren.feature.offers.filter.multiplechoice.FilterMultipleChoicePickerViewModel
import pl.valraren.feature.offers.list.OffersListIntent
import pl.valraren.feature.offers.list.OffersListViewModel
import pl.valraren.feature.offers.searchedit.SearchEditIntent
import pl.valraren.feature.offers.searchedit.SearchEditViewModel
import pl.valraren.feature.offers.sortingpicker.SortingOptionsPickerIntent
import pl.valraren.feature.offers.sortingpicker.SortingOptionsPickerViewModel
import standin.backend.BackendStandIn

/** Jobs 4 and 5: the offers list with its favourite toggle, its filters, sorting and search edit. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = App::class)
class OffersJobTest {

    private val backend = BackendStandIn.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun `the search lists the offers page by page, a guest's favourite asks for the login`() {
        val activity = AppRun(backend).offersList()
        val list = activity.screenModel<OffersListViewModel>()
        // Opening the list must already have made a request for promoted offers.
        assertTrue(backend.requests.any { it.path.endsWith("/promoted") })
        val firstPage = list.viewState.value.offers.size
        list.handleIntent(OffersListIntent.OfferListScrolledDown)
        waitUntil("the second page") { list.viewState.value.offers.size > firstPage }
        // Once the list is scrolled down, the next page is asked for with "page":1 in the search
        // body, and the list grows beyond the first page's size.
        assertTrue(backend.requests.any { it.path.endsWith("search/offers") && "\"page\":1" in it.body })

        list.handleIntent(OffersListIntent.FavouriteIconPressed(list.viewState.value.offers.first().offerCode))
        activity.waitForText("Alert login")
        list.handleIntent(OffersListIntent.LoginDismissPressed)
        waitUntil("the dialog closed") { "Alert login" !in activity.allText() }
    }

    @Test
    fun `sorting, a filter picked on its screen (a price only in digits) and the search edit reload the offers`() {
        val activity = AppRun(backend).offersList()
        activity.screenModel<OffersListViewModel>().handleIntent(OffersListIntent.SearchSortingPressed)
        activity.waitForScreen(R.id.sorting_options_picker)
        val sorting = activity.screenModel<SortingOptionsPickerViewModel>()
        sorting.handleIntent(SortingOptionsPickerIntent.SortOptionSelected("price-desc"))
        sorting.handleIntent(SortingOptionsPickerIntent.SelectPressed)
        activity.waitForScreen(R.id.offers_list)
        // Polled, because the reload may still be on its way after the list screen is back; the
        // sort code must appear in a search body.
        waitUntil("sorted offers") { backend.requests.any { it.path.endsWith("search/offers") && "price-desc" in it.body } }

        activity.screenModel<OffersListViewModel>().handleIntent(OffersListIntent.SearchFilterPressed)
        activity.waitForScreen(R.id.offers_filters)
        activity.waitForText("Kategoria hotelu")
        // The hotel count line, the first text ending in "hotels", is kept so the wait below can
        // see it change.
        val allHotels = activity.allText().first { it.endsWith("hotels") }
        activity.screenModel<OffersFiltersViewModel>().handleIntent(OffersFiltersIntent.FilterSelected("boardType"))
        activity.waitForScreen(R.id.filter_multiple_choice_picker)
        activity.waitForText("Bez wyżywienia")
        val picker = activity.screenModel<FilterMultipleChoicePickerViewModel>()
        picker.handleIntent(FilterMultipleChoicePickerIntent.FilterValueChecked("HB", true))
        idle()
        picker.handleIntent(FilterMultipleChoicePickerIntent.FilterValueChecked("BB", true))
        // idle() after each check lets that check be handled before the next intent or the save.
        idle()
        picker.handleIntent(FilterMultipleChoicePickerIntent.SavePressed)
        activity.waitForScreen(R.id.offers_filters)
        // Any changed count line passes, so only a change is checked, not a number.
        waitUntil("fewer hotels than $allHotels") { activity.allText().any { it.endsWith("hotels") && it != allHotels } }
        val boardHotels = activity.allText().first { it.endsWith("hotels") }
        // The price filter's fields take digits only: a price with a letter is not taken.
        activity.screenModel<OffersFiltersViewModel>().handleIntent(OffersFiltersIntent.FilterSelected("amountRange"))
        activity.waitForScreen(R.id.filter_amount_range_picker)
        activity.type("2000")
        waitUntil("2000 taken") { "2000" in activity.allText() }
        activity.type("20o0")
        // After a value with a letter is typed, the field still shows 2000 and never the typed
        // text.
        assertTrue(activity.allText().toString(), "20o0" !in activity.allText() && "2000" in activity.allText())
        // The price from 2000 to 4000 picked: the filters screen shows it, and the stand-in counts only offers in that range.
        val range = activity.screenModel<FilterAmountRangePickerViewModel>()
        // The upper bound is given to the view model as text, not typed.
        range.handleIntent(FilterAmountRangePickerIntent.MaxRangeChanged("4000"))
        idle()
        range.handleIntent(FilterAmountRangePickerIntent.SelectPressed)
        activity.waitForScreen(R.id.offers_filters)
        // A lambda, so each poll reads the current helper text of the one amountRange filter;
        // single() fails if there is none or more than one.
        val price = { activity.screenModel<OffersFiltersViewModel>().viewState.value.filterUiModels.single { it.code == "amountRange" }.helperText }
        waitUntil("the price range shown") { price() == "Amount range values 2000 zł 4000 zł" }
        waitUntil("fewer hotels than $boardHotels") { activity.allText().any { it.endsWith("hotels") && it != boardHotels } }
        val sent = backend.requests.size
        activity.screenModel<OffersFiltersViewModel>().handleIntent(OffersFiltersIntent.SelectPressed)
        activity.waitForScreen(R.id.offers_list)
        activity.waitForText("Filter on")
        // The hotel without these boards must be gone and a per-person price shown before the
        // request log is read.
        waitUntil("offers with breakfast only") { "Coral Sea Palace" !in activity.allText() && activity.allText().any { "złPer person" in it } }
        // The select reloads the list once, with the filters (no result of an earlier screen is applied again).
        val reloads = backend.requests.drop(sent).filter { it.path.endsWith("search/offers") }
        // The board values keep the order they were checked in, and the range is sent as one
        // value, with min and max joined by #.
        assertTrue(reloads.toString(), reloads.size == 1 && "\"selectedValues\":[\"HB\",\"BB\"]" in reloads.single().body &&
            "\"selectedValues\":[\"2000#4000\"]" in reloads.single().body)

        // On the search edit, a change of the trip type drops the filters: back to the search by plane, the list loads again unfiltered.
        activity.screenModel<OffersListViewModel>().handleIntent(OffersListIntent.SearchEditionPressed)
        activity.waitForScreen(R.id.search_edit)
        val edit = activity.screenModel<SearchEditViewModel>()
        // The tabs must be present and the search button not loading before a tab is switched.
        waitUntil("the search") { edit.viewState.value.search.run { tabs.isNotEmpty() && !isSearchButtonLoading } }
        // Car, then back to Airplane: each switch must bring one more global-search request and
        // leave its tab selected with loading done, so the next switch starts from a settled
        // state.
        for (type in listOf(SearchTabUiModel.Type.Car, SearchTabUiModel.Type.Airplane)) {
            val asked = backend.requests.count { "global-search" in it.path }
            edit.handleIntent(SearchEditIntent.SearchTabSelected(edit.viewState.value.search.tabs.first { it.type == type }))
            waitUntil("the search by $type") {
                backend.requests.count { "global-search" in it.path } > asked &&
                    edit.viewState.value.search.run { tabs.any { it.selected && it.type == type } && !isSearchButtonLoading }
            }
        }
        val edited = backend.requests.size
        edit.handleIntent(SearchEditIntent.SearchButtonPressed)
        activity.waitForScreen(R.id.offers_list)
        waitUntil("all offers again") { activity.allText().none { it.startsWith("Filter on") } && "Coral Sea Palace" in activity.allText() }
        // The last search body sent after the search button must ask for plane offers with an
        // empty filters list.
        val unfiltered = backend.requests.drop(edited).last { it.path.endsWith("search/offers") }.body
        assertTrue(unfiltered, "\"offerType\":\"BY_PLANE\"" in unfiltered && "\"filters\":[]" in unfiltered)
    }
}

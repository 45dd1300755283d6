/*
 * A SearchState handed in by the subclass is mirrored into LiveData: the view model observes it
 * from construction until onCleared, republishing every change with the title that the subclass's
 * title() picks. loadOffers builds a first-page request from the current state and publishes
 * Loading, then Success or ErrorLoading.
 */
package pl.valraren.app.ui.resultlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.calendar.BirthDateConverter
import com.syveza.tui.model.filter.Filter
import com.syveza.tui.utils.SearchState
import com.syveza.tui.utils.applyIoToMainSchedulers
import io.reactivex.Single
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.Constants
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.search.ImmutableSearchState
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.model.OffersHotelsListResponse
import pl.valraren.library.repositories.data.model.PagedOfferRequest
import retrofit2.HttpException

/**
 * The search a result list shows: every change of [state] is handed on, with the list's title when
 * the search names one, and the hotel offers of the search.
 */
abstract class ResultListViewModel(
    private val state: SearchState,
    private val offersApi: OffersApi
) : BaseViewModel(), SearchState.StateObserver {

    /**
     * Seeded with the state, so an observer gets a value before any change.
     */
    private val searchState = MutableLiveData<SearchState>(state)
    /**
     * Stays empty until title() returns non-null; a null title never clears an earlier one.
     */
    private val titleText = MutableLiveData<String>()
    val offers = MutableLiveData<Resource<OffersHotelsListResponse>>()

    init {
        state.addObserver(this)
        // Runs during construction, before subclass properties are set; the overrides shown read
        // only the state passed in.
        title(state)?.let { titleText.value = it }
    }

    override fun onCleared() {
        // Without this the shared state would keep this cleared view model and go on calling it.
        state.removeObserver(this)
        super.onCleared()
    }

    protected abstract fun title(state: SearchState): String?

    fun searchState(): LiveData<SearchState> = searchState

    fun titleText(): LiveData<String> = titleText

    fun restoreSearchState(saved: ImmutableSearchState) {
        state.applyImmutableState(saved)
    }

    /**
     * setValue requires the main thread, so the state must report changes there.
     */
    override fun onStateChanged(state: SearchState) {
        searchState.value = state
        title(state)?.let { titleText.value = it }
    }

    fun loadOffers() {
        offers.value = Loading(null)
        // Always page 0 of PAGE_SIZE; offerType is the first enum constant whose converted value
        // equals tripType, or null when none matches, and an empty sort code is sent as null.
        val request = PagedOfferRequest(
            childrenBirthdays = state.childrenBirthDatesAsStrings,
            departuresCodes = state.departureCodes,
            destinationsCodes = state.destinationCodes,
            durationFrom = state.durationFrom,
            durationTo = state.durationTo,
            endDate = state.departureDateTo?.toString(Constants.DEFAULT_DATE_FORMATTER),
            filters = Filter.toFilterOfferRequest(state.filters),
            numberOfAdults = state.adultsCount,
            numberOfChildren = state.childrenCount,
            offerType = PagedOfferRequest.OfferTypeEnum.values().firstOrNull { BirthDateConverter.convertOfferType(it) == state.tripType },
            pageNumber = 0,
            pageSize = PAGE_SIZE,
            sortCode = state.sortOptionCode.ifEmpty { null },
            startDate = state.departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER)
        )
        launch {
            // body() is null for an unsuccessful response such as a 500, so that case becomes an
            // HttpException and ends in ErrorLoading like a network failure.
            Single.fromCallable { offersApi.getOffers(request).execute().let { it.body() ?: throw HttpException(it) } }
                .applyIoToMainSchedulers()
                .subscribe({ offers.value = Success(it) }, { offers.value = ErrorLoading(it) })
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

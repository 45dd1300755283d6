package pl.valraren.app.ui.charterresultlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.syveza.tui.model.charter.CharterOfferListViewModel
import com.syveza.tui.utils.SearchCacheHelper
import com.syveza.tui.utils.SearchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.valraren.app.core.Constants
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.RequestResponse
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.CharterApi
import pl.valraren.library.repositories.data.model.MultiChartersRequest
import pl.valraren.library.repositories.data.networking.RestService

/**
 * The charter offers of the user's search, page by page, and whether that search is one of the
 * favourite charter searches kept in the preferences.
 */
class CharterResultViewModel @Inject constructor(
    private val searchCacheHelper: SearchCacheHelper,
    private val preferences: Preferences,
    restService: RestService
) : ViewModel() {

    private val charterApi: CharterApi = restService.service()
    private val disposables = CompositeDisposable()

    val searchState: LiveData<SearchState> = MutableLiveData(searchCacheHelper)
    val isFavourite = MutableLiveData<Boolean>()
    val charterOffers = MutableLiveData<Resource<RequestResponse<MultiChartersRequest, CharterOfferListViewModel>>>()

    fun start() {
        isFavourite.value = request() in favourites()
    }

    fun loadCharterOffers(page: Int) {
        val request = request()
        charterOffers.value = Loading(null)
        disposables.add(
            charterApi.getOffers(request, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { charterOffers.value = Success(RequestResponse(request, CharterOfferListViewModel(it))) },
                    { charterOffers.value = ErrorLoading(it) }
                )
        )
    }

    fun toggleFavourite() {
        val request = request()
        val favourites = favourites()
        val saved = if (request in favourites) favourites - request
        else (favourites + request).takeLast(Constants.MAX_FAVOURITE_CRITERIA_COUNT)
        preferences.set(KEY_FAVOURITE_CHARTER_SEARCHES, saved)
        isFavourite.value = request in saved
    }

    private fun favourites(): List<MultiChartersRequest> =
        preferences.get(KEY_FAVOURITE_CHARTER_SEARCHES, object : TypeToken<List<MultiChartersRequest>>() {}).orEmpty()

    private fun request() = with(searchCacheHelper) {
        MultiChartersRequest(
            adultsCt = adultsCount,
            arrivalAirportCodes = destinationCodes,
            childrenBirthDates = childrenBirthDatesAsStrings,
            dateFrom = departureDateFrom?.toString(Constants.DEFAULT_DATE_FORMATTER),
            dateTo = dateTo.toString(Constants.DEFAULT_DATE_FORMATTER),
            departureAirportCodes = departureCodes,
            durationFrom = durationFrom,
            durationTo = durationTo
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val KEY_FAVOURITE_CHARTER_SEARCHES = "FAVOURITE_CHARTER_SEARCHES"
    }
}

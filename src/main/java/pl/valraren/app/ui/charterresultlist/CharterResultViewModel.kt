/*
 * Loads charter offer pages for the charter request built from the current search and keeps a
 * favourite flag for that request. Each call rebuilds the request from the search, so start,
 * loadCharterOffers and toggleFavourite use the search as it stands at call time. Each loaded page
 * is published together with the request that produced it. Favourites are a list of requests
 * stored in preferences under one key.
 */
package pl.valraren.app.ui.charterresultlist

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syveza.tui.model.charter.CharterOfferListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.valraren.app.base.BaseViewModel
import pl.valraren.app.core.Constants
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.RequestResponse
import pl.valraren.app.ui.editsearch.GlobalSearchRepository
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.CharterApi
import pl.valraren.library.repositories.data.model.MultiChartersRequest
import pl.valraren.library.repositories.data.networking.RestService

/**
 * The charter offers of the user's search, page by page, and whether that search is one of the
 * favourite charter searches kept in the preferences.
 */
class CharterResultViewModel @Inject constructor(
    override val searchRepository: GlobalSearchRepository,
    private val preferences: Preferences,
    restService: RestService
) : BaseViewModel() {

    private val charterApi: CharterApi = restService.service()
    val isFavourite = MutableLiveData<Boolean>()
    val charterOffers = MutableLiveData<Resource<RequestResponse<MultiChartersRequest, CharterOfferListViewModel>>>()

    fun start() {
        // Membership uses the request's equals, so any saved request equal to the current one
        // counts as favourite.
        isFavourite.value = request() in favourites()
    }

    fun loadCharterOffers(page: Int) {
        // The request is captured before the call, so the result is paired with the request that
        // was sent even if the search changes in the meantime.
        val request = request()
        charterOffers.value = Loading(null)
        launch {
            charterApi.getOffers(request, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { charterOffers.value = Success(RequestResponse(request, CharterOfferListViewModel(it))) },
                    { charterOffers.value = ErrorLoading(it) }
                )
        }
    }

    fun toggleFavourite() {
        val request = request()
        val favourites = favourites()
        // Removing drops the request. Adding appends it and keeps only the last
        // MAX_FAVOURITE_CRITERIA_COUNT entries, dropping the oldest; with a limit of 3 and saved
        // [A, B, C], adding D stores [B, C, D].
        val saved = if (request in favourites) favourites - request
        else (favourites + request).takeLast(Constants.MAX_FAVOURITE_CRITERIA_COUNT)
        preferences.set(KEY_FAVOURITE_CHARTER_SEARCHES, saved)
        // The flag is read from the list just stored rather than flipped, so it matches what the
        // preferences hold.
        isFavourite.value = request in saved
    }

    /**
     * A missing key yields null, which becomes an empty list.
     */
    private fun favourites(): List<MultiChartersRequest> =
        preferences.get(KEY_FAVOURITE_CHARTER_SEARCHES, object : TypeToken<List<MultiChartersRequest>>() {}).orEmpty()

    private fun request() = searchRepository.searchCacheHelper.toCharterRequest()

    private companion object {
        const val KEY_FAVOURITE_CHARTER_SEARCHES = "FAVOURITE_CHARTER_SEARCHES"
    }
}

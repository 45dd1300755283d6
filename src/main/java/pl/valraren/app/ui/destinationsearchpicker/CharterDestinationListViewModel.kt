/*
 * Fetches the charter destinations for the request built from the shared search and publishes
 * Loading, then Success or ErrorLoading, through destinations. selectDestination writes back into
 * that same shared search, and the next request built from the search uses the choice.
 */
package pl.valraren.app.ui.destinationsearchpicker

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.valraren.app.base.BaseViewModel
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.ui.charterresultlist.toCharterRequest
import pl.valraren.app.ui.editsearch.GlobalSearchRepository
import pl.valraren.library.repositories.data.api.CharterApi
import pl.valraren.library.repositories.data.model.MultiChartersResource
import pl.valraren.library.repositories.data.networking.RestService

/**
 * The destinations charters fly to from the search's airports; choosing one narrows the search to
 * its arrival airport.
 */
class CharterDestinationListViewModel @Inject constructor(
    override val searchRepository: GlobalSearchRepository,
    restService: RestService
) : BaseViewModel() {

    private val charterApi: CharterApi = restService.service()
    val destinations = MutableLiveData<Resource<List<MultiChartersResource>>>()

    fun loadDestinations() {
        destinations.value = Loading(null)
        launch {
            // The request is built when the load starts, from the search's current airports, dates
            // and travellers.
            charterApi.getDestinations(searchRepository.searchCacheHelper.toCharterRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ destinations.value = Success(it) }, { destinations.value = ErrorLoading(it) })
        }
    }

    /** Set without notifying the search's observers: the result list that follows reads it. */
    fun selectDestination(destination: MultiChartersResource) {
        val search = searchRepository.searchCacheHelper
        // Notifying is turned back on right after the assignment, so later changes notify again. A
        // destination with a null airport code sets an empty code list.
        search.isNotifyingEnabled = false
        search.destinationCodes = listOfNotNull(destination.airportCode)
        search.isNotifyingEnabled = true
    }
}

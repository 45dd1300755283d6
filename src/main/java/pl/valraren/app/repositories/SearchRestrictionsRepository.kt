package pl.valraren.app.repositories

import com.syveza.tui.utils.SearchPreferences
import com.syveza.tui.utils.SearchState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.model.SearchAllFilterData

/**
 * The limits a legacy search is picked within (airports, durations, participants): the stored
 * search data of the state's trip type.
 */
@Singleton
class SearchRestrictionsRepository @Inject constructor() {

    fun getRestrictions(state: SearchState): Observable<SearchAllFilterData> =
        Observable.fromCallable { SearchPreferences.getFilterDataForSlot(state.tripType) }
}

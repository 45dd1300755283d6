package pl.valraren.app.base

import androidx.lifecycle.LiveData
import pl.valraren.app.model.search.ImmutableSearchState

/**
 * The view model of a legacy search screen: it works on the search of its [searchRepository]
 * (the global one or a promoted offer's).
 */
abstract class BaseViewModel : pl.valraren.app.core.BaseViewModel() {

    abstract val searchRepository: SearchRepository

    val searchState: LiveData<ImmutableSearchState> get() = searchRepository.searchState()

    fun searchState(): LiveData<ImmutableSearchState> = searchState
}

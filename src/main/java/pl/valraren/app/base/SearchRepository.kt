package pl.valraren.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.utils.SearchState
import pl.valraren.app.model.search.ImmutableSearchState

/**
 * A search of the legacy search screens (the global one or a promoted offer's), held by its
 * [SearchState] cache; [searchState] gives a snapshot of it after each change.
 */
abstract class SearchRepository(val cache: SearchState) : SearchState.StateObserver {

    private val state = MutableLiveData(cache.toImmutable())

    init {
        cache.addObserver(this)
    }

    override fun onStateChanged(state: SearchState) {
        this.state.postValue(state.toImmutable())
    }

    fun searchState(): LiveData<ImmutableSearchState> = state
}

package pl.valraren.app.ui.resultlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syveza.tui.utils.SearchState
import pl.valraren.app.model.search.ImmutableSearchState

/**
 * The search a result list shows: every change of [state] is handed on, and the list's title, when
 * the search names one.
 */
abstract class ResultListViewModel(private val state: SearchState) : ViewModel(), SearchState.StateObserver {

    private val searchState = MutableLiveData<SearchState>(state)
    private val titleText = MutableLiveData<String>()

    init {
        state.addObserver(this)
        title(state)?.let { titleText.value = it }
    }

    protected abstract fun title(state: SearchState): String?

    fun searchState(): LiveData<SearchState> = searchState

    fun titleText(): LiveData<String> = titleText

    fun restoreSearchState(saved: ImmutableSearchState) {
        state.applyImmutableState(saved)
    }

    override fun onStateChanged(state: SearchState) {
        searchState.value = state
        title(state)?.let { titleText.value = it }
    }
}

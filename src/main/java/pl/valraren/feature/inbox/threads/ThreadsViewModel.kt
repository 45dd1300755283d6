/*
 * Drives the inbox thread list screen through an MVI view state and one-off side effects. onStart
 * checks login first and either shows a log-in placeholder or calls getThreads. getThreads raises
 * the refresh flag and runs the threads use case. A loaded or empty result, or a failure, then
 * updates the state before the flag is cleared. Loaded threads become list items whose click emits
 * a navigation side effect. The last loaded list is kept to decide whether the list should scroll
 * to the top.
 */
package pl.valraren.feature.inbox.threads

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.di.InboxFeature
import pl.valraren.feature.inbox.threads.model.ThreadsMapper
import pl.valraren.feature.inbox.threads.navigation.ThreadsDirection
import pl.valraren.library.repositories.domain.model.inbox.InboxThread
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadsUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase

@HiltViewModel
class ThreadsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val mapper: ThreadsMapper,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    @InboxFeature private val getThreadsUseCase: GetInboxThreadsUseCase
) : MviViewModel<ThreadsViewState>(ThreadsViewState(), mviConfig) {
    /**
     * Last list passed to onThreadsLoaded. It starts empty, so the first non-empty load always
     * counts as changed. onThreadsEmpty does not reset it.
     */
    private var threads: List<InboxThread> = emptyList()

    private fun areListsEqual(
        loadedList: List<InboxThread>,
        cachedList: List<InboxThread>
    ): Boolean {
        if (loadedList.size != cachedList.size) return false // Fast check
        // Compares elements pairwise with equals and in order, so the same threads in a new order
        // count as different.
        return loadedList.toTypedArray().contentEquals(cachedList.toTypedArray())
    }

    private suspend fun onError(throwable: Throwable) {
        // The full-screen error text appears only when no items are shown; otherwise the current
        // list stays and a snackbar carries the error.
        if (viewState.value.threadItems.isEmpty()) {
            transform {
                copy(errorTextVisible = true, errorTextMessageResId = throwable.mapToSnackBarErrorMessage())
            }
        } else {
            emitSideEffect(ThreadsSideEffect.ShowTopSnackBar(throwable))
        }
    }

    private fun onThreadClicked(threadId: String) {
        launch {
            emitSideEffect(ThreadsDirection.ToThreadMessagesFragment(threadId))
        }
    }

    private suspend fun onThreadsEmpty(message: String) {
        transform {
            copy(emptyListTextVisible = true, emptyListText = message, threadItems = emptyList())
        }
    }

    private suspend fun onThreadsLoaded(threadList: List<InboxThread>) {
        transform {
            copy(
                threadItems = mapper.mapToRecyclerViewItems(threadList, ::onThreadClicked),
                refreshVisible = true,
                errorTextVisible = false,
                emptyListTextVisible = false
            )
        }
        // Must run before the cache is overwritten on the next line, or the lists would always
        // match. Example: cached [A, B], loaded [B, A] gives a scroll to top.
        if (!areListsEqual(threadList, threads)) {
            emitSideEffect(ThreadsSideEffect.ScrollToTop)
        }
        threads = threadList
    }

    private suspend fun showLoginRequiredViewState() {
        transform {
            // Hides the refresh control while logged out, since fetching would need a logged-in
            // user.
            copy(errorTextVisible = true, errorTextMessageResId = R.string.inbox_placeholder_log_in_first, refreshVisible = false)
        }
    }

    fun getThreads() {
        launch {
            transform {
                copy(isRefreshing = true)
            }
            getThreadsUseCase(Unit)
                .onSuccess { output ->
                    when(output) {
                        is GetInboxThreadsUseCase.Output.ThreadsLoaded -> onThreadsLoaded(output.threads)
                        is GetInboxThreadsUseCase.Output.ThreadsEmpty -> onThreadsEmpty(output.message)
                    }
                }
                .onFailure {
                    onError(it)
                }
            // Reached after either the success or the failure handler, so the refreshing indicator
            // is cleared for both outcomes.
            transform {
                copy(isRefreshing = false)
            }
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(ThreadsDirection.NavigateUp)
        }
    }

    fun onStart() {
        launch {
            val isLoggedIn = isUserLoggedInUseCase(Unit)
            if (!isLoggedIn) {
                showLoginRequiredViewState()
            } else {
                // getThreads launches its own coroutine and does not run inside this one.
                getThreads()
            }
        }
    }
}

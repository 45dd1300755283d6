/*
 * Maps each ThreadsDirection event to one call on the injected NavigationWrapper, with one
 * navigator per fragment scope; callers send events and never touch the wrapper directly.
 */
package pl.valraren.feature.inbox.threads.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.inbox.threads.ThreadsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ThreadsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ThreadsDirection> {

    override fun navigate(event: ThreadsDirection) {
        when (event) {
            is ThreadsDirection.ToThreadMessagesFragment ->
                navControllerWrapper.navigate(
                    ThreadsFragmentDirections.toInboxThreadMessagesFragment(
                        threadId = event.threadId
                    )
                )
            // NavigateUp is a singleton object, so it is matched by equality, not with is.
            ThreadsDirection.NavigateUp -> navControllerWrapper.navigateUpOrFinish()
        }
    }
}

/*
 * Maps each ChatDirection to one call on the injected NavigationWrapper, with one instance per
 * Hilt fragment scope.
 */
package pl.valraren.feature.chat.navigation

import android.app.Activity
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.ChatNavigationResult
import pl.valraren.navigation.result.ChatNavigationResultAction

/**
 * Chat navigation.
 *
 * @constructor Creates navigation.
 *
 * @param navControllerWrapper Wrapper of navigation controller.
 */
@FragmentScoped
internal class ChatNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ChatDirection> {

    /**
     * NavigateUp only delegates to navigateUpOrFinish, while ToDigitalCare passes
     * Activity.RESULT_OK and a ChatNavigationResult holding NAVIGATE_TO_DIGITAL_CARE to
     * finishActivity, so the action travels back as a result.
     */
    override fun navigate(event: ChatDirection) {
        when (event) {
            ChatDirection.NavigateUp -> navControllerWrapper.navigateUpOrFinish()
            ChatDirection.ToDigitalCare -> navControllerWrapper.finishActivity(
                Activity.RESULT_OK,
                ChatNavigationResult(ChatNavigationResultAction.NAVIGATE_TO_DIGITAL_CARE),
            )
        }
    }
}

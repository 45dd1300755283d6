/*
 * Maps FaqTopicDirection events to NavigationWrapper calls, with one instance per fragment scope.
 */
package pl.valraren.feature.faq.topic.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FaqTopicNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<FaqTopicDirection> {

    /**
     * Because it is used as an expression, this when must cover every direction, so each new one
     * has to be handled here.
     */
    override fun navigate(event: FaqTopicDirection) = when (event) {
        FaqTopicDirection.NavigateUp -> navControllerWrapper.navigateUp()
    }
}

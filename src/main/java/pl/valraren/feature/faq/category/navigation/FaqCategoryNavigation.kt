/*
 * Turns each FaqCategoryDirection into a call on the injected NavigationWrapper, with one instance
 * per fragment scope.
 */
package pl.valraren.feature.faq.category.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.faq.category.FaqCategoryFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FaqCategoryNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<FaqCategoryDirection> {
    /**
     * The when is an expression over a sealed class, so it must cover every direction and a new
     * subclass fails to compile until handled here.
     */
    override fun navigate(event: FaqCategoryDirection) = when (event) {
        FaqCategoryDirection.NavigateUp -> navControllerWrapper.navigateUpOrFinish()
        is FaqCategoryDirection.ToFaqTopicFragment ->
            navControllerWrapper.navigate(FaqCategoryFragmentDirections.toFaqTopicFragment(event.categoryTitle))
    }
}

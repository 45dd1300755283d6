/*
 * Maps RateAppDirection events onto the navigation wrapper for one fragment. NavigateUp and
 * CloseWithSuccessResult both dismiss, but only the latter hands back a RateAppNavigationResult,
 * keyed by that class, carrying the message text resolved through the fragment.
 */
package pl.valraren.feature.rateapp.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key
import pl.valraren.navigation.result.RateAppNavigationResult

@FragmentScoped
class RateAppNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment : Fragment
) : Navigation<RateAppDirection> {
    override fun navigate(event: RateAppDirection) {
        // The when is a statement without else, so a new direction subtype is silently ignored
        // until a branch is added.
        when {
            event == RateAppDirection.NavigateUp -> navControllerWrapper.dismiss()
            event is RateAppDirection.ToStoreIntent -> navControllerWrapper.navigateToIntent(event.intent)
            event is RateAppDirection.CloseWithSuccessResult -> {
                // Fragment.getString requires an attached context, so this must run while the
                // fragment is added.
                val result = RateAppNavigationResult(
                    successMessage = fragment.getString(event.messageResId)
                )

                navControllerWrapper.dismiss(RateAppNavigationResult::class.key(), result)
            }
        }
    }
}

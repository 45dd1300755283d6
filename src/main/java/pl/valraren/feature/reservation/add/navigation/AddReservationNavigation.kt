/*
 * Turns AddReservationDirection events into calls on the injected NavigationWrapper, with one
 * instance per fragment scope. A plain NavigateUp only steps back. Each of the three
 * message-bearing events is mapped to its matching AddReservationResultType, packed with its
 * message id into a parcelable AddReservationNavigationResult and handed to dismiss under the key
 * of that result class.
 */
package pl.valraren.feature.reservation.add.navigation

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import pl.valraren.feature.reservation.add.navigation.model.AddReservationNavigationResult
import pl.valraren.feature.reservation.add.navigation.model.AddReservationResultType
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
class AddReservationNavigation @Inject constructor(private val navControllerWrapper: NavigationWrapper) :
    Navigation<AddReservationDirection> {
    override fun navigate(event: AddReservationDirection) {
        // The when is exhaustive over the sealed class, so adding a direction stops compilation
        // until it gets a branch here.
        when (event) {
            AddReservationDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
            is AddReservationDirection.NavigateUpWithOtherMarketErrorResult -> {
                val navResult = AddReservationNavigationResult(
                    resultType = AddReservationResultType.OTHER_MARKET_ERROR,
                    messageResId = event.messageId
                )
                // All three result branches use this same key, so a listener tells the outcomes
                // apart by resultType, not by key.
                navControllerWrapper.dismiss(AddReservationNavigationResult::class.key, navResult)
            }
            is AddReservationDirection.NavigateUpWithSuccessResult -> {
                val navResult = AddReservationNavigationResult(
                    resultType = AddReservationResultType.SUCCESS,
                    messageResId = event.messageId
                )
                navControllerWrapper.dismiss(AddReservationNavigationResult::class.key, navResult)
            }
            is AddReservationDirection.NavigateUpWithGeneralErrorResult -> {
                val navResult = AddReservationNavigationResult(
                    resultType = AddReservationResultType.GENERAL_ERROR,
                    messageResId = event.messageId
                )
                navControllerWrapper.dismiss(AddReservationNavigationResult::class.key, navResult)
            }
        }
    }
}

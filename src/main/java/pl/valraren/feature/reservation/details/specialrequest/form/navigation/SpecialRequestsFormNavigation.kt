/*
 * Turns each form direction into one call on the injected navigation wrapper, so form logic emits
 * plain direction objects and never touches the navigation controller. Selection carries the
 * reservation number and the ids already chosen onward, and the two finish cases differ only in
 * whether a result code is passed.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.navigation

import javax.inject.Inject
import pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormFragmentDirections
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionNavigationModel
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

class SpecialRequestsFormNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<SpecialRequestsFormDirection> {

    override fun navigate(event: SpecialRequestsFormDirection) {
        // The selection branch repacks the reservation number and the chosen ids into the
        // selection screen's model, which is passed as its input argument.
        when (event) {
            is SpecialRequestsFormDirection.ToSpecialRequestSelectionFragment ->
                navControllerWrapper.navigate(
                    SpecialRequestsFormFragmentDirections.toSpecialRequestsSelectionFragment(
                        input = SpecialRequestSelectionNavigationModel(
                            reservationNumber = event.reservationNumber,
                            selectedRequestIds = event.selectedRequestIds
                        )
                    )
                )
            is SpecialRequestsFormDirection.FinishActivityWithResult ->
                navControllerWrapper.finishActivity(resultCode = event.resultCode)

            is SpecialRequestsFormDirection.FinishActivity ->
                navControllerWrapper.finishActivity()
        }
    }
}

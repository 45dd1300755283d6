/*
 * Turns each trip details direction into one call on the injected navigation wrapper. It can leave
 * checkout by popping back to the checkout main destination, or go up after setting a refresh
 * result for the trips list. It can also open the full description or the configurator screen with
 * their arguments. One instance exists per fragment scope, and each direction maps to exactly one
 * branch of the when.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.RefreshFacultativeTripListResult

@FragmentScoped
class FacultativeTripDetailsNavigation @Inject constructor(private val navigationWrapper: NavigationWrapper) :
    Navigation<FacultativeTripDetailsDirection> {
    override fun navigate(event: FacultativeTripDetailsDirection) {
        when (event) {
            FacultativeTripDetailsDirection.FinishCheckoutProcess -> {
                // Leaves the checkout flow by popping the back stack to the checkout main
                // destination, with the flag set to true.
                navigationWrapper.popBackStackTo(R.id.checkout_main, true)
            }
            FacultativeTripDetailsDirection.NavigateUpAndRefreshFacultativeTripsList -> {
                // The result is set before navigating up and is keyed by its class's canonical
                // name, or by an empty string if there is none. The receiving screen must read it
                // under that same key.
                navigationWrapper.setNavigationResult(RefreshFacultativeTripListResult::class.java.canonicalName.orEmpty(), RefreshFacultativeTripListResult)
                navigationWrapper.navigateUp()
            }

            is FacultativeTripDetailsDirection.ToFullDescription -> {
                navigationWrapper.navigate(
                    FacultativeTripDetailsFragmentDirections.toFacultativeTripDescription(
                        event.description
                    )
                )
            }

            is FacultativeTripDetailsDirection.ToConfigurator -> {
                // The generated directions take the dates as an array, so the list is converted
                // here. The nullable pickupId is passed through unchanged.
                navigationWrapper.navigate(
                    FacultativeTripDetailsFragmentDirections
                        .toFacultativeTripConfigurator(
                            uuid = event.uuid,
                            dates = event.dates.toTypedArray(),
                            pickupId = event.pickupId
                        )
                )
            }
        }
    }
}

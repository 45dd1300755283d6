/*
 * Turns each FacultativeTripConfiguratorDirection into a call on the injected NavigationWrapper,
 * with one instance per fragment scope. The picker case packs the event's heading, models and type
 * into a SingleChoicePickerArg for the generated fragment direction. Returning to the trip list
 * first stores a result and then pops back to checkout_main. getNavigationResult reads results
 * with a key built the same way, from the result class's canonical name, so the writer and the
 * reader must use the same class.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorFragmentDirections
import pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation.FacultativeTripConfiguratorResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class FacultativeTripConfiguratorNavigation @Inject constructor(
    @JvmField val navigationWrapper: NavigationWrapper
) : Navigation<FacultativeTripConfiguratorDirection> {

    override fun navigate(event: FacultativeTripConfiguratorDirection) {
        // The when covers a sealed class, so adding a direction stops compilation until the new
        // case is handled here.
        when (event) {
            is FacultativeTripConfiguratorDirection.ToSingleChoicePicker -> {
                navigationWrapper.navigate(
                    FacultativeTripConfiguratorFragmentDirections.toSingleChoicePicker(
                        SingleChoicePickerArg(
                            heading = event.heading,
                            values = event.pickerModels,
                            type = event.type
                        )
                    )
                )
            }
            FacultativeTripConfiguratorDirection.NavigateToFacultativeTripList -> {
                // The result is set before the pop so that it is already stored for checkout_main
                // when that destination is shown again. Its key is the canonical name of
                // FacultativeTripConfiguratorResult.
                navigationWrapper.setNavigationResult(
                    FacultativeTripConfiguratorResult::class.java.canonicalName.orEmpty(),
                    FacultativeTripConfiguratorResult,
                    R.id.checkout_main
                )
                navigationWrapper.popBackStackTo(R.id.checkout_main, false)
            }
            FacultativeTripConfiguratorDirection.NavigateUp -> navigationWrapper.navigateUp()
            FacultativeTripConfiguratorDirection.FinishCheckoutProcess -> {
                // Pops to the same destination as NavigateToFacultativeTripList, but with the flag
                // true and with no result stored first.
                navigationWrapper.popBackStackTo(R.id.checkout_main, true)
            }
        }
    }

    /**
     * T is reified so its class is known at run time. Calling this with
     * FacultativeTripConfiguratorResult builds the same key that NavigateToFacultativeTripList
     * writes under.
     */
    inline fun <reified T> getNavigationResult(): Flow<T> {
        return navigationWrapper.getNavigationResult(T::class.java.canonicalName.orEmpty())
    }
}

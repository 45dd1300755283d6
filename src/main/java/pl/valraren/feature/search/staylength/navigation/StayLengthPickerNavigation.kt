/*
 * Carries out the stay length picker's directions: either plain back navigation, or back
 * navigation that first stores the picked range as a StayLengthPickerResult.
 */
package pl.valraren.feature.search.staylength.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.StayLengthPickerResult

/**
 * One instance per fragment component.
 */
@FragmentScoped
class StayLengthPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<StayLengthPickerDirection> {

    override fun navigate(event: StayLengthPickerDirection) {
        // Exhaustive over the sealed directions. Start becomes durationFrom and end becomes
        // durationTo, so NavigateUpWithResult(7, 14) stores durationFrom 7 and durationTo 14.
        when (event) {
            is StayLengthPickerDirection.NavigateUpWithResult -> {
                // Stored under the canonical name of StayLengthPickerResult, the key the caller
                // reads, before going back.
                navigationWrapper.setNavigationResult(
                    StayLengthPickerResult::class.java.canonicalName.orEmpty(),
                    StayLengthPickerResult(durationFrom = event.start, durationTo = event.end),
                )
                navigationWrapper.navigateUp()
            }
            is StayLengthPickerDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}

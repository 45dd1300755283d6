/*
 * Turns period picker directions into NavigationWrapper calls. A result-bearing direction first
 * stores a PeriodPickerResult built from its two dates, then navigates up, so the previous screen
 * can read it under the same key.
 */
package pl.valraren.feature.search.periodpicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.PeriodPickerResult

@FragmentScoped
class PeriodPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<PeriodPickerDirection> {

    override fun navigate(event: PeriodPickerDirection) {
        when (event) {
            is PeriodPickerDirection.NavigateUpWithResult -> {
                // The key is PeriodPickerResult's canonical class name, or empty if it has none,
                // and readers must look it up by that same name.
                navigationWrapper.setNavigationResult(
                    PeriodPickerResult::class.java.canonicalName.orEmpty(),
                    PeriodPickerResult(event.startDateIso, event.endDateIso),
                    null,
                )
                navigationWrapper.navigateUp()
            }
            is PeriodPickerDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}

/*
 * Maps each participants picker direction onto the navigation wrapper, one branch per sealed
 * subclass. A plain up only pops the screen. A result is first stored in the wrapper and then the
 * screen pops. A service-center call builds a dial intent for the number and hands it to the
 * wrapper.
 */
package pl.valraren.feature.search.participantspicker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.result.ParticipantsPickerResult

@FragmentScoped
class ParticipantsPickerNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val telephonyIntent: TelephonyIntent
) : Navigation<ParticipantsPickerDirection> {

    override fun navigate(event: ParticipantsPickerDirection) {
        when (event) {
            is ParticipantsPickerDirection.NavigateUp ->
                navigationWrapper.navigateUp()
            is ParticipantsPickerDirection.NavigateUpWithResult -> {
                val navigationResult = ParticipantsPickerResult(occupancies = event.occupancies)
                // The key is the result class's canonical name, so whoever reads the result must
                // look it up through the same class.
                navigationWrapper.setNavigationResult(navigationResult.javaClass.canonicalName.orEmpty(), navigationResult, null)
                navigationWrapper.navigateUp()
            }
            is ParticipantsPickerDirection.ToCallServiceCenter ->
                navigationWrapper.navigateToIntent(telephonyIntent.getTelephonyDialIntent(event.phoneNumber))
        }
    }
}

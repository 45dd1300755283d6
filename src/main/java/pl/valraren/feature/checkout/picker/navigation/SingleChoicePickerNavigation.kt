/*
 * Carries out picker exits through the navigation wrapper. A plain exit only navigates up, while
 * an exit with a choice first stores a SingleChoicePickerResult and then navigates up.
 */
package pl.valraren.feature.checkout.picker.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class SingleChoicePickerNavigation @Inject constructor(private val navigationWrapper: NavigationWrapper) : Navigation<SingleChoicePickerDirection> {

    override fun navigate(event: SingleChoicePickerDirection) {
        when(event) {
            is SingleChoicePickerDirection.NavigateUp -> navigationWrapper.navigateUp()
            is SingleChoicePickerDirection.NavigateUpWithResult -> {
                val result = SingleChoicePickerResult(
                    selectedId = event.selectedId,
                    pickerType = event.pickerType
                )
                // Whoever reads the result must look it up under this same class-name key.
                val key = SingleChoicePickerResult::class.java.canonicalName ?: ""
                navigationWrapper.setNavigationResult(key, result, null)
                // Navigating comes after storing, so the result is already set when the picker
                // leaves.
                navigationWrapper.navigateUp()
            }
        }
    }
}

/*
 * Maps each currency selection direction onto the injected navigation wrapper, with one instance
 * per fragment scope. A plain back step carries nothing. A selection is copied into a parcelable
 * result and sent back with the up navigation, under the key obtained for that result type.
 */
package pl.valraren.feature.currencyconverter.currencyselection.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.currencyconverter.currencyselection.navigation.model.CurrencySelectionNavigationResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
internal class CurrencySelectionNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<CurrencySelectionDirection> {

    override fun navigate(event: CurrencySelectionDirection) {
        when (event) {
            CurrencySelectionDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is CurrencySelectionDirection.NavigateUpWithSelectedResult -> {
                navControllerWrapper.navigateUp(
                    result = CurrencySelectionNavigationResult(
                        currencyCardType = event.currencyCardType,
                        selectedCurrencyCode = event.selectedCurrencyCode
                    ),
                    key = key<CurrencySelectionNavigationResult>()
                )
            }
        }

    }
}

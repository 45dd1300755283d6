/*
 * Maps each CurrencyConverterDirection event onto a call on the injected NavigationWrapper.
 * NavigateUp just goes back. ToCurrencySelection copies its card type and currency code into a
 * CurrencySelectionNavigationModel and navigates to the selection dialog through the generated
 * fragment directions. One instance is shared within a fragment's scope.
 */
package pl.valraren.feature.currencyconverter.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.currencyconverter.main.CurrencyConverterFragmentDirections
import pl.valraren.feature.currencyconverter.main.navigation.model.CurrencySelectionNavigationModel
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class CurrencyConverterNavigation @Inject constructor(
    private val navController: NavigationWrapper
) : Navigation<CurrencyConverterDirection> {

    override fun navigate(event: CurrencyConverterDirection) {
        when (event) {
            is CurrencyConverterDirection.NavigateUp -> navController.navigateUp()
            is CurrencyConverterDirection.ToCurrencySelection -> {
                // The model travels as the dialog's navigation argument, so it has to stay
                // Parcelable.
                navController.navigate(
                    CurrencyConverterFragmentDirections.toCurrencySelectionDialogFragment(
                        CurrencySelectionNavigationModel(
                            event.currencyCardType,
                            event.convertingCurrencyCode
                        )
                    )
                )
            }
        }
    }

}

/*
 * Maps food screen navigation events onto the shared navigation wrapper, with one instance per
 * fragment scope. The when covers the only event, NavigateUp, by forwarding it to navigateUp.
 */
package pl.valraren.feature.hotelcard.food.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class HotelCardFoodNavigation @Inject constructor(
	private val navigationWrapper: NavigationWrapper
) : Navigation<HotelCardFoodDirection> {

	override fun navigate(event: HotelCardFoodDirection) {
		when (event) {
			HotelCardFoodDirection.NavigateUp -> navigationWrapper.navigateUp()
		}
	}
}

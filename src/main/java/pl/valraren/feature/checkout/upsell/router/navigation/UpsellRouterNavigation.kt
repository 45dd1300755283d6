/*
 * Turns each upsell router direction into its generated screen destination and navigates there,
 * dropping the router screen from the back stack. Callers hand an UpsellRouterDirection to
 * navigate, which picks the destination; ToInsurances also forwards its room index as the
 * destination argument. Every branch goes through navigateAndPopBackstack, so once a target opens,
 * the router can no longer be reached by going back.
 */
package pl.valraren.feature.checkout.upsell.router.navigation

import androidx.navigation.NavOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import javax.inject.Inject
import pl.valraren.feature.checkout.destinations.BaggageCheckedScreenDestination
import pl.valraren.feature.checkout.destinations.BaggageSkiScreenDestination
import pl.valraren.feature.checkout.destinations.ElasticPackageScreenDestination
import pl.valraren.feature.checkout.destinations.FacultativeTripsListScreenDestination
import pl.valraren.feature.checkout.destinations.FlightClassScreenDestination
import pl.valraren.feature.checkout.destinations.InformationSummaryScreenDestination
import pl.valraren.feature.checkout.destinations.InsurancesScreenDestination
import pl.valraren.feature.checkout.destinations.PlaneSeatSummaryScreenDestination
import pl.valraren.feature.checkout.destinations.PriceGuaranteeScreenDestination
import pl.valraren.feature.checkout.destinations.TransferScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination
import pl.valraren.navigation.Navigation

class UpsellRouterNavigation @Inject constructor(
    private val navigator: DestinationsNavigator
) : Navigation<UpsellRouterDirection> {

    override fun navigate(event: UpsellRouterDirection) {
        // The when covers every subclass of the sealed type, so adding a direction without a
        // matching branch fails to compile.
        when (event) {
            is UpsellRouterDirection.ToPriceGuarantee -> navigateAndPopBackstack(PriceGuaranteeScreenDestination)
            is UpsellRouterDirection.ToElasticPackage -> navigateAndPopBackstack(ElasticPackageScreenDestination)
            is UpsellRouterDirection.ToInsurances -> navigateAndPopBackstack(InsurancesScreenDestination(event.roomIndex))

            is UpsellRouterDirection.ToTransfer -> navigateAndPopBackstack(TransferScreenDestination)
            is UpsellRouterDirection.ToFacultativeTrips -> navigateAndPopBackstack(FacultativeTripsListScreenDestination)
            is UpsellRouterDirection.ToPlaneSeatsReservation -> navigateAndPopBackstack(PlaneSeatSummaryScreenDestination)

            is UpsellRouterDirection.ToFlightClass -> navigateAndPopBackstack(FlightClassScreenDestination)
            is UpsellRouterDirection.ToBaggageChecked -> navigateAndPopBackstack(BaggageCheckedScreenDestination)
            is UpsellRouterDirection.ToBaggageSki -> navigateAndPopBackstack(BaggageSkiScreenDestination)

            is UpsellRouterDirection.ToInformationSummary -> navigateAndPopBackstack(InformationSummaryScreenDestination)
        }
    }

    /**
     * All branches share this helper, so every transition applies the same back stack rule.
     */
    private fun navigateAndPopBackstack(direction: Direction) {
        navigator.navigate(
            direction = direction,
            navOptions = NavOptions.Builder()
                .setPopUpTo(UpsellRouterScreenDestination.route, inclusive = true)
                .build()
        )
    }
}

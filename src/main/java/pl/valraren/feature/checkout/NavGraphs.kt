/*
 * Declares the single graph that holds every checkout screen. The root graph starts at the upsell
 * router, lists seventeen destinations and has no nested graphs. NavGraph indexes those
 * destinations by route, so a screen left out of this list cannot be found by its route in this
 * graph.
 */
package pl.valraren.feature.checkout

import pl.valraren.feature.checkout.destinations.BaggageCheckedScreenDestination
import pl.valraren.feature.checkout.destinations.BaggageSkiScreenDestination
import pl.valraren.feature.checkout.destinations.BookingPersonFormScreenDestination
import pl.valraren.feature.checkout.destinations.ElasticPackageScreenDestination
import pl.valraren.feature.checkout.destinations.FacultativeTripParticipantsFormScreenDestination
import pl.valraren.feature.checkout.destinations.FacultativeTripsListScreenDestination
import pl.valraren.feature.checkout.destinations.FlightClassScreenDestination
import pl.valraren.feature.checkout.destinations.InformationSummaryScreenDestination
import pl.valraren.feature.checkout.destinations.InsurancesScreenDestination
import pl.valraren.feature.checkout.destinations.ParticipantsFormScreenDestination
import pl.valraren.feature.checkout.destinations.PaymentMethodScreenDestination
import pl.valraren.feature.checkout.destinations.PaymentSummaryScreenDestination
import pl.valraren.feature.checkout.destinations.PlaneSeatLegendScreenDestination
import pl.valraren.feature.checkout.destinations.PlaneSeatSummaryScreenDestination
import pl.valraren.feature.checkout.destinations.PriceGuaranteeScreenDestination
import pl.valraren.feature.checkout.destinations.TransferScreenDestination
import pl.valraren.feature.checkout.destinations.UpsellRouterScreenDestination

/**
 * Aggregates all destinations of the checkout module in their [NavGraph]s.
 */
object NavGraphs {

    /**
     * The start destination is listed among the destinations too, so its route resolves through
     * destinationsByRoute like any other. The list order has no effect on lookup, which goes
     * through the route map. Destinations that take arguments, such as the insurances and upsell
     * router screens, are listed here as well, and their arguments are read through navArgs.
     * Adding a screen means adding its destination object to this list.
     */
    val root = NavGraph(
        route = "root",
        startRoute = UpsellRouterScreenDestination,
        destinations = listOf(
            BaggageCheckedScreenDestination,
            BaggageSkiScreenDestination,
            BookingPersonFormScreenDestination,
            ElasticPackageScreenDestination,
            FacultativeTripParticipantsFormScreenDestination,
            FacultativeTripsListScreenDestination,
            FlightClassScreenDestination,
            InformationSummaryScreenDestination,
            InsurancesScreenDestination,
            ParticipantsFormScreenDestination,
            PaymentMethodScreenDestination,
            PaymentSummaryScreenDestination,
            PlaneSeatLegendScreenDestination,
            PlaneSeatSummaryScreenDestination,
            PriceGuaranteeScreenDestination,
            TransferScreenDestination,
            UpsellRouterScreenDestination,
        )
    )
}

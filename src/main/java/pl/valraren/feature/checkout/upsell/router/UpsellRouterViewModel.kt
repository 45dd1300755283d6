package pl.valraren.feature.checkout.upsell.router

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.navArgs
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterArgs
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterDirection
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.GetFilteredCheckoutUpsellsUseCase
import timber.log.Timber

/**
 * Chooses the upsell screen that follows the one given in the navigation arguments (the first one
 * when none is given), in the order of the checkout upsells; after the last upsell it goes to the
 * information summary.
 */
@HiltViewModel
class UpsellRouterViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getFilteredCheckoutUpsellsUseCase: GetFilteredCheckoutUpsellsUseCase,
) : MviViewModel<UpsellRouterViewState>(UpsellRouterViewState(), mviConfig) {

    private val previousUpsellType: CheckoutUpsellType? =
        savedStateHandle.navArgs<UpsellRouterArgs>().upsellType

    private var isRouted = false

    fun lazyInit() {
        if (isRouted) return
        isRouted = true
        launch {
            getFilteredCheckoutUpsellsUseCase(Unit)
                .onSuccess { upsells -> emitSideEffect(nextDirection(upsells)) }
                .onFailure { error ->
                    Timber.e(error)
                    isRouted = false
                    transform { copy(isLoading = false) }
                }
        }
    }

    private fun nextDirection(upsells: List<CheckoutUpsell>): UpsellRouterDirection {
        val routable = upsells.filter { it.type.toDirection(it) != null }
        // Upsells of one type stand together (e.g. one insurance per room), so the next screen is
        // the first upsell after the last one of the previous type.
        val nextIndex = previousUpsellType
            ?.let { type -> routable.indexOfLast { it.type == type } + 1 }
            ?: 0
        val next = routable.drop(nextIndex).firstOrNull { it.type != previousUpsellType }
        return next?.let { it.type.toDirection(it) } ?: UpsellRouterDirection.ToInformationSummary
    }

    /**
     * Null for the types without a screen of their own: the all inclusive insurance is offered on
     * the insurance screen.
     */
    private fun CheckoutUpsellType.toDirection(upsell: CheckoutUpsell): UpsellRouterDirection? =
        when (this) {
            CheckoutUpsellType.PRICE_GUARANTEE -> UpsellRouterDirection.ToPriceGuarantee
            CheckoutUpsellType.ELASTIC_PACKAGE_GTZW -> UpsellRouterDirection.ToElasticPackage
            CheckoutUpsellType.INSURANCE -> UpsellRouterDirection.ToInsurances(upsell.roomIndex ?: 0)
            CheckoutUpsellType.TRANSFER -> UpsellRouterDirection.ToTransfer
            CheckoutUpsellType.FACULTATIVE_TRIPS -> UpsellRouterDirection.ToFacultativeTrips
            CheckoutUpsellType.PLANE_SEATS_RESERVATION -> UpsellRouterDirection.ToPlaneSeatsReservation
            CheckoutUpsellType.FLIGHT_CLASS -> UpsellRouterDirection.ToFlightClass
            CheckoutUpsellType.BAGGAGE_CHECKED -> UpsellRouterDirection.ToBaggageChecked
            CheckoutUpsellType.BAGGAGE_SKI -> UpsellRouterDirection.ToBaggageSki
            CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE,
            CheckoutUpsellType.UNKNOWN -> null
        }
}

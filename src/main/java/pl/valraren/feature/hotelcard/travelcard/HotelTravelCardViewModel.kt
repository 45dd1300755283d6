/*
 * Loads the flight details of a hotel offer and exposes them as the travel card's view state. On
 * creation it reads the navigation argument from SavedStateHandle and picks a mapper by route
 * type. It then shows a loading state with the mapper's title and starts the price-details
 * request. A successful result is mapped into card, details and baggage models. A failure is
 * turned into an error screen state. Both user intents only emit navigation side effects built
 * from the same offer code and route type.
 */
package pl.valraren.feature.hotelcard.travelcard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapperFactory
import pl.valraren.feature.hotelcard.common.HotelTravelCardFlightDataMapper
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardDirection
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class HotelTravelCardViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    travelCardMapperFactory: TravelCardMapperFactory,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getOfferPriceDetailsUseCase: GetOfferPriceDetailsUseCase,
    private val hotelTravelCardFlightDataMapper: HotelTravelCardFlightDataMapper
) : MviViewModel<HotelTravelCardViewState>(
    initialState = HotelTravelCardViewState(),
    mviConfig = mviConfig
) {

    /**
     * Property initializers run in declaration order before init, so arguments and
     * travelCardMapper are ready when init uses them.
     */
    private val arguments = HotelTravelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).travelCardArg
    private val travelCardMapper = travelCardMapperFactory.getMapper(arguments.travelRouteType)

    init {
        // This runs before the fetch is launched, so the title and loading flags are set first.
        initViewState()
        getTravelData()
    }

    private fun getTravelData() {
        launch {
            // The request passes forceRefresh = false, and each result branch clears isLoading.
            getOfferPriceDetailsUseCase(
                GetOfferPriceDetailsUseCase.Params(
                    offerCode = arguments.offerCode,
                    forceRefresh = false
                )
            ).onSuccess {
                showTravelData(hotelTravelCardFlightDataMapper.mapToTravelCardFlightData(it))
            }.onFailure {
                // isScreenStateVisible stays true here, so the error screen state takes the place
                // of the loading one.
                showErrorScreenState(it)
            }
        }
    }

    private fun initViewState() {
        transform {
            copy(
                title = travelCardMapper.getTitle(),
                isLoading = true,
                isScreenStateVisible = true
            )
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(HotelTravelCardDirection.NavigateUp)
        }
    }

    private fun onTravelDetailsPressed() {
        launch {
            emitSideEffect(
                HotelTravelCardDirection.ToHotelTravelDetails(
                    offerCode = arguments.offerCode,
                    type = arguments.travelRouteType
                )
            )
        }
    }

    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(error)
            )
        }
    }

    private fun showTravelData(data: TravelCardFlightData) {
        transform {
            // All three UI models come from the same data through the route-type mapper. Hiding
            // the screen state reveals the content.
            copy(
                isLoading = false,
                isScreenStateVisible = false,
                flightCard = travelCardMapper.mapToFlightCard(data),
                flightDetails = travelCardMapper.mapToFlightDetails(data),
                baggageDetails = travelCardMapper.mapToBaggageDetails(data)
            )
        }
    }

    /**
     * This is the only public entry for UI intents; each case just delegates to a private handler.
     */
    fun handleIntent(intent: HotelTravelCardIntent) {
        when (intent) {
            is HotelTravelCardIntent.NavigateUpPressed -> {
                onNavigateUpPressed()
            }
            is HotelTravelCardIntent.HotelTravelDetailsPressed -> {
                onTravelDetailsPressed()
            }
        }
    }

}

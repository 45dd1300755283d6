/*
 * Drives the hotel travel-details screen. On creation it reads the navigation argument, picks a
 * TravelDetailsMapper by route type, sets the mapper's title with loading on, and fetches offer
 * price details. On success the result becomes flight data and then a route and info label; on
 * failure it becomes an error screen state. Both outcomes clear isLoading.
 */
package pl.valraren.feature.hotelcard.traveldetails

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapper
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapperFactory
import pl.valraren.feature.hotelcard.common.HotelTravelCardFlightDataMapper
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsArg
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsDirection
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase

@HiltViewModel
class HotelTravelDetailsViewModel @Inject internal constructor(
  mviConfig: MviConfig,
  savedStateHandle: SavedStateHandle,
  travelDetailsMapperFactory: TravelDetailsMapperFactory,
  private val errorScreenStateMapper: ErrorScreenStateMapper,
  private val getOfferPriceDetailsUseCase: GetOfferPriceDetailsUseCase,
  private val hotelTravelCardFlightDataMapper: HotelTravelCardFlightDataMapper
) : MviViewModel<HotelTravelDetailsViewState>(HotelTravelDetailsViewState(), mviConfig) {

  /**
   * Construction fails with IllegalArgumentException if the argument is missing or null in the
   * saved state.
   */
  private val arguments: HotelTravelDetailsArg =
    HotelTravelDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).travelDetailsArg
  /**
   * This must be declared above init, because property initializers and init run in declaration
   * order and initViewState reads the mapper's title.
   */
  private val travelDetailsMapper: TravelDetailsMapper =
    travelDetailsMapperFactory.getMapper(arguments.travelRouteType)

  init {
    // Loading is switched on before the fetch starts, so that showTravelData or
    // showErrorScreenState can switch it off later.
    initViewState()
    getTravelData()
  }

  private fun getTravelData() {
    launch {
      getOfferPriceDetailsUseCase(
        GetOfferPriceDetailsUseCase.Params(offerCode = arguments.offerCode, forceRefresh = false)
      ).onSuccess {
        showTravelData(hotelTravelCardFlightDataMapper.mapToTravelCardFlightData(it))
      }.onFailure {
        showErrorScreenState(it)
      }
    }
  }

  private fun initViewState() = transform {
    copy(
      title = travelDetailsMapper.title,
      isLoading = true
    )
  }

  /**
   * Navigation is sent as a one-off side effect instead of being kept in the view state.
   */
  private fun onNavigateUpPressed() {
    launch {
      emitSideEffect(HotelTravelDetailsDirection.NavigateUp)
    }
  }

  private fun showErrorScreenState(error: Throwable) = transform {
    copy(
      isLoading = false,
      isScreenStateVisible = true,
      screenState = errorScreenStateMapper.mapToErrorScreenState(error)
    )
  }

  /**
   * Successful data hides the screen state and shows the route.
   */
  private fun showTravelData(flightData: TravelCardFlightData) = transform {
    copy(
      isLoading = false,
      isScreenStateVisible = false,
      flightRoute = travelDetailsMapper.mapToFlightRoute(flightData),
      travelInfoLabel = travelDetailsMapper.mapToTravelInfoLabel(flightData)
    )
  }

  /**
   * Adding a HotelTravelDetailsIntent subtype needs a matching branch here.
   */
  fun handleIntent(intent: HotelTravelDetailsIntent) {
    when (intent) {
      is HotelTravelDetailsIntent.NavigateUpPressed -> onNavigateUpPressed()
    }
  }
}

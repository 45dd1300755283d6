/*
 * Drives a screen that lists the offers returned by the same-day use case for an offer code read
 * from the navigation arguments, and lets the user choose one. On creation it loads those offers,
 * keeps the raw list and publishes mapped UI models into the view state; a failed load switches to
 * an error screen state instead. Intents from the view either change which departure is marked
 * selected or emit navigation side effects. Confirming resolves the selected UI model back to a
 * cached domain offer by code, so a result can only be returned after a successful load.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.hotelcard.configurator.departure.model.AvailableDepartureUiModel
import pl.valraren.feature.hotelcard.configurator.departure.navigation.DepartureConfigurationDirection
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer
import pl.valraren.library.repositories.domain.usecase.offers.GetSameDayOffersUseCase

@HiltViewModel
class DepartureConfiguratorViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSameDayOffersUseCase: GetSameDayOffersUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    internal val departureConfiguratorMapper: DepartureConfiguratorMapper,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<DepartureConfiguratorViewState>(
    initialState = DepartureConfiguratorViewState(),
    mviConfig = mviConfig,
) {

    internal val offerCodeArg =
        DepartureConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode
    /**
     * Domain offers from the last successful load, kept so a selected UI model can be mapped back
     * to a full offer by its code; empty until the load succeeds.
     */
    private var sameDayOffers: List<SameDayOffer> = emptyList()

    init {
        getAvailableDepartures()
    }

    private fun getAvailableDepartures() = launch {
        transform {
            // Hides the select button and shows the loading screen state before the call, so
            // nothing can be confirmed while data is missing.
            copy(isSelectButtonVisible = false, isScreenStateVisible = true, isLoading = true)
        }

        // The raw list is stored before the view state is built from it, so any departure the user
        // can select is already present in the cache.
        getSameDayOffersUseCase(offerCodeArg)
            .onSuccess { sameDayOffers ->
                this@DepartureConfiguratorViewModel.sameDayOffers = sameDayOffers

                transform {
                    copy(
                        isSelectButtonVisible = true,
                        isScreenStateVisible = false,
                        isLoading = false,
                        departures = departureConfiguratorMapper.mapToAvailableDepartureUiModels(
                            currentOfferCode = offerCodeArg,
                            sameDayOffers = sameDayOffers
                        )
                    )
                }
            }
            .onFailure { throwable ->
                showErrorScreen(throwable)
            }
    }

    fun handleIntent(intent: DepartureConfiguratorIntent) {
        when (intent) {
            is DepartureConfiguratorIntent.NavigateUpPressed -> onNavigateUpPressed()
            is DepartureConfiguratorIntent.DepartureSelected -> onDepartureSelected(intent.offerCode)
            is DepartureConfiguratorIntent.SelectButtonClick -> onSelectButtonClick()
        }
    }

    private fun onDepartureSelected(offerCode: String) {
        // Marks every departure whose code equals the given one and clears all others; for
        // example, choosing "B" in [A selected, B] gives [A cleared, B selected], and an unknown
        // code leaves none selected.
        transform {
            copy(
                departures = departures.map { departure ->
                    departure.copy(isSelected = departure.offerCode == offerCode)
                }
            )
        }
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(DepartureConfigurationDirection.NavigateUp)
    }

    private fun onSelectButtonClick() = launch {
        // Takes the first departure flagged as selected; with none selected the result is null.
        val selectedDeparture = viewState.value.departures.find(AvailableDepartureUiModel::isSelected)

        when (selectedDeparture) {
            // Confirming without a selection just navigates up and returns no result.
            null -> emitSideEffect(DepartureConfigurationDirection.NavigateUp)
            else -> handleSelectedDeparture(selectedDeparture)
        }
    }

    private suspend fun handleSelectedDeparture(selectedDeparture: AvailableDepartureUiModel) {
        // Matches by offer code against the cached domain list; if no offer matches, the error
        // snackbar is shown instead of navigating.
        sameDayOffers.find { offer -> offer.offerCode == selectedDeparture.offerCode }
            ?.let { offer ->
                emitSideEffect(
                    DepartureConfigurationDirection.NavigateUpWithResult(
                        previousOfferCode = offerCodeArg,
                        newOffer = departureConfiguratorMapper.mapToDepartureConfigurationOfferArg(
                            offer = offer
                        )
                    )
                )
            }
            ?: showErrorSnackBar()
    }

    /**
     * Replaces the loading state with a screen state mapped from the failure and keeps the select
     * button hidden.
     */
    private fun showErrorScreen(throwable: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                isSelectButtonVisible = false,
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }

    private suspend fun showErrorSnackBar() {
        // The message always comes from the general error mapping, not from any specific cause.
        emitSideEffect(
            DepartureConfiguratorSideEffect.ShowErrorSnackBar(
                message = stringResourceResolver.getString(GeneralError.mapToSnackBarErrorMessage())
            )
        )
    }
}

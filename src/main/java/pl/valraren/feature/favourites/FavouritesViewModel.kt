/*
 * Drives the favourites screen. On creation it checks whether the user is logged in, then loads
 * the favourite offers and the selected market currency, and shows them as offer cards or as a
 * login-required, empty or error screen state. It also collects favourites events: an addition
 * reloads the whole list, while a deletion removes one card locally. User intents arrive through
 * handleIntent, and navigation leaves as side effects. Every state change goes through transform
 * on the single FavouritesViewState, so later writes overwrite the loading, screen-state and
 * offers fields that earlier ones set.
 */
package pl.valraren.feature.favourites

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.offercard.OfferCardMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.favourites.mapper.FavouritesMapper
import pl.valraren.feature.favourites.navigation.FavouritesDirection
import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.favourites.FavouritesEvent
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.offers.OfferDetails
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import pl.valraren.library.repositories.domain.usecase.favourites.DeleteFromFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.GetFavouriteOffersUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.ObserveFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.R as DesignR

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getFavouriteOffersUseCase: GetFavouriteOffersUseCase,
    private val observeFavouritesUseCase: ObserveFavouritesUseCase,
    private val deleteFromFavouritesUseCase: DeleteFromFavouritesUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val favouritesMapper: FavouritesMapper,
    private val offerCardMapper: OfferCardMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<FavouritesViewState>(
    initialState = FavouritesViewState(),
    mviConfig = mviConfig,
) {
    /**
     * Both calls only start coroutine work, so the first load and the event subscription run side
     * by side rather than one after the other.
     */
    init {
        setupInitialData()
        observeFavouritesOffers()
    }

    fun handleIntent(intent: FavouritesIntent) {
        when (intent) {
            is FavouritesIntent.LogInButtonPressed -> onLogInPressed()
            is FavouritesIntent.OfferItemPressed -> onOfferItemPressed(offerCode = intent.offerCode)
            is FavouritesIntent.FavouriteIconPressed -> onFavouriteIconPressed(
                offerCode = intent.offerCode,
            )
        }
    }

    /**
     * Called only from the DeletedFromFavourites event path. filterNot drops every card with a
     * matching code, and nothing changes if none matches. For example, with offers [A, B],
     * deleting A leaves [B] on screen; deleting B afterwards leaves [], which switches to the
     * empty screen state. The emptiness check reads viewState.value after transform, so it relies
     * on transform having already applied the copy.
     */
    internal fun deleteFromOffersList(offerCode: String) {
        transform { copy(offers = offers.filterNot { offer -> offer.offerCode == offerCode }) }

        if (viewState.value.offers.isEmpty()) {
            showEmptyScreenState()
        }
    }

    /**
     * Both use cases are started with async before either is awaited, so they run concurrently,
     * and coroutineScope waits for both. If the offers call failed, mapCatching keeps that
     * failure. If only the currency failed, getOrThrow throws inside mapCatching and turns the
     * result into a failure. The state is updated here either way, and the callers in this class
     * ignore the returned Result.
     */
    private suspend fun getFavouriteOffersList(): Result<Pair<List<OfferDetails>, MarketCurrency>> {
        return coroutineScope {
            val offersListDeferred = async { getFavouriteOffersUseCase() }
            val selectedCurrencyDeferred = async { getSelectedMarketCurrencyUseCase() }

            val offersListResult = offersListDeferred.await()
            val currencyResult = selectedCurrencyDeferred.await()

            offersListResult.mapCatching { offerDetails ->
                val currency = currencyResult.getOrThrow()

                offerDetails to currency
            }
                .onSuccess { pair ->
                    handleOffersListUpdate(offers = pair.first, currency = pair.second)
                }
                .onFailure { error ->
                    showErrorScreenState(error = error)
                }
        }
    }

    private fun handleOffersListUpdate(
        offers: List<OfferDetails>,
        currency: MarketCurrency,
    ) {
        // Prices are mapped per person, using the currency fetched alongside the offers.
        val offersUiModels = offerCardMapper.mapToUiModels(
            offers = offers,
            marketCurrency = currency,
            priceSelector = OfferPriceSelector.PER_PERSON,
            // Favourites offer no departure configuration, so cards get no departure helper text.
            departureConfigurationEnabled = false,
        )

        // An empty mapped list shows the empty screen state instead of an empty card list.
        if (offersUiModels.isEmpty()) {
            showEmptyScreenState()
        } else {
            showOffersList(offersUiModels = offersUiModels)
        }
    }

    /**
     * An addition triggers a full reload, because the new offer's details and the currency have to
     * be fetched. A deletion only needs the code, so the card is filtered out locally. Other event
     * types are ignored.
     */
    private fun observeFavouritesOffers(): Job {
        return launchAndGetJob {
            observeFavouritesUseCase()
                .collect { event ->
                    when (event) {
                        is FavouritesEvent.AddedToFavourites -> {
                            getFavouriteOffersList()
                        }
                        is FavouritesEvent.DeletedFromFavourites -> {
                            deleteFromOffersList(offerCode = event.offerCode)
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * This only flips the card's favourite flag and never removes the card. Removal happens only
     * when a DeletedFromFavourites event reaches deleteFromOffersList.
     */
    private fun onFavouriteIconPressed(offerCode: String) {
        launch {
            // Optimistically remove it from the ui
            setFavouritesStatus(offerCode = offerCode, isFavourite = false)

            deleteFromFavouritesUseCase(offerCode)
                .onFailure {
                    // Add it back on failure
                    setFavouritesStatus(offerCode = offerCode, isFavourite = true)
                }
        }
    }

    /**
     * emitSideEffect is called inside launch, so navigation is delivered from a coroutine rather
     * than by changing the view state.
     */
    private fun onLogInPressed() {
        launch { emitSideEffect(FavouritesDirection.ToLoginStart) }
    }

    private fun onOfferItemPressed(offerCode: String) {
        launch { emitSideEffect(FavouritesDirection.ToHotelCard(offerCode = offerCode)) }
    }

    /**
     * Delegates to favouritesMapper with the current offers and returns a new card list for the
     * caller to put into the state.
     */
    private fun FavouritesViewState.setFavourite(
        offerCode: String,
        isFavourite: Boolean,
    ): List<OfferCardUiModel> {
        return favouritesMapper.setFavourite(
            offers = offers,
            offerCode = offerCode,
            isFavourite = isFavourite,
        )
    }

    /**
     * Reads the offers from the state that transform passes in, so the flag is applied to the
     * latest list.
     */
    private fun setFavouritesStatus(offerCode: String, isFavourite: Boolean) {
        transform { val state = this
            state.copy(offers = state.setFavourite(offerCode = offerCode, isFavourite = isFavourite))
        }
    }

    /**
     * A logged-out user gets the login-required state, and no favourites are fetched.
     */
    private fun setupInitialData() {
        launch {
            if (isUserLoggedInUseCase()) {
                getFavouriteOffersList()
            } else {
                showLoginRequiredState()
            }
        }
    }

    /**
     * Leaves the offers field untouched. showScreenState = true is what hides the list.
     */
    private fun showEmptyScreenState() {
        transform {
            copy(
                isLoading = false,
                showScreenState = true,
                screenState = ScreenStateUiModel(
                    heading = stringResourceResolver.getString(LocalizationR.string.favourites_screenState_noFavourites_heading),
                    subheading = stringResourceResolver.getString(LocalizationR.string.favourites_screenState_noFavourites_subheading),
                    imageResId = DesignR.drawable.ic_tui_logo_broken_heart,
                ),
            )
        }
    }

    /**
     * The visible error content comes from errorScreenStateMapper, based on the thrown error.
     */
    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                isLoading = false,
                showScreenState = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable = error),
            )
        }
    }

    /**
     * Among the screen states built here, only this one sets filledButtonText.
     */
    private fun showLoginRequiredState() {
        transform {
            copy(
                isLoading = false,
                showScreenState = true,
                screenState = ScreenStateUiModel(
                    heading = stringResourceResolver.getString(LocalizationR.string.favourites_screenState_loginRequired_heading),
                    subheading = stringResourceResolver.getString(LocalizationR.string.favourites_screenState_loginRequired_subheading),
                    imageResId = DesignR.drawable.ic_tui_logo_broken_heart,
                    filledButtonText = stringResourceResolver.getString(LocalizationR.string.favourites_screenState_loginRequired_button_label),
                ),
            )
        }
    }

    /**
     * Setting showScreenState = false clears any earlier empty, error or login state, for example
     * when a reload after AddedToFavourites follows an empty screen.
     */
    private fun showOffersList(offersUiModels: List<OfferCardUiModel>) {
        transform {
            copy(
                isLoading = false,
                showScreenState = false,
                offers = offersUiModels,
            )
        }
    }
}

/*
 * Holds composable lambdas as fixed values for the offers list: two icons, a loading-more list
 * item and two screen previews. Each preview builds an OffersListViewState. It then creates a
 * remembered SnackbarHostState, two lazy list states and a pinned exit-until-collapsed scroll
 * behaviour, and passes them with a no-op callback to OffersListScreen. The previews differ only
 * in their view state. One has a single loaded offer; the other has an empty list with the
 * empty-screen state and a login button text.
 */
package pl.valraren.feature.offers.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.offers.list.model.SearchHeaderUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.card.previewOfOfferCardUiModel
import pl.valraren.library.design.compose.list.LoadingMoreItem
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Each lambda is a val of this object, so it is built once when the object is initialized and
 * every use gets that same instance.
 */
object ComposableSingletonsOffersListScreen {

  /**
   * Arrow icon from the design library drawables; the null content description marks it as
   * decorative, so accessibility services announce no label for it.
   */
  internal val lambda1: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_arrow_left_1_5),
        null,
    )
  }

  /**
   * Edit icon fixed at 20.dp instead of the default icon size, again with no content description.
   */
  internal val lambda2: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_edit),
        null,
        modifier = Modifier.size(20.dp),
    )
  }

  /**
   * Runs with a LazyItemScope receiver, so it is meant as a lazy list item body; the 6.dp spacer
   * comes first to keep a gap above the loading indicator.
   */
  internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(6.dp))
    LoadingMoreItem()
  }

  // Preview of the screen with loaded offers
  internal val lambda4: @Composable () -> Unit = {
    val searchHeaderUiModel =
        SearchHeaderUiModel(
            "Lato 2024",
            "24 lotniska, 3 kierunki, 13-17 dni, 20.02 - 30.02, 2 dorosłych + 4 dzieci",
            SearchHeaderUiModel.SearchType.Airplane,
        )
    val offers = listOf(previewOfOfferCardUiModel())
    val viewState =
        OffersListViewState(
            header = searchHeaderUiModel,
            listStatus = OfferListStatusUiState.ContentLoaded,
            offers = offers,
        )
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val promotionsListState = rememberLazyListState()
    val scrollBehaviour = TuiTopAppBarDefaults.pinnedExitUntilCollapsedContentScrollBehavior()
    OffersListScreen(
        viewState,
        {},
        snackbarHostState,
        listState,
        promotionsListState,
        scrollBehaviour,
    )
  }

  // Preview of the screen with no offers and a login prompt
  internal val lambda5: @Composable () -> Unit = {
    val headerUiModel =
        SearchHeaderUiModel(
            "Sezon 2025",
            "24 lotniska, 3 kierunki, 13-17 dni",
            SearchHeaderUiModel.SearchType.Airplane,
        )
    val viewState =
        OffersListViewState(
            header = headerUiModel,
            listStatus = OfferListStatusUiState.ContentLoaded,
            offers = emptyList(),
            isEmptyScreenStateVisible = true,
            screenState =
                ScreenStateUiModel(
                    heading = "Brak ofert",
                    subheading =
                        "Oferta na Lato 2025 dostępna tylko dla stałych klientów z dodaną rezerwacją w myTrips (historyczną lub nadchodzącą).",
                    filledButtonText = "Zaloguj się i zobacz oferty",
                ),
        )
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val promotionsListState = rememberLazyListState()
    val scrollBehaviour = TuiTopAppBarDefaults.pinnedExitUntilCollapsedContentScrollBehavior()
    OffersListScreen(
        viewState,
        {},
        snackbarHostState,
        listState,
        promotionsListState,
        scrollBehaviour,
    )
  }
}

/*
 * Holds reusable composable content as top-level lambda values. Five of them each draw one
 * drawable from the design library's resources as an Icon with a null content description, which
 * accessibility services treat as decorative. The sixth renders HotelOfferConfiguratorScreen from
 * a fixed view state, along with a remembered lazy list state and a remembered snackbar host
 * state. In that state the sort icon and the continue button are visible, the continue button is
 * enabled, and nothing is loading.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.HotelOfferUiModel
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.hotelcard.configurator.offer.model.SearchBarUiModel
import pl.valraren.library.design.R

internal val lambda_1: @Composable () -> Unit = f@{
    // Only this icon gets an explicit size of 20 dp; the other icons keep the Icon default size.
    Icon(painter = painterResource(R.drawable.ic_edit), contentDescription = null, modifier = Modifier.size(20.dp))
    return@f Unit
}

internal val lambda_2: @Composable () -> Unit = f@{
    Icon(painter = painterResource(R.drawable.ic_plane_take_off_right), contentDescription = null)
    return@f Unit
}

internal val lambda_3: @Composable () -> Unit = f@{
    Icon(painter = painterResource(R.drawable.ic_calendar), contentDescription = null)
    return@f Unit
}

internal val lambda_4: @Composable () -> Unit = f@{
    Icon(painter = painterResource(R.drawable.ic_arrow_left_1_5), contentDescription = null)
    return@f Unit
}

internal val lambda_5: @Composable () -> Unit = f@{
    Icon(painter = painterResource(R.drawable.ic_sort), contentDescription = null)
    return@f Unit
}

/**
 * Preview content: a fixed search bar, one month of sample offers with the first one selected, and
 * no-op click handling.
 */
internal val lambda_6: @Composable () -> Unit = f@{
    // The sample list has three offers, each built from its index, and only index 0 is selected.
    // For example, index 1 gives the code offer1, the departure Kraków, 06:10, the dates 2 to 15
    // lipca 2024 and the price 4000 + 1 * 100 = 4100 zł. The list state and the snackbar state are
    // created inside remember calls, so the same instances are kept across recompositions.
    HotelOfferConfiguratorScreen(
        viewState = HotelOfferConfiguratorViewState(
            searchBar = SearchBarUiModel(
                label = "Kraków, 13 dni, 2 dorosłych, 0 dzieci",
                searchType = SearchBarUiModel.SearchTypeUiModel.Airplane,
                isLoading = false,
            ),
            monthlyOffers = MonthlyOffersUiModel(
                heading = "Lipiec 2024",
                isHeadingLoading = false,
                offers = List(3) { index ->
                    HotelOfferUiModel(
                        offerCode = "offer$index",
                        isSelected = index == 0,
                        departure = "Kraków, 06:${index}0",
                        duration = "${index + 1} lipca 2024 - ${index + 14} lipca 2024",
                        accommodation = "(13 nocy)",
                        price = "${4000 + index * 100} zł",
                    )
                },
                offersStatus = MonthlyOffersUiModel.HotelOffersStatusUiModel.ContentLoaded,
            ),
            isSortIconVisible = true,
            isContinueButtonEnabled = true,
            isContinueButtonVisible = true,
            isLoading = false,
        ),
        listState = rememberLazyListState(),
        snackbarHostState = remember { SnackbarHostState() },
    )
    return@f Unit
}

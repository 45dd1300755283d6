package pl.valraren.feature.checkout.upsell.facultativetrip.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.ExcursionCardUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel

/**
 * Holds the composable lambdas of FacultativeTripsListScreen that capture nothing,
 * so a single instance of each can be reused.
 */
internal object ComposableSingletonsFacultativeTripsListScreen {
    // Start : Composable lambdas

    val lambda1: @Composable () -> Unit = {
        // FacultativeTripsListScreen
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
            contentDescription = null,
        )
    }

    /**
     * Sample state with two cards whose only differences are the id, the button label and
     * isSelected, so one selected and one unselected card render side by side. Both leave
     * buttonHelperText empty, and isLoading and isScreenStateVisible are false, so the cards show
     * instead of the skeleton or the screen state.
     */
    val lambda2: @Composable () -> Unit = {
        // FacultativeTripsListScreen
        val upsellDetailsCardUiModel = UpsellDetailsCardUiModel(
            heading = "Wycieczki fakultatywne",
            description = "Opis wycieczki",
            iconStartResId = R.drawable.ic_camera,
        )
        val listOf = listOf(
            ExcursionCardUiModel(
                id = "0",
                imageUrl = "https://images.musement.com/cover/0158/58/thumb_15757317_cover_header.jpg?w=600&h=390",
                ribbonText = "-18%",
                rating = 5.0,
                reviewsNumber = 100,
                heading = "Zimowa wycieczka do Pamukkale i Hierapolis",
                oldPriceLabel = "523 zł/razem",
                priceLabel = "od 520 zł/razem",
                buttonLabel = "Wybrano",
                buttonHelperText = "",
                isSelected = true,
            ),
            ExcursionCardUiModel(
                id = "1",
                imageUrl = "https://images.musement.com/cover/0158/58/thumb_15757317_cover_header.jpg?w=600&h=390",
                ribbonText = "-18%",
                rating = 5.0,
                reviewsNumber = 100,
                heading = "Zimowa wycieczka do Pamukkale i Hierapolis",
                oldPriceLabel = "523 zł/razem",
                priceLabel = "od 520 zł/razem",
                buttonLabel = "Wybierz",
                buttonHelperText = "",
                isSelected = false,
            ),
        )
        FacultativeTripsListScreen(
            FacultativeTripsListViewState(
                upsellDetailsCardUiModel = upsellDetailsCardUiModel,
                items = listOf,
                isLoading = false,
                isScreenStateVisible = false,
            ),
        )
    }
    // End : Composable lambdas
}

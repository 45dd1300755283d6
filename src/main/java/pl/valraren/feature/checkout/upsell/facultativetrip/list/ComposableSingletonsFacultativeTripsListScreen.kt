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
     * Sample state with two cards whose only differences are the uuid, the button label and
     * isSelected, so one selected and one unselected card render side by side. Both labels in the
     * sample states leave sellingAvailabilityLabel empty, and isRefreshing and
     * isPriceInfoDialogEnabled are false, so neither the refresh indicator nor the price dialog
     * shows here.
     */
    val lambda2: @Composable () -> Unit = {
        // FacultativeTripsListScreen
        val upsellDetailsCardUiModel = UpsellDetailsCardUiModel(
            title = "Wycieczki fakultatywne",
            description = "Opis wycieczki",
            imagePainter = R.drawable.ic_camera,
        )
        val listOf = listOf(
            ExcursionCardUiModel(
                excursionUuid = "0",
                imagePainter = "https://images.musement.com/cover/0158/58/thumb_15757317_cover_header.jpg?w=600&h=390",
                discountPercentageLabel = "-18%",
                rateValue = 5.0,
                rateQuantity = 100,
                title = "Zimowa wycieczka do Pamukkale i Hierapolis",
                totalPriceLabel = "523 zł/razem",
                pricePerPersonLabel = "od 520 zł/razem",
                selectButtonLabel = "Wybrano",
                sellingAvailabilityLabel = "",
                isSelected = true,
            ),
            ExcursionCardUiModel(
                excursionUuid = "1",
                imagePainter = "https://images.musement.com/cover/0158/58/thumb_15757317_cover_header.jpg?w=600&h=390",
                discountPercentageLabel = "-18%",
                rateValue = 5.0,
                rateQuantity = 100,
                title = "Zimowa wycieczka do Pamukkale i Hierapolis",
                totalPriceLabel = "523 zł/razem",
                pricePerPersonLabel = "od 520 zł/razem",
                selectButtonLabel = "Wybierz",
                sellingAvailabilityLabel = "",
                isSelected = false,
            ),
        )
        FacultativeTripsListScreen(
            FacultativeTripsListViewState(
                excursionsSectionHeaderUiModel = upsellDetailsCardUiModel,
                excursionsList = listOf,
                isRefreshing = false,
                isPriceInfoDialogEnabled = false,
            ),
        )
    }
    // End : Composable lambdas
}

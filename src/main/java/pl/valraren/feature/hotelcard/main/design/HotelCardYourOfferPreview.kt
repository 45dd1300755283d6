package pl.valraren.feature.hotelcard.main.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel.LoadingStateButtonAction.TRY_AGAIN

// Fixed 4dp gap between inline items; the item text is not used.
internal val PriceSeparatorSpacer: @Composable (String) -> Unit = {
    Spacer(modifier = Modifier.width(4.dp))
}

/**
 * Three stacked variants of the offer block: prices with insurance while loading, a failed price
 * fetch with its retry label, and a price check in progress.
 */
private val PreviewWithModel: @Composable () -> Unit = {
    val model =
        HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(
            promoTag = "NSOW_E",
            name = "Standardowy",
            premiumPrice = "4600 zł",
            previousPrice = "5000 zł",
        )

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isLoading is true while isLoadingState is false, so this shows the price rows under the
        // skeleton rather than the loading-state message; the loading-state strings are left empty
        // because they are not shown.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    firstRowTitle = "2000 zł",
                    firstRowValue = "2100 zł",
                    secondRowTitle = "4000 zł",
                    secondRowValue = "4200 zł",
                    isLoading = true,
                    insuranceUiModel = model,
                    isLoadingState = false,
                    isLoadingStateButtonVisible = false,
                    loadingStateTitle = "",
                    loadingStateButtonTitle = "",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onLoadingStateButtonClick = {},
        )

        // Fixed 24dp gap keeps the variants visually separate in the preview.
        Spacer(modifier = Modifier.height(24.dp))

        // Failure variant: the button stays hidden even though a button title and TRY_AGAIN action
        // are supplied, showing that visibility is controlled by the flag alone.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    firstRowTitle = "",
                    secondRowTitle = "",
                    isLoading = false,
                    isLoadingState = true,
                    isLoadingStateButtonVisible = false,
                    loadingStateTitle = "Pobieranie ceny nie powiodło się",
                    loadingStateButtonTitle = "Spróbuj ponownie",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onLoadingStateButtonClick = {},
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Checking variant: the button flag is on but its title is empty, previewing how the block
        // renders a visible button with no label.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    firstRowTitle = "",
                    secondRowTitle = "",
                    isLoading = false,
                    isLoadingState = true,
                    isLoadingStateButtonVisible = true,
                    loadingStateTitle = "Sprawdzamy aktualność ceny...",
                    loadingStateButtonTitle = "",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onLoadingStateButtonClick = {},
        )
    }
}

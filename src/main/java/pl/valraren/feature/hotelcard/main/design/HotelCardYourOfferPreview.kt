/*
 * Renders HotelCardYourOffer three times in one column, each fed a hand-built
 * HotelCardYourOfferUiModel and an empty intent handler, so intents are dropped. The three cases
 * cover a priced offer with insurance, a loading-state panel without its button, and a panel with
 * its button shown. A 4dp spacer lambda is also defined here; it ignores its text argument.
 */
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
 * Insurance sample with both a current and an old price; only the first offer below receives it.
 */
private val PreviewWithModel: @Composable () -> Unit = {
    val model =
        HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(
            code = "NSOW_E",
            label = "Standardowy",
            price = "4600 zł",
            oldPrice = "5000 zł",
        )

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First case fills both price pairs and insurance and sets isLoading = true, while the
        // loading-state panel is hidden and its subheading and button text are empty.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    pricePerPerson = "2000 zł",
                    oldPricePerPerson = "2100 zł",
                    fullPrice = "4000 zł",
                    oldFullPrice = "4200 zł",
                    isLoading = true,
                    insurance = model,
                    isLoadingStateVisible = false,
                    isLoadingStateButtonVisible = false,
                    loadingStateSubheading = "",
                    loadingStateButtonText = "",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onIntent = {},
        )

        // The column uses Arrangement.Top, which adds no spacing, so these fixed 24dp spacers
        // separate the cases.
        Spacer(modifier = Modifier.height(24.dp))

        // Second case leaves the prices empty and shows the panel without its button, yet still
        // supplies a subheading, button text and the TRY_AGAIN action.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    pricePerPerson = "",
                    fullPrice = "",
                    isLoading = false,
                    isLoadingStateVisible = true,
                    isLoadingStateButtonVisible = false,
                    loadingStateSubheading = "Pobieranie ceny nie powiodło się",
                    loadingStateButtonText = "Spróbuj ponownie",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onIntent = {},
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Third case shows both the panel and its button, with an empty button text. As in the
        // second case, oldPricePerPerson, oldFullPrice and insurance are omitted, so they take the
        // constructor's default values.
        HotelCardYourOffer(
            uiModel =
                HotelCardYourOfferUiModel(
                    pricePerPerson = "",
                    fullPrice = "",
                    isLoading = false,
                    isLoadingStateVisible = true,
                    isLoadingStateButtonVisible = true,
                    loadingStateSubheading = "Sprawdzamy aktualność ceny...",
                    loadingStateButtonText = "",
                    loadingStateButtonAction = TRY_AGAIN,
                ),
            onIntent = {},
        )
    }
}

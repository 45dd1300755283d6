package pl.valraren.library.design.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R

/**
 * Sample content for previews: one card with bullet-point items and a tag, one with table rows and
 * a strikethrough price, so both item layouts render side by side. Each onClick is an empty
 * lambda, so the cards do nothing when tapped.
 */
internal val upsellCardList: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Bullet items carry their own "•" in the text, and this card enables selection and shows
        // a tag.
        UpsellCard(
            upsellCardUiModel = UpsellCardUiModel(
                title = "Ubezpieczenie Kosztów Rezygnacji i Skrócenia Wyjazdu",
                iconRes = R.drawable.ic_umbrella,
                tagText = "NAJCZĘŚCIEJ WYBIERANE",
                priceCurrency = "100",
                price = "PLN/osoba",
                contentDesc = "Zwrot kosztów wyjazdu z tytułu rezygnacji",
                dataSource = listOf(
                    UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                        description = "• Koszty leczenia, transportu i repatriacji"
                    ),
                    UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                        description = "• Zwrot kosztów wyjazdu z tytułu rezygnacji albo skrócenia wyjazdu"
                    )
                ),
                button = "Wybierz",
                isEnabledForSelection = true,
            ),
            onClick = {}
        )

        // This card leaves priceCurrency empty and sets only priceStrikethroughContentDesc, which
        // exercises the no-price state. It also passes isSelected = true with
        // isBestPricingPossible = false, which exercises the selected look.
        UpsellCard(
            upsellCardUiModel = UpsellCardUiModel(
                title = "Standardowy",
                iconRes = R.drawable.ic_umbrella,
                priceCurrency = "",
                price = "PLN/osoba",
                priceStrikethroughContentDesc = "Tylko z ubezpieczeniem dodatkowym",
                dataSource = listOf(
                    UpsellCardUiModel.UpsellCardItem.TableDescription(
                        description = "Koszty leczenia, transportu i repatriacji",
                        modifier = "do 100 000 PLN"
                    ),
                    UpsellCardUiModel.UpsellCardItem.TableDescription(
                        description = "Zwrot kosztów wyjazdu z tytułu rezygnacji albo skrócenia wyjazdu",
                        modifier = "Nie"
                    ),
                ),
                button = "Wybierz",
                isBestPricingPossible = false,
                isSelected = true,
            ),
            onClick = {}
        )
    }
}

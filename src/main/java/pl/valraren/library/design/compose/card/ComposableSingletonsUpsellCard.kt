/*
 * Defines two callbacks that accept a String and do nothing, and upsellCardList, a composable that
 * stacks two UpsellCard samples in a padded column. Each sample is built from its own
 * UpsellCardUiModel and gets an empty select handler, so tapping its button has no effect.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R

/**
 * Implements Function1 directly with an empty invoke, so any string passed to it is ignored.
 */
internal val noOpStringCallback: Function1<String, Unit> =
	object : Function1<String, Unit> {
		override operator fun invoke(it: String) {
		}
	}

/**
 * Behaves the same as noOpStringCallback but is held as a separate instance.
 */
internal val otherNoOpStringCallback: Function1<String, Unit> =
	object : Function1<String, Unit> {
		override operator fun invoke(it: String) {
		}
	}

/**
 * Arrangement.spacedBy(16.dp) puts the gap between the two cards, so no Spacer is needed.
 */
internal val upsellCardList: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The model arguments are named, so their order is free, and any field left out takes its
        // UpsellCardUiModel default. This card is the only one to set ribbonText, description and
        // isButtonEnabled. Its BulletPointDescription labels carry the bullet character inside the
        // string itself, whereas the second card uses TableDescription items that pair a label
        // with helperText.
        UpsellCard(
            model = UpsellCardUiModel(
                heading = "Ubezpieczenie Kosztów Rezygnacji i Skrócenia Wyjazdu",
                iconResId = R.drawable.ic_umbrella,
                ribbonText = "NAJCZĘŚCIEJ WYBIERANE",
                priceValue = "100",
                priceQuantity = "PLN/osoba",
                description = "Zwrot kosztów wyjazdu z tytułu rezygnacji",
                items = listOf(
                    UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                        label = "• Koszty leczenia, transportu i repatriacji"
                    ),
                    UpsellCardUiModel.UpsellCardItem.BulletPointDescription(
                        label = "• Zwrot kosztów wyjazdu z tytułu rezygnacji albo skrócenia wyjazdu"
                    )
                ),
                buttonLabel = "Wybierz",
                isButtonEnabled = true,
            ),
            onSelectButtonClick = {}
        )

        // This card leaves priceValue empty and sets only priceHelperText, which exercises the
        // no-price state. It also passes isSelected = true, which exercises the selected look.
        UpsellCard(
            model = UpsellCardUiModel(
                heading = "Standardowy",
                iconResId = R.drawable.ic_umbrella,
                priceValue = "",
                priceQuantity = "PLN/osoba",
                priceHelperText = "Tylko z ubezpieczeniem dodatkowym",
                items = listOf(
                    UpsellCardUiModel.UpsellCardItem.TableDescription(
                        label = "Koszty leczenia, transportu i repatriacji",
                        helperText = "do 100 000 PLN"
                    ),
                    UpsellCardUiModel.UpsellCardItem.TableDescription(
                        label = "Zwrot kosztów wyjazdu z tytułu rezygnacji albo skrócenia wyjazdu",
                        helperText = "Nie"
                    ),
                ),
                buttonLabel = "Wybierz",
                isSelected = true,
            ),
            onSelectButtonClick = {}
        )
    }
}

/*
 * Holds ready-made composable lambdas as fields of one object, so callers can pass them as content
 * slots without building new ones. Two of them draw a drawable icon, and several draw a vertical
 * spacer of 8, 16 or 24 dp or a horizontal divider inside a lazy list item. The last one draws
 * FacultativeTripDetailsScreen with a fixed sample view state. The fields are mutable vars, so a
 * reader gets whichever lambda is assigned at the moment it reads the field.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.ExcursionDetailsCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.InformationUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider

internal object ComposableSingletons {

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_1_5),
            contentDescription = null,
        )
    }

    /**
     * Because LazyItemScope is the receiver, this lambda and the other scoped ones can only be run
     * as item content of a lazy list, not as standalone composables.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * The divider is called with no arguments, so its thickness and color come from its own
     * defaults.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
        TuiHorizontalDivider()
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_7: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Icon is not given a tint here, so Material3 tints the journey drawable with the current
     * content color.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_8: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_journey),
            contentDescription = null,
        )
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_9: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_10: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Fills the details screen with sample values, including a price card in its unavailable
     * variant and two information rows that differ only in their first boolean. Both loading and
     * screen-state flags are false. A new SnackbarHostState is created on every run of this lambda
     * because it is not remembered. The trailing empty lambda does nothing when the screen invokes
     * it.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    internal var lambda_11: @Composable () -> Unit = {
        FacultativeTripDetailsScreen(
            FacultativeTripDetailsViewState(
                heading = "Zimowa wycieczka do Pamukkale i Hierapolis",
                excursionDetailsCardUiModel =
                    ExcursionDetailsCardUiModel(
                        "Zimowa wycieczka do Pamukkale i Hierapolis",
                        "https://images.example/cover/thumb_cover_header.jpg?w=600&h=390",
                        "-18%",
                        5.0,
                        100,
                        listOf("Odwiedź centrum", "Poluj na okazje"),
                    ),
                priceCardUiModel = PriceCardUiModel.PriceUnavailableCardUiModel("Określ poszczególne parametry, aby wybrać wycieczkę", "Konfiguruj wycieczkę"),
                description = "Opis wycieczki",
                information =
                    listOf(
                        InformationUiModel("title", "text", true, false),
                        InformationUiModel("title", "text", false, false),
                    ),
                includedServices =
                    listOf(
                        "Transport",
                        "Przewodnik",
                        "Lunch oraz kolacja",
                    ),
                notIncludedServices = listOf("Muzeum"),
                isLoading = false,
                isScreenStateVisible = false,
            ),
            SnackbarHostState(),
            {},
        )
    }
}

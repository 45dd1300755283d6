/*
 * Lays out two RoomCard instances in a padded column, spaced 16 dp apart and aligned to the start.
 * The first card gets a fully populated RoomCardUiModel and rememberSkeletonAnimationState(false).
 * The second gets a no-argument model and rememberSkeletonAnimationState(true). Every callback is
 * a no-op, so the cards render without reacting to taps.
 */
package pl.valraren.library.design.compose.roomcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState

// Sample content: a filled room card and a loading (skeleton) room card
private val RoomCardPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val imageUrls = listOf("1", "2", "3")
        // Arguments are positional in FoodOptionUiModel order (offerCode, name, price,
        // isSelected), so only the first option is marked selected.
        val sampleFoodOptions = listOf(
            FoodOptionUiModel("1", "Bez wyżywienia", "1000", true),
            FoodOptionUiModel("2", "Śniadanie", "2000", false),
            FoodOptionUiModel("3", "Dwa posiłki", "3000", false),
            FoodOptionUiModel("4", "All inclusive", "4000", false),
        )

        // The booking lambdas ignore both of their parameters and onViewMore does nothing.
        RoomCard(
            roomCard = RoomCardUiModel(
                title = "Pokój 2-osobowy",
                code = "K5GH",
                area = "około 16 m2",
                capacity = "4",
                options = "• klimatyzacja • minibar • telefon",
                images = imageUrls,
                hasMore = true,
                showQuickReservation = true,
                foods = sampleFoodOptions,
                buttonActionText = "Wybierz",
                equipmentOptions = "• wanna • balkon"
            ),
            skeletonAnimationState = rememberSkeletonAnimationState(false),
            onQuickBook = { _, _ -> },
            onBookNow = { _, _ -> },
            onViewMore = {},
        )

        // An argument-less RoomCardUiModel is paired with skeleton state true, which gives the
        // loading variant.
        RoomCard(
            roomCard = RoomCardUiModel(),
            skeletonAnimationState = rememberSkeletonAnimationState(true),
            onQuickBook = { _, _ -> },
            onBookNow = { _, _ -> },
            onViewMore = {},
        )
    }
}

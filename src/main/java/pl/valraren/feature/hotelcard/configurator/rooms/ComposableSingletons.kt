/*
 * Keeps two fixed composable lambdas as properties of a singleton object, so each one is built
 * once and the same instance is reused on every read. The first draws the left-arrow icon from the
 * design library. The second renders HotelOfferRoomsScreen with a hard-coded view state and a
 * skeleton animation state that is not loading, which matches the isLoading = false in the view
 * state.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.roomcard.FoodOptionUiModel
import pl.valraren.library.design.compose.roomcard.RoomCardUiModel

/**
 * Both properties are internal, so only code in the same module can read them. Being vals of an
 * object, each lambda is created when the object is first accessed.
 */
object ComposableSingletons {

    /**
     * The icon passes a null contentDescription, so accessibility services treat it as decorative
     * and announce nothing for it. Any spoken label must come from the element that wraps it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
            contentDescription = null,
        )
    }
    /**
     * Fixed sample state: one room with four food options, exactly one of them selected, the
     * room list shown, and neither loading nor error set.
     */
    internal val lambda_2: @Composable () -> Unit = {
        HotelOfferRoomsScreen(
            HotelOfferRoomsViewState(
                roomCardUiModels = listOf(
                    RoomCardUiModel(
                        roomName = "Pokój 2-osobowy",
                        roomCode = "K5GH",
                        roomArea = "oko\u0142o 16 m2",
                        roomCapacity = "4",
                        roomAssets = "• klimatyzacja • minibar • telefon",
                        images = listOf("1", "2", "3"),
                        isBorderVisible = true,
                        foodOptions = listOf(
                            FoodOptionUiModel(
                                offerCode = "1",
                                name = "Bez wyżywienia",
                                price = "1000",
                                isSelected = true,
                            ),
                            FoodOptionUiModel(
                                offerCode = "2",
                                name = "Śniadanie",
                                price = "2000",
                                isSelected = false,
                            ),
                            FoodOptionUiModel(
                                offerCode = "3",
                                name = "Dwa posiłki",
                                price = "3000",
                                isSelected = false,
                            ),
                            FoodOptionUiModel(
                                offerCode = "4",
                                name = "All inclusive",
                                price = "4000",
                                isSelected = false,
                            ),
                        ),
                        buttonLabel = "Wybierz",
                    ),
                ),
                isScreenStateVisible = false,
                isLoading = false,
            ),
            rememberSkeletonAnimationState(isLoading = false),
            {},
        )
    }
}

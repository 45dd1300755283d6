/*
 * Holds one shared composable lambda per field for the hotel card screen: leading icons, a list
 * divider, vertical gaps, a section header and a filled-in HotelCardScreen. The object is
 * initialised once, on first access, so every read of a field returns the same lambda instance
 * until something reassigns the var. Lambdas with a LazyItemScope receiver fit as item bodies
 * inside a lazy list, while the plain ones fit icon or content slots. The last field builds sample
 * headline, header and room-and-food models, passes onEvent = {} and keeps its SnackbarHostState
 * in remember, so the state survives recomposition instead of being recreated. The getter
 * functions at the end hand out the fields' current values.
 */
package pl.valraren.feature.hotelcard.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.hotelcard.main.model.HotelCardHeaderUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardHeadlineUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.PromotionUiModel
import pl.valraren.library.design.R

object `ComposableSingletons$HotelCardScreenKt` {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_share), contentDescription = null)
    }

    /**
     * The LazyItemScope receiver means this divider is meant to be the body of a lazy list item,
     * not a free slot.
     */
    @JvmField
    var lambda_3: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }

    /**
     * The string comes from the localization module's R, written out in full because the imported
     * R is the design library's and would not resolve this string id.
     */
    @JvmField
    var lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(id = pl.valraren.core.localization.R.string.hotelCard_yourOffer_heading))
    }

    /**
     * A fixed 24 dp vertical gap. lambda_10, lambda_13 and lambda_19 draw the same gap but are
     * separate instances, so editing this field leaves them unchanged.
     */
    @JvmField
    var lambda_5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * Like most icons here, this one passes no modifier, so Icon decides its own size. Only
     * lambda_21 sets a size.
     */
    @JvmField
    var lambda_6: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_people),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_7: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null,
        )
    }

    /**
     * The right and left take-off icons use two separate drawables, and nothing here mirrors one
     * into the other. Each direction depends on its own resource.
     */
    @JvmField
    var lambda_8: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plane_take_off_right),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_9: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_plane_take_off_left,
            ),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_10: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * Uses the same ic_room drawable as lambda_15, and lambda_12 shares ic_food with lambda_16.
     * Each pair holds independent fields, so reassigning one does not touch its twin.
     */
    @JvmField
    var lambda_11: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_room),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_12: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_food), contentDescription = null)
    }

    @JvmField
    var lambda_13: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * A decorative booking icon; with a null contentDescription, any meaning has to come from text
     * placed next to it.
     */
    @JvmField
    var lambda_14: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_booking),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_15: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_room),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_16: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_food),
            contentDescription = null,
        )
    }

    /**
     * The message and location-pin icons follow the same pattern as the others: the painter is
     * loaded from the design library's R, with no description and no size.
     */
    @JvmField
    var lambda_17: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_message,
            ),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_18: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_location_pin,
            ),
            contentDescription = null,
        )
    }

    @JvmField
    var lambda_19: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * The diagonal arrow drawable is loaded the same way as the arrow in lambda_1. Its name only
     * picks the resource; no rotation or scaling is applied here.
     */
    @JvmField
    var lambda_20: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_arrow_long_up_right_2_5,
            ),
            contentDescription = null,
        )
    }

    /**
     * This is the only icon with an explicit size. Modifier.size(16.dp) forces a 16 by 16 dp box
     * whatever the drawable's own dimensions are.
     */
    @JvmField
    var lambda_21: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    // Hotel card screen filled with sample data, for previews
    @JvmField
    var lambda_22: @Composable () -> Unit = {
        val headline = HotelCardHeadlineUiModel(
            name = "Hotel Blue Star",
            isPopular = true,
            isTuiFavorite = true,
        )
        val header = HotelCardHeaderUiModel(
            name = "Hotel Blue Star",
            picture = "HBS",
            rating = 5.0f,
            ratingCount = 100,
            customerRatingAvg = 4.5f,
            isDesiredHotel = true,
            urls = listOf("1", "2", "3", "4", "5", "6", "7"),
            promotion = listOf(
                PromotionUiModel(
                    id = "1",
                    backgroundColor = 0xFFA0D9B7.toInt(),
                    textColor = 0xFF282271.toInt(),
                    text = "Lato 2024 First Minute"
                ),
            ),
        )
        val roomAndFood = HotelCardRoomAndFoodUiModel(
            roomHelperText = "Room helper text",
            foodHelperText = "Food helper text",
            isFoodEnabled = false,
        )

        HotelCardScreen(
            viewState = HotelCardViewState(
                headline = headline,
                header = header,
                isLoading = false,
                isError = false,
                roomAndFood = roomAndFood,
            ),
            onEvent = {},
            snackbarHostState = remember { SnackbarHostState() },
        )
    }

    /**
     * Each getter reads the field at call time. Since the fields are vars, a reassignment is
     * visible to the next call rather than fixed when the object was created.
     */
    fun `getLambda_1$hotelcard_googleRelease`() = lambda_1

    fun `getLambda_2$hotelcard_googleRelease`() = lambda_2

    fun `getLambda_3$hotelcard_googleRelease`() = lambda_3

    fun `getLambda_4$hotelcard_googleRelease`() = lambda_4

    fun `getLambda_5$hotelcard_googleRelease`() = lambda_5

    fun `getLambda_6$hotelcard_googleRelease`() = lambda_6

    fun `getLambda_7$hotelcard_googleRelease`() = lambda_7

    fun `getLambda_8$hotelcard_googleRelease`() = lambda_8

    fun `getLambda_9$hotelcard_googleRelease`() = lambda_9

    fun `getLambda_10$hotelcard_googleRelease`() = lambda_10

    fun `getLambda_11$hotelcard_googleRelease`() = lambda_11

    fun `getLambda_12$hotelcard_googleRelease`() = lambda_12

    fun `getLambda_13$hotelcard_googleRelease`() = lambda_13

    fun `getLambda_14$hotelcard_googleRelease`() = lambda_14

    fun `getLambda_15$hotelcard_googleRelease`() = lambda_15

    fun `getLambda_16$hotelcard_googleRelease`() = lambda_16

    fun `getLambda_17$hotelcard_googleRelease`() = lambda_17

    fun `getLambda_18$hotelcard_googleRelease`() = lambda_18

    fun `getLambda_19$hotelcard_googleRelease`() = lambda_19

    fun `getLambda_20$hotelcard_googleRelease`() = lambda_20

    fun `getLambda_21$hotelcard_googleRelease`() = lambda_21

    /**
     * Returns the preview lambda. Invoking it composes HotelCardScreen with onEvent = {}, so every
     * event raised by that screen is discarded.
     */
    fun `getLambda_22$hotelcard_googleRelease`() = lambda_22
}

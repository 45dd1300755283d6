/*
 * Renders a rounded room card that shows either a skeleton placeholder or the full room details,
 * depending on the loading state passed in. RoomCard picks the border or clip styling and
 * delegates to RoomCardContent. RoomCardContent stacks the gallery, the optional selected label,
 * the heading, the info rows, equipment, assets and food options in a fixed order. All data comes
 * from one RoomCardUiModel, and user actions leave only through the three callbacks; food and
 * button taps report the model's roomCode. The only local state is the gallery's current image
 * position, kept so a gallery tap reports the image on screen.
 */
package pl.valraren.library.design.compose.roomcard

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.gallery.TuiGalleryPager
import pl.valraren.library.design.compose.label.TuiLabel
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Outer container shared by the loading and loaded views, so the rounded background and outline
 * stay put while the inside swaps. animateContentSize animates height changes, such as the switch
 * from skeleton to content. The food and room callbacks default to no-ops, which is why the
 * preview can omit them.
 */
@Composable
fun RoomCard(
    model: RoomCardUiModel,
    loadingState: SkeletonAnimationState,
    onGalleryItemClick: (List<String>, Int) -> Unit,
    onFoodItemSelected: (roomCode: String, offerCode: String) -> Unit = { _, _ -> },
    onRoomSelected: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .then(
                if (model.isBorderVisible) {
                    // A border only draws the outline and does not clip children, so in this
                    // branch rounding of the top image relies on the gallery's own clip.
                    Modifier.border(
                        width = 1.dp,
                        color = getBorderColor(model.isSelected),
                        shape = RoundedCornerShape(24.dp)
                    )
                } else {
                    // Without a border, clipping keeps every child inside the 24dp corners.
                    Modifier.clip(RoundedCornerShape(24.dp))
                }
            )
            .background(TuiTheme.colors.grayscale2, RoundedCornerShape(24.dp))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The model is ignored while loading; only the skeleton, driven by loadingState, is drawn.
        if (loadingState.isLoading) {
            RoomCardSkeleton(loadingState)
        } else {
            RoomCardContent(model, onGalleryItemClick, onFoodItemSelected, onRoomSelected)
        }
    }
}

/**
 * The two dashed dividers are always drawn, so when the info block is hidden they appear directly
 * one after the other.
 */
@Composable
private fun RoomCardContent(
    model: RoomCardUiModel,
    onGalleryItemClick: (List<String>, Int) -> Unit,
    onFoodItemSelected: (roomCode: String, offerCode: String) -> Unit = { _, _ -> },
    onRoomSelected: (String) -> Unit = {},
) {
    // Draws nothing when the image list is empty, so the heading then becomes the first element.
    RoomCardGallery(
        mediaUrls = model.images,
        onGalleryItemClick = onGalleryItemClick,
    )
    if (model.isSelected) {
        RoomCardSelectedNotification()
    }
    RoomCardHeading(roomName = model.roomName)
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
    if (model.isRoomCardInfoVisible) {
        RoomCardInfo(model)
    }
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
    // Drawn unconditionally, so an empty equipment string still takes up the 16dp padding.
    RoomCardEquipment(model.roomEquipment)
    if (model.roomAssets.isNotEmpty()) {
        RoomCardAssets(model.roomAssets)
    }
    // The select button lives inside the food section, so a room with no food options shows no
    // button and cannot trigger onRoomSelected.
    if (model.foodOptions.isNotEmpty()) {
        RoomCardFoodOptions(
            model = model,
            onFoodItemSelected = onFoodItemSelected,
            onRoomSelected = onRoomSelected
        )
    }
}

/**
 * Shows a semibold heading over the assets text. Only the heading is indented by an extra 4dp.
 */
@Composable
private fun RoomCardAssets(roomAssets: String) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.roomCard_roomAssets_label),
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body2SemiBold,
            modifier = Modifier.padding(start = 4.dp)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = roomAssets,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular
        )
    }
}

/**
 * Radio state comes from each option's isSelected, not from local state. A tap only calls
 * onFoodItemSelected with the room and offer codes, so the radio moves only once the caller
 * supplies an updated model.
 */
@Composable
private fun RoomCardFoodOptions(
    model: RoomCardUiModel,
    onFoodItemSelected: (roomCode: String, offerCode: String) -> Unit,
    onRoomSelected: (String) -> Unit,
) {
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
    Text(
        text = stringResource(id = R.string.roomCard_food_heading),
        modifier = Modifier.padding(16.dp),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body2SemiBold,
    )
    // The first and last flags let the list item style its ends. With a single option, index 0 is
    // also lastIndex, so both flags are true.
    model.foodOptions.forEachIndexed { index, option ->
        TuiRadioListItem(
            selected = option.isSelected,
            label = option.name,
            onSelected = { onFoodItemSelected(model.roomCode, option.offerCode) },
            helperText = option.price,
            isFirst = index == 0,
            isLast = index == model.foodOptions.lastIndex,
        )
    }
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
    // The button turns green2 when the room is selected and deepBlue4 otherwise. A tap always
    // reports this card's roomCode, whether or not it is selected.
    TuiButton(
        text = model.buttonLabel,
        type = ButtonType.Filled,
        colors = if (model.isSelected) {
            TuiButtonDefaults.filledButtonColors(containerColor = TuiTheme.colors.green2)
        } else {
            TuiButtonDefaults.filledButtonColors(containerColor = TuiTheme.colors.deepBlue4)
        },
        onClick = { onRoomSelected(model.roomCode) },
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

/**
 * Plain equipment line in secondary grey at 16dp padding.
 */
@Composable
private fun RoomCardEquipment(roomEquipment: String) {
    Text(
        text = roomEquipment,
        modifier = Modifier.padding(16.dp),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular
    )
}

/**
 * Each row appears only when its value is non-empty. If all three are empty, the column still adds
 * its 16dp padding with no rows.
 */
@Composable
private fun RoomCardInfo(model: RoomCardUiModel) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (model.roomCode.isNotEmpty()) {
            RoomCardDescriptionRow(
                label = model.roomCode,
                helperTextResId = R.string.roomCard_roomCode_subheading
            )
        }
        if (model.roomArea.isNotEmpty()) {
            RoomCardDescriptionRow(
                label = model.roomArea,
                helperTextResId = R.string.roomCard_roomArea_subheading
            )
        }
        if (model.roomCapacity.isNotEmpty()) {
            RoomCardDescriptionRow(
                label = model.roomCapacity,
                helperTextResId = R.string.roomCard_roomCapacity_subheading
            )
        }
    }
}

/**
 * Previews a selected, bordered card with one food option and two images, so the selected label,
 * food list and gallery indicator all show.
 */
@ComponentPreview
@Composable
private fun RoomCardPreview() {
    TuiThemePreview {
        RoomCard(
            model = RoomCardUiModel(
                roomArea = "42 m2",
                roomName = "Executive",
                roomCode = "9518",
                roomCapacity = "2 osoby/osób (2 dorosłych, 0 dzieci)",
                isSelected = true,
                roomEquipment = "TV, balkon, prywatne wyposażenie",
                roomAssets = "Wewnętrzne, niechronione, panoramiczne i nierozkładające się!",
                buttonLabel = "Button",
                foodOptions = listOf(
                    FoodOptionUiModel(
                        isSelected = true,
                        name = "2 posiłki (obiad i kolacja). Serwisy: Hotel",
                        price = "+ 0 PLN"
                    )
                ),
                images = listOf(
                    "https://i.imgur.com/tbri17u.jpg",
                    "https://i.imgur.com/gh4d39m.jpg"
                ),
                isBorderVisible = true
            ),
            loadingState = rememberSkeletonAnimationState(),
            onGalleryItemClick = { _, _ -> },
        )
    }
}

/**
 * Puts the localized helper text first in grey and the value after it in semibold, separated by
 * 4dp.
 */
@Composable
private fun RoomCardDescriptionRow(label: String, helperTextResId: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = helperTextResId),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
        Text(
            text = label,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body2SemiBold,
        )
    }
}

/**
 * The gallery is skipped entirely for an empty list, so the position state and click handler exist
 * only when there is at least one image.
 */
@Composable
private fun RoomCardGallery(
    mediaUrls: List<String>,
    onGalleryItemClick: (List<String>, Int) -> Unit,
    initialMediaPosition: Int = 0,
) {
    if (mediaUrls.isNotEmpty()) {
        // Mirrors the pager's page through onPositionChanged, so the click handler and the
        // indicator both read the page currently shown.
        var currentMediaPosition by remember { mutableStateOf(initialMediaPosition) }
        Box(
            modifier = Modifier.clickable {
                // Passes the full URL list and the zero-based index. With the second of two images
                // shown, it reports index 1.
                onGalleryItemClick(mediaUrls, currentMediaPosition)
            },
            contentAlignment = Alignment.TopStart
        ) {
            TuiGalleryPager(
                mediasUrls = mediaUrls,
                initialMediaPosition = initialMediaPosition,
                onPositionChanged = { currentMediaPosition = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .height(168.dp),
                contentScale = ContentScale.FillWidth,
            )
            // Position indicator, e.g. "1/5"
            Text(
                text = "${currentMediaPosition + 1}/${mediaUrls.size}",
                color = TuiColors.Constant.white,
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.BottomEnd)
                    .background(
                        color = TuiColors.Constant.blue40,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 4.dp),
                style = TuiTheme.typography.captions.captions1SemiBold
            )
        }
    }
}

/**
 * Shows the room name in the larger body1 semibold style with 16dp padding.
 */
@Composable
private fun RoomCardHeading(roomName: String) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = roomName,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold
        )
    }
}

/**
 * Has no bottom padding; the heading that always follows supplies its own 16dp top padding.
 */
@Composable
private fun RoomCardSelectedNotification() {
    Box(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 16.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        TuiLabel(
            label = stringResource(id = R.string.roomCard_selectedRoom_label),
            contentColor = TuiTheme.colors.deepBlue3,
            containerColor = TuiTheme.colors.skyBlue1,
        )
    }
}

/**
 * A selected card gets a deepBlue3 outline and any other card grayscale3. It is marked composable
 * because it reads the theme's colors.
 */
@Composable
private fun getBorderColor(selected: Boolean) = when (selected) {
    true -> TuiTheme.colors.deepBlue3
    else -> TuiTheme.colors.grayscale3
}

/*
 * Renders an offer card as a Compose column with four stacked parts: an image header carrying
 * promotion labels and a favourite toggle, a section with hotel rating, name, breadcrumbs and
 * prices, a dashed divider, and a summary of departure, duration and meal rows. OfferCard receives
 * the whole OfferCardUiModel and passes its fields down to private composables. It hands the same
 * SkeletonAnimationState to each part, so they all switch into the loading look together.
 * Callbacks are passed down unchanged, except that favourite taps go through a ClickDebouncer and
 * promotion taps report the promotion's id. The file-level opt-in is required by FlowRow, which
 * lays out the breadcrumbs.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package pl.valraren.library.design.compose.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.ClickDebouncer
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.hotelrating.HotelRating
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.label.TuiLabel
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.compose.tripadvisor.TripAdvisorRatingWithReviewNumber

/**
 * Public entry point. Only the model and loading state are required, and every callback defaults
 * to a no-op, so a caller can ignore any interaction it does not handle.
 */
@Composable
@Suppress("LongMethod")
fun OfferCard(
    model: OfferCardUiModel,
    loadingState: SkeletonAnimationState,
    modifier: Modifier = Modifier,
    onFavouriteIconClick: () -> Unit = { },
    onOfferItemClick: () -> Unit = { },
    onPromotionClick: (id: String) -> Unit = { },
    onDepartureClick: () -> Unit = { },
) {
    // This shape is used for both clip and background. The promoted border builds its own
    // RoundedCornerShape with the same 24dp radius, so the two radii must be changed together.
    val shape = RoundedCornerShape(24.dp)
    // The modifier order matters. Clip comes before clickable and background, so the click ripple
    // and the fill are drawn inside the rounded corners. The border is appended last through
    // then(), and a non-promoted card gets the empty Modifier, which adds nothing.
    Column(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                ambientColor = TuiColors.Constant.elevation3,
                spotColor = TuiColors.Constant.elevation3,
            )
            .clip(shape)
            .clickable { onOfferItemClick() }
            .background(TuiTheme.colors.grayscale2, shape)
            .then(
                if (model.isPromoted) Modifier.border(
                    border = getPromotedItemBorder(),
                    shape = RoundedCornerShape(24.dp),
                ) else Modifier,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The children are laid out top to bottom in call order: header image, details, dashed
        // separator, summary rows.
        OfferHeader(
            imageUrl = model.imageUrl,
            promotions = model.promotions,
            isFavourite = model.favourite,
            isSoldOut = model.isSoldOut,
            loadingState = loadingState,
            onFavouriteIconClick = onFavouriteIconClick,
            onPromotionClick = onPromotionClick,
        )
        OfferSection(
            model = model,
            loadingState = loadingState,
        )
        TuiHorizontalDivider(
            style = TuiHorizontalDividerStyle.Dashed,
            thickness = 1.dp,
        )
        OfferSummary(
            model = model,
            loadingState = loadingState,
            onDepartureClick = onDepartureClick,
        )
    }
}

@Composable
private fun OfferHeader(
    imageUrl: String,
    promotions: List<OfferCardUiModel.PromotionUiModel>,
    isFavourite: Boolean,
    isSoldOut: Boolean,
    loadingState: SkeletonAnimationState,
    onFavouriteIconClick: () -> Unit,
    onPromotionClick: (id: String) -> Unit,
) {
    val shape = RoundedCornerShape(24.dp)
    // This is a fixed 168dp-high box whose children overlap. Later children draw over earlier
    // ones, so the image is at the bottom and the favourite button is on top.
    Box(
        modifier = Modifier
            .skeletonAnimation(loadingState)
            .background(TuiTheme.colors.grayscale3, shape)
            .fillMaxWidth()
            .height(168.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the box and is clipped to the same 24dp shape. When the offer is sold
        // out, a desaturating filter shows it in gray.
        TuiAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = shape),
            alignment = Alignment.TopCenter,
            colorFilter = resolveColorFilter(isSoldOut),
        )
        // The promotion labels stack down the left side of the image, inset by 16dp.
        OfferPromotions(
            promotions = promotions,
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp),
            onPromotionClick = onPromotionClick,
        )
        // This is called last, so the button draws above both the image and the labels in the
        // top-end corner.
        FavoriteButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
            isFavourite = isFavourite,
            onFavouriteIconClick = onFavouriteIconClick,
        )
    }
}

@Composable
private fun OfferPromotions(
    promotions: List<OfferCardUiModel.PromotionUiModel>,
    modifier: Modifier = Modifier,
    onPromotionClick: (id: String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty promotions list produces an empty column, so nothing appears over the image.
        promotions.forEach { promotion ->
            OfferPromotionItem(
                promotion = promotion,
                onPromotionClick = onPromotionClick,
            )
        }
    }
}

@Composable
private fun OfferPromotionItem(
    promotion: OfferCardUiModel.PromotionUiModel,
    onPromotionClick: (id: String) -> Unit,
) {
    // When the description is empty, takeIf drops both the info icon and the click handler, so the
    // label shows neither and is not clickable.
    val icon = painterResource(id = R.drawable.ic_info).takeIf { promotion.description.isNotEmpty() }
    // The lambda is remembered with promotion and onPromotionClick as keys, so it keeps the same
    // identity across recompositions until either key changes. When tapped, it reports only the
    // promotion's id.
    val onInfoClick = remember(promotion, onPromotionClick) {
        { onPromotionClick(promotion.id) }
    }.takeIf { promotion.description.isNotEmpty() }

    // The label's text and container colors are built from raw color values on the model through
    // the Color constructor.
    TuiLabel(
        label = promotion.label,
        contentColor = Color(promotion.contentColor),
        containerColor = Color(promotion.backgroundColor),
        icon = icon,
        onClick = onInfoClick,
    )
}

@ComponentPreview
@Composable
private fun OfferItemPreview() {
    TuiThemePreview {
    }
}

@Composable
private fun OfferSection(
    model: OfferCardUiModel,
    loadingState: SkeletonAnimationState,
) {
    // The details block is inset 16dp on all sides. The header, name, breadcrumbs and price each
    // get their own skeletonAnimation, so each part shows its own placeholder while loading.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OfferSectionHeader(
            hotelStandard = model.hotelStandard,
            isTripAdvisorReviewVisible = model.isTripAdvisorReviewVisible,
            tripAdvisorRating = model.tripAdvisorRating,
            tripAdvisorNumberOfReviews = model.tripAdvisorNumberOfReviews,
            modifier = Modifier
                .fillMaxWidth()
                .skeletonAnimation(
                    state = loadingState,
                ),
        )
        // Fixed spacers set the vertical rhythm: 8dp, then 4dp between name and breadcrumbs, then
        // 8dp before the prices.
        Spacer(Modifier.height(8.dp))
        Text(
            text = model.hotelName,
            modifier = Modifier
                .fillMaxWidth()
                .skeletonAnimation(
                    state = loadingState,
                ),
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
        )
        Spacer(Modifier.height(4.dp))
        Breadcrumbs(
            items = model.breadcrumbs,
            modifier = Modifier
                .fillMaxWidth()
                .skeletonAnimation(
                    state = loadingState,
                ),
        )
        Spacer(Modifier.height(8.dp))
        // The price column is aligned to the end edge of the details column, so prices sit on the
        // right.
        Column(
            modifier = Modifier.align(Alignment.End),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank old price skips this text entirely rather than leaving an empty line. When
            // present, it is struck through above the current price.
            if (model.oldPrice.isNotBlank()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.oldPrice,
                    color = TuiTheme.colors.grayscale5,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.End,
                    style = TuiTheme.typography.body.body2SemiBold,
                )
            }
            // defaultMinSize keeps the price at least 100dp wide even when its text is short or
            // empty. The skeleton is applied after the min-size modifier.
            Text(
                text = model.price,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = 100.dp)
                    .skeletonAnimation(
                        state = loadingState,
                    ),
                color = TuiTheme.colors.red2,
                textAlign = TextAlign.End,
                style = TuiTheme.typography.heading.h4Bold,
            )
        }
    }
}

@Composable
private fun OfferSectionHeader(
    hotelStandard: Float,
    isTripAdvisorReviewVisible: Boolean,
    tripAdvisorRating: Float,
    tripAdvisorNumberOfReviews: Int,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The model stores the standard as Float, and HotelRating takes a Double, so it is widened
        // here.
        HotelRating(starsCount = hotelStandard.toDouble())
        // This weighted spacer takes all the free width, which pushes the TripAdvisor rating to
        // the right end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (isTripAdvisorReviewVisible) {
            TripAdvisorRatingWithReviewNumber(
                ratingCount = tripAdvisorRating,
                reviewCount = tripAdvisorNumberOfReviews,
            )
        }
    }
}

@Composable
private fun Breadcrumbs(
    items: List<String>,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // A "/" separator comes before every item except the first. For example, ["A", "B", "C"]
        // produces five texts: A / B / C. An empty list produces nothing. Because separators are
        // separate texts, a line break can fall on either side of a slash.
        items.forEachIndexed { index, item ->
            if (index != 0) {
                BreadcrumbText("/")
            }
            BreadcrumbText(item)
        }
    }
}

@Composable
private fun BreadcrumbText(
    text: String,
) {
    // Every breadcrumb text, separators included, has 4dp end padding, which gives the spacing
    // around each slash.
    Text(
        text = text,
        modifier = Modifier.padding(end = 4.dp),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )
}

@Composable
private fun FavoriteButton(
    modifier: Modifier,
    isFavourite: Boolean,
    onFavouriteIconClick: () -> Unit,
) {
    // The debouncer is remembered, so one instance lasts across recompositions of this button, and
    // its state applies to all of its taps.
    val debouncer = remember { ClickDebouncer() }
    // Each tap is passed to the debouncer, which decides whether to run onFavouriteIconClick.
    IconButton(
        modifier = modifier,
        onClick = { debouncer.processEvent(onFavouriteIconClick) },
    ) {
        Icon(
            painter = getFavouriteIconPainter(isFavourite),
            contentDescription = null,
            tint = if (isFavourite) TuiTheme.colors.red2 else Color.Unspecified,
        )
    }
}

@Composable
private fun OfferSummary(
    model: OfferCardUiModel,
    loadingState: SkeletonAnimationState,
    onDepartureClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When departure is hidden, both the row and its divider are skipped, so the summary opens
        // with the duration row and no leading divider.
        if (model.isDepartureVisible) {
            // Only the departure row has helper text and a click handler. The duration and meal
            // rows use the null defaults.
            OfferSummaryItem(
                text = model.departureLabel,
                helperText = model.departureHelperText,
                iconRes = R.drawable.ic_plane_take_off_right,
                state = loadingState,
                onClick = onDepartureClick,
            )
            TuiHorizontalDivider(thickness = 1.dp)
        }
        // The duration and meal rows always appear, with a solid divider between them.
        OfferSummaryItem(
            text = model.durationLabel,
            iconRes = R.drawable.ic_calendar,
            state = loadingState,
        )
        TuiHorizontalDivider(thickness = 1.dp)
        OfferSummaryItem(
            text = model.mealInfoLabel,
            iconRes = R.drawable.ic_food,
            state = loadingState,
        )
    }
}

@Composable
private fun OfferSummaryItem(
    text: String,
    helperText: String? = null,
    @DrawableRes iconRes: Int,
    state: SkeletonAnimationState,
    onClick: (() -> Unit)? = null,
) {
    // Loading is passed to CardItem as the plain isLoading flag, not through the skeletonAnimation
    // modifier.
    CardItem(
        label = text,
        helperText = helperText,
        helperTextColor = TuiTheme.colors.energyBlue1,
        helperTextIconColor = TuiTheme.colors.energyBlue1,
        loading = state.isLoading,
        iconStart = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = TuiTheme.colors.deepBlue3,
            )
        },
        onClick = onClick,
    )
}

@Composable
private fun getFavouriteIconPainter(isFavourite: Boolean): Painter {
    // Favourite state picks the filled heart, and otherwise the semi-filled one. The tint in
    // FavoriteButton must match this choice.
    val id = if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_semi_filled
    return painterResource(id = id)
}

@Composable
private fun getPromotedItemBorder(): BorderStroke = BorderStroke(2.dp, TuiTheme.colors.yellow2)

/**
 * ifTrue runs the block only when isGrayedOut is true. Sold-out offers use this filter for their
 * header image.
 */
private fun resolveColorFilter(isGrayedOut: Boolean): ColorFilter? = isGrayedOut.ifTrue {
    val matrix = ColorMatrix()
    // Saturation 0 removes all color, so the image is drawn in grayscale.
    matrix.setToSaturation(0f)
    ColorFilter.colorMatrix(matrix)
}

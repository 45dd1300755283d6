/*
 * Draws a hotel card's top section inside one rounded, clipped column: a photo gallery, a rating
 * row, the name, breadcrumbs, the hotel code and optional promotion labels. HotelCardHeader checks
 * loadingState.isLoading for each block and swaps each real section for a placeholder. While
 * loading, the gallery gets five empty urls and no click handler, and the details get
 * HotelDetailsSkeleton. GalleryHeader shows a single cropped photo for fewer than five images and
 * a two-row grid for five or more, using the ranges in HotelCardHeaderDefaults. The detail helpers
 * emit their children straight into the caller's Column, so the order of their calls is the order
 * on screen.
 */
package pl.valraren.feature.hotelcard.main.design

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.main.model.HotelCardHeaderUiModel
import pl.valraren.feature.hotelcard.main.model.PromotionUiModel
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.hotelrating.HotelRating
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.label.TuiLabel
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.compose.tripadvisor.TripAdvisorRatingWithReviewNumber

/**
 * Shows the card header, or its skeleton while loadingState reports loading. Both click callbacks
 * are wired only into the loaded content.
 */
@Composable
@Suppress("LongMethod")
fun HotelCardHeader(
  model: HotelCardHeaderUiModel,
  loadingState: SkeletonAnimationState,
  modifier: Modifier = Modifier,
  onGalleryClick: (() -> Unit),
  onTripAdvisorRatingClick: () -> Unit,
) {
  // The clip and the background use the same 24dp shape so the gallery corners match the card.
  // animateContentSize smooths the height change when the skeleton is replaced by real content.
  Column(
    modifier =
      modifier
        .padding(bottom = 16.dp)
        .clip(shape = RoundedCornerShape(24.dp))
        .background(color = TuiTheme.colors.grayscale2, shape = RoundedCornerShape(24.dp))
        .animateContentSize(),
  ) {
    if (loadingState.isLoading) {
      // No click handler is passed here, so the placeholder gallery cannot be tapped.
      GalleryHeader(HotelCardHeaderDefaults.loadingImagesList)
    } else {
      GalleryHeader(model.images, onGalleryClick)
    }
    if (loadingState.isLoading) {
      HotelDetailsSkeleton(loadingState)
    } else {
      HotelCardDetails(model, onTripAdvisorRatingClick)
    }
    // The dashed divider and the promotions appear only after loading and only when at least one
    // promotion exists. An empty list leaves the card ending at the hotel code row.
    if (!loadingState.isLoading && model.promotions.isNotEmpty()) {
      TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
      Spacer(Modifier.height(16.dp))
      HotelCardPromotions(model.promotions)
      Spacer(Modifier.height(16.dp))
    }
  }
}

@Composable
private fun Breadcrumbs(
  breadcrumbs: List<String>,
  modifier: Modifier = Modifier,
) {
  // Puts "/" before every item except the first. For example, ["Egipt", "Hurghada"] reads Egipt /
  // Hurghada.
  LazyRow(modifier = modifier.fillMaxWidth()) {
    itemsIndexed(
      items = breadcrumbs,
    ) { index, item ->
      if (index > 0) {
        BreadcrumbText("/")
      }
      BreadcrumbText(item)
    }
  }
}

@Composable
private fun BreadcrumbText(text: String) {
  Text(
    text = text,
    color = TuiTheme.colors.grayscale5,
    style = TuiTheme.typography.body.body2Regular,
    modifier = Modifier.padding(end = 4.dp),
  )
}

/**
 * Shows the hotel standard on the left. When visible, the TripAdvisor rating and review count sit
 * on the right and are the only tappable part of the row.
 */
@Composable
private fun HotelRatings(
  hotelStandard: Float,
  isTripAdvisorReviewVisible: Boolean,
  tripAdvisorHotelRating: Float,
  tripAdvisorNumberOfReviews: Int,
  modifier: Modifier = Modifier,
  onTripAdvisorRatingClick: () -> Unit,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    HotelRating(hotelStandard.toDouble())
    // This weighted spacer takes the leftover width, which pushes the TripAdvisor block to the
    // row's end.
    Spacer(Modifier.weight(1f))
    if (isTripAdvisorReviewVisible) {
      TripAdvisorRatingWithReviewNumber(
        ratingCount = tripAdvisorHotelRating,
        reviewCount = tripAdvisorNumberOfReviews,
        modifier =
          Modifier.clickable(
            onClick = onTripAdvisorRatingClick,
          ),
      )
    }
  }
}

/**
 * onGalleryClick defaults to null so the loading path can draw the gallery without a click target.
 */
@Composable
private fun GalleryHeader(
  images: List<String>,
  onGalleryClick: (() -> Unit)? = null,
) {
  // Five is the fewest images that fill both grid rows. A smaller list shows only its first image.
  if (images.size >= 5) {
    MultiImageGalleryHeader(onGalleryClick, images)
  } else {
    TuiAsyncImage(
      imageUrl = images.firstOrNull().orEmpty(),
      modifier =
        Modifier
          .fillMaxWidth()
          .height(217.dp)
          .clip(RoundedCornerShape(24.dp))
          .then(
            if (onGalleryClick != null) {
              Modifier.clickable(onClick = onGalleryClick)
            } else {
              Modifier
            },
          ),
      alignment = Alignment.Center,
      contentScale = ContentScale.Crop,
    )
  }
}

/**
 * Lays out images 0–1 on the first row and 2–4 on the second. The caller must pass at least five
 * images, because slice throws on indexes past the end. Any image past index 4 is not drawn and is
 * only counted in the overlay.
 */
@Composable
private fun MultiImageGalleryHeader(
  onGalleryClick: (() -> Unit)?,
  images: List<String>,
) {
  // The whole grid is one click target. When onGalleryClick is null, clickable is disabled and the
  // empty lambda only fills the required parameter.
  Column(
    modifier =
      Modifier
        .clip(RoundedCornerShape(24.dp))
        .clickable(
          enabled = onGalleryClick != null,
          onClick = onGalleryClick ?: {},
        ),
    verticalArrangement = Arrangement.spacedBy(3.dp),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(3.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Each tile takes weight 1f, so the two first-row tiles split the width evenly at a fixed
      // 107dp height.
      images.slice(HotelCardHeaderDefaults.firstRowRange).forEach { image ->
        TuiAsyncImage(
          imageUrl = image,
          modifier =
            Modifier
              .fillMaxWidth()
              .clip(RoundedCornerShape(8.dp))
              .weight(1f)
              .height(107.dp),
          alignment = Alignment.Center,
          contentScale = ContentScale.Crop,
          skeletonShape = RoundedCornerShape(8.dp),
        )
      }
    }
    Row(
      horizontalArrangement = Arrangement.spacedBy(3.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // index counts from 0 within the slice, so comparing it to secondRowRange.first (2) picks
      // the slice's third and last tile. The overlay needs more than five images. With seven, the
      // count is 7 − 5 = 2 and the tile reads "+2". With exactly five, no overlay is shown.
      images.slice(HotelCardHeaderDefaults.secondRowRange).forEachIndexed { index, image ->
        SecondRowGalleryImage(
          image = image,
          modifier = Modifier.weight(1f).height(107.dp),
          remainingImagesCount = images.size - 5,
          showMoreItemsInfo = index == HotelCardHeaderDefaults.secondRowRange.first && images.size > 5,
        )
      }
    }
  }
}

/**
 * Stacks the photo and, when asked, a dimming layer and a centred "+N" count inside one Box, all
 * clipped to the same 8dp shape.
 */
@Composable
private fun SecondRowGalleryImage(
  image: String,
  modifier: Modifier = Modifier,
  remainingImagesCount: Int,
  showMoreItemsInfo: Boolean,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    TuiAsyncImage(
      imageUrl = image,
      modifier =
        Modifier
          .fillMaxSize()
          .clip(RoundedCornerShape(8.dp)),
      alignment = Alignment.Center,
      contentScale = ContentScale.Crop,
      skeletonShape = RoundedCornerShape(8.dp),
    )

    // The translucent black layer is drawn before the text so the white count stays readable on
    // light photos.
    if (showMoreItemsInfo) {
      Box(
        modifier =
          Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.Black.copy(alpha = 0.2f)),
      )
      Text(
        text = "+$remainingImagesCount",
        color = Color.White,
        style = TuiTheme.typography.heading.h4SemiBold,
        modifier = Modifier.align(Alignment.Center),
      )
    }
  }
}

/**
 * Converts each promotion's Int colours with Color(Int) and stacks the labels vertically. There is
 * an 8dp gap between labels but none after the last. A single promotion therefore gets no gap,
 * because index 0 is not below lastIndex 0.
 */
@Composable
private fun HotelCardPromotions(promotions: List<PromotionUiModel>) {
  promotions.forEachIndexed { index, model ->
    TuiLabel(
      label = model.label,
      contentColor = Color(model.contentColor),
      containerColor = Color(model.backgroundColor),
      modifier = Modifier.padding(horizontal = 16.dp),
    )
    if (index < promotions.lastIndex) {
      Spacer(Modifier.height(8.dp))
    }
  }
}

/**
 * Emits directly into HotelCardHeader's Column. The spacer heights (16, 8, 8, 16, divider, 16, 16)
 * are repeated one for one in HotelDetailsSkeleton, so a change to one needs the same change in
 * the other to keep the height steady when loading ends.
 */
@Composable
private fun HotelCardDetails(
  model: HotelCardHeaderUiModel,
  onTripAdvisorRatingClick: () -> Unit,
) {
  Spacer(Modifier.height(16.dp))
  HotelRatings(
    hotelStandard = model.hotelStandard,
    isTripAdvisorReviewVisible = model.isTripAdvisorReviewVisible,
    tripAdvisorHotelRating = model.tripAdvisorRating,
    tripAdvisorNumberOfReviews = model.tripAdvisorNumberOfReviews,
    modifier = Modifier.padding(horizontal = 16.dp),
    onTripAdvisorRatingClick = onTripAdvisorRatingClick,
  )
  Spacer(Modifier.height(8.dp))
  Text(
    text = model.hotelName,
    color = TuiTheme.colors.deepBlue3,
    style = TuiTheme.typography.body.body1SemiBold,
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
  )
  Spacer(Modifier.height(8.dp))
  Breadcrumbs(model.breadcrumbs, Modifier.padding(horizontal = 16.dp))
  Spacer(Modifier.height(16.dp))
  TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
  Spacer(Modifier.height(16.dp))

  HotelCodeRow(model.hotelCode)
  Spacer(Modifier.height(16.dp))
}

/**
 * Pairs a localized caption in muted grey with the code itself in a bolder style on one row.
 */
@Composable
private fun HotelCodeRow(code: String) {
  Row(
    modifier = Modifier.padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Text(
      text = stringResource(R.string.hotelCard_header_hotelCode_subheading),
      color = TuiTheme.colors.grayscale5,
      style = TuiTheme.typography.body.body2Regular,
    )
    Text(
      text = code,
      color = TuiTheme.colors.deepBlue3,
      style = TuiTheme.typography.body.body2SemiBold,
    )
  }
}

/**
 * Each block stands in for a loaded element. The two badges match the rating row, the two text
 * bars match the name and breadcrumbs, and the last bar matches the hotel code row.
 */
@Composable
private fun HotelDetailsSkeleton(loadingState: SkeletonAnimationState) {
  val animatedTextModifier =
    Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(20.dp).skeletonAnimation(loadingState)

  Spacer(Modifier.height(16.dp))
  Row(
    modifier = Modifier.padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // Both badges take weight 1f, so they split the padded width in half with an 8dp gap.
    val animatedBadgeModifier = Modifier.weight(1f).height(20.dp).skeletonAnimation(loadingState)
    Spacer(animatedBadgeModifier)
    Spacer(animatedBadgeModifier)
  }
  Spacer(Modifier.height(8.dp))
  Spacer(animatedTextModifier)
  Spacer(Modifier.height(8.dp))
  Spacer(animatedTextModifier)
  Spacer(Modifier.height(16.dp))
  TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed, thickness = 1.dp)
  Spacer(Modifier.height(16.dp))
  Spacer(animatedTextModifier)
  Spacer(Modifier.height(16.dp))
}

@ComponentPreview
@Composable
private fun HotelCardHeaderPreview() {
  // The loading flag is false, so the preview shows the loaded layout with previewModel.
  TuiThemePreview {
    HotelCardHeader(
      model = previewModel,
      loadingState = rememberSkeletonAnimationState(isLoading = false),
      onGalleryClick = {},
      onTripAdvisorRatingClick = {},
    )
  }
}

/**
 * Sample data for previews. Seven images give the grid with a "+2" overlay. The two promotions
 * show the divider and the 8dp gap, and the two breadcrumbs show one separator.
 */
internal val previewModel =
  HotelCardHeaderUiModel(
    hotelName = "Hotel Sunlight Garden",
    hotelCode = "AUH10154",
    hotelStandard = 5f,
    tripAdvisorNumberOfReviews = 100,
    tripAdvisorRating = 2.5f,
    isTripAdvisorReviewVisible = true,
    images =
      listOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
      ),
    promotions =
      listOf(
        PromotionUiModel(
          id = "1",
          label = "Lato 2024 First Minute",
          backgroundColor = 0xFFA0D9B7.toInt(),
          contentColor = 0xFF282271.toInt(),
        ),
        PromotionUiModel(
          id = "2",
          label = "Zima 2023/24 Narty Samolotem",
          backgroundColor = 0xFFC6EAFB.toInt(),
          contentColor = 0xFF282271.toInt(),
        ),
      ),
    breadcrumbs = listOf("Egipt", "Hurghada"),
  )

/**
 * Layout constants of the header gallery: the two rows of the five-tile grid and the placeholder
 * tiles drawn while the hotel loads.
 */
internal object HotelCardHeaderDefaults {
  // Two large tiles on the first row, three smaller ones on the second; the last tile of the
  // second row carries the "+N" overlay.
  val firstRowRange = 0..1
  // Together the ranges cover indexes 0 to 4. That is why GalleryHeader uses the grid only when
  // there are at least five images.
  val secondRowRange = 2..4
  // Five empty urls render the grid's shape as placeholders.
  val loadingImagesList = List(5) { "" }
}

/*
 * Shows the hotel card header twice in a padded column with 16dp gaps, both built from
 * previewModel with no-op gallery and rating handlers. The two calls differ only in the isLoading
 * value given to the skeleton animation state, so the loaded and loading looks can be compared
 * side by side.
 */
package pl.valraren.feature.hotelcard.main.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState

private val PreviewWithModel: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        HotelCardHeader(
            model = previewModel,
            loadingState = rememberSkeletonAnimationState(isLoading = false),
            onGalleryClick = {},
            onTripAdvisorRatingClick = {},
        )
        // Same arguments as above except isLoading = true, so any visual difference between the
        // two headers comes from the skeleton loading state alone.
        HotelCardHeader(
            model = previewModel,
            loadingState = rememberSkeletonAnimationState(isLoading = true),
            onGalleryClick = {},
            onTripAdvisorRatingClick = {},
        )
    }
}

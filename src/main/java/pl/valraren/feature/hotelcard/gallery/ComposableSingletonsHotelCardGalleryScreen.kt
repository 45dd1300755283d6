/*
 * Holds two stored composable lambdas. The first draws a left-arrow icon with no content
 * description. The second renders the gallery screen with eleven placeholder image strings, "0"
 * through "10", because the range 0..10 includes both ends.
 */
package pl.valraren.feature.hotelcard.gallery

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal val lambda1: @Composable () -> Unit = {
	Icon(
		painter = painterResource(
			id = R.drawable.ic_arrow_left_1_5,
		),
		contentDescription = null,
	)
}

internal val lambda2: @Composable () -> Unit = {
	HotelCardGalleryScreen(state = HotelCardGalleryViewState(imagesUrls = (0..10).map { it.toString() }))
}

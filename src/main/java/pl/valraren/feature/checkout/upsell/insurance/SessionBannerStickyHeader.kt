/*
 * Renders the session timer banner with rounded bottom corners, taking text from the optional
 * session model and visibility from caller-owned state.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.banner.Banner

@Composable
internal fun SessionBannerStickyHeader(
    sessionBannerUiModel: SessionBannerUiModel?,
    isSessionBannerVisible: MutableState<Boolean>,
) {
    // A null model yields empty banner text; Banner gets the MutableState itself rather than its
    // value, so the caller keeps ownership of visibility.
    Banner(
        bannerText = sessionBannerUiModel?.timeRemaining ?: "",
        isVisible = isSessionBannerVisible,
        shape = RoundedCornerShape(
            bottomEnd = 16.dp,
            bottomStart = 16.dp,
        ),
    )
}

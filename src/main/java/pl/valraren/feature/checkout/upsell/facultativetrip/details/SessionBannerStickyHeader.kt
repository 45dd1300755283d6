/*
 * Draws the session banner with rounded bottom corners as a lazy list item, with the remaining
 * session time as its text.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.banner.Banner

internal class SessionBannerStickyHeader(
    private val sessionBannerUiModel: SessionBannerUiModel?,
    private val isSessionBannerVisible: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.invoke() {
        val sessionBannerUiModel = sessionBannerUiModel
        // A null banner model gives the banner empty text rather than skipping it.
        val timeRemaining = sessionBannerUiModel?.timeRemaining ?: ""
        // Visibility comes from the shared MutableState, so whoever holds that state shows or
        // hides the banner.
        Banner(
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            isVisible = isSessionBannerVisible,
            bannerText = timeRemaining
        )
    }
}

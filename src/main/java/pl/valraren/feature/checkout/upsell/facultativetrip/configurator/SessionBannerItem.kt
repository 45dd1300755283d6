package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.library.design.compose.banner.Banner

// Sticky header content showing the remaining session time.
internal fun sessionBannerItem(
    sessionBannerUiModel: SessionBannerUiModel?,
    isSessionBannerVisible: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    Banner(
        bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
        isVisible = isSessionBannerVisible,
        shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
    )
}

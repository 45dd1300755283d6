/*
 * Plays a Lottie animation from a raw resource on a loop by handing its parsed composition to the
 * Lottie Compose player. A preview shows the progress animation on a 64 dp square over the theme's
 * grayscale1 background.
 */
package pl.valraren.library.design.compose.animation

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun LottieAnimation(
  @RawRes animationRawResId: Int,
  modifier: Modifier = Modifier,
) {
  // Loading is asynchronous: the delegated composition is null until the raw resource has been
  // parsed, and a new resource id gives a new spec to load.
  val composition by com.airbnb.lottie.compose.rememberLottieComposition(
    LottieCompositionSpec.RawRes(animationRawResId),
  )

  // Loops the animation indefinitely
  com.airbnb.lottie.compose.LottieAnimation(
    composition = composition,
    modifier = modifier,
    iterations = Int.MAX_VALUE,
  )
}

@ScreenPreview
@Composable
private fun LottieAnimationPreview() = TuiThemePreview {
  LottieAnimation(
    animationRawResId = R.raw.anim_lottie_circular_white_progress,
    modifier = Modifier
      .background(TuiTheme.colors.grayscale1)
      .size(64.dp),
  )
}

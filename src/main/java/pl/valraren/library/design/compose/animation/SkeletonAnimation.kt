/*
 * Draws a colour-pulsing placeholder shape while content is loading, then fades the content in
 * once loading stops. The state-based modifier combines two animations: a colour cycling between
 * the state's start and end colours on its infinite transition, and a content alpha animated to 0
 * while loading and to 1 afterwards. The Boolean overload builds a fresh state on each
 * composition, while rememberSkeletonAnimationState keeps one state per call site.
 */
package pl.valraren.library.design.compose.animation

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiColors

fun Modifier.skeletonAnimation(
  state: SkeletonAnimationState,
  shape: Shape = RoundedCornerShape(24.dp),
): Modifier = this.composed {
  // Captured on first composition and not updated afterwards.
  val previousLoadingState = remember { mutableStateOf(state.isLoading) }
  val alpha = animateContentAlpha(
    currentLoadingState = state.isLoading,
    previousLoadingState = previousLoadingState.value,
  )
  val color = animateColor(state)
  // The placeholder fades out as content fades in: at alpha 0.25 with an opaque colour, the
  // background alpha is 0.75.
  val copiedColor = color.copy(alpha = (1f - alpha) * color.alpha)

  // The alpha modifier comes after the background, so it fades the wrapped content and not the
  // placeholder itself.
  if (alpha < 1.0f) {
    then(
      background(
        color = copiedColor,
        shape = shape,
      ).alpha(alpha)
    )
  } else {
    // Once content is fully visible, no background or alpha layer is added.
    this
  }
}

fun Modifier.skeletonAnimation(
  isLoading: Boolean,
  startColor: Color = TuiColors.Constant.blue20,
  endColor: Color = TuiColors.Constant.blue40,
  shape: Shape = RoundedCornerShape(24.dp),
) = composed {
  skeletonAnimation(
    state = SkeletonAnimationState(
      isLoading = isLoading,
      startColor = startColor,
      endColor = endColor,
      transition = rememberInfiniteTransition(label = ""),
    ),
    shape = shape,
  )
}

@Composable
fun rememberSkeletonAnimationState(
  isLoading: Boolean = true,
  startColor: Color = TuiColors.Constant.blue20,
  endColor: Color = TuiColors.Constant.blue40,
  transition: InfiniteTransition = rememberInfiniteTransition(label = ""),
) = remember {
  SkeletonAnimationState(
    isLoading = isLoading,
    startColor = startColor,
    endColor = endColor,
    transition = transition,
  )
}

@Suppress("MagicNumber")
@Composable
private fun animateColor(state: SkeletonAnimationState): Color {
  // Not loading skips the transition entirely, so the colour stays fixed at startColor.
  if (!state.isLoading) return state.startColor

  // Each 700 ms linear leg reverses direction, so one full start-to-end-to-start pulse takes 1400
  // ms.
  return state.transition.animateColor(
    initialValue = state.startColor,
    targetValue = state.endColor,
    animationSpec = infiniteRepeatable(
      animation = tween(700, easing = LinearEasing),
      repeatMode = RepeatMode.Reverse,
    ),
    label = ""
  ).value
}

@Suppress("MagicNumber")
@Composable
private fun animateContentAlpha(currentLoadingState: Boolean, previousLoadingState: Boolean): Float {
  val startAlpha = if (currentLoadingState) 0f else 1f
  // The initial value depends on the loading flag at first composition: 0 if loading, 1 otherwise.
  val contentAlpha = remember { Animatable(startAlpha) }
  // The effect restarts on every change of the loading flag, cancelling any fade still in
  // progress.
  LaunchedEffect(currentLoadingState) {
    val startToAnimateFromIdle = !currentLoadingState && !previousLoadingState
    val shouldAnimate = startToAnimateFromIdle || !currentLoadingState
    // In effect, content fades to 1 when not loading and to 0 while loading.
    if (shouldAnimate) {
      contentAlpha.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 300))
    } else {
      contentAlpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 300))
    }
  }
  // Reading the value here recomposes the caller on every animation frame.
  return contentAlpha.value
}

package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTuiBannerItemKt {

  /**
   * Each slot holds a shared object rather than a fresh lambda, so the same instance is reused on
   * every access.
   */
  val lambda_1: @Composable () -> Unit = TuiBannerItemLambda1
  val lambda_2: @Composable () -> Unit = TuiBannerItemLambda2
  val lambda_3: @Composable () -> Unit = TuiBannerItemLambda3
  val lambda_4: @Composable () -> Unit = TuiBannerItemLambda4
  val lambda_5: @Composable () -> Unit = TuiBannerItemLambda5
  val lambda_6: @Composable () -> Unit = TuiBannerItemLambda6
}

/*
 * Holds six composable content lambdas as fields of one internal object, each read once at object
 * initialization from the matching lambda property of TuiBannerItemComposables.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTuiBannerItemKt {

  val lambda_1: @Composable () -> Unit = TuiBannerItemComposables.lambda1
  val lambda_2: @Composable () -> Unit = TuiBannerItemComposables.lambda2
  val lambda_3: @Composable () -> Unit = TuiBannerItemComposables.lambda3
  val lambda_4: @Composable () -> Unit = TuiBannerItemComposables.lambda4
  val lambda_5: @Composable () -> Unit = TuiBannerItemComposables.lambda5
  val lambda_6: @Composable () -> Unit = TuiBannerItemComposables.lambda6
}

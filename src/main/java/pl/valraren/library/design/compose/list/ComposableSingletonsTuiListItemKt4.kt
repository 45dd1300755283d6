/*
 * Stores a composable lambda that renders ic_envelope through painterResource in a Material 3
 * Icon, with no content description for accessibility.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsTuiListItemKt4 {
  val lambda_12: @Composable () -> Unit = {
        Icon(painter = painterResource(pl.valraren.library.design.R.drawable.ic_envelope),
            contentDescription = null)
      }
}

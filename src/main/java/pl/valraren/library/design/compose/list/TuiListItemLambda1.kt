/*
 * A singleton composable function object whose invoke only draws DefaultDivider.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.runtime.Composable

internal object TuiListItemLambda1 : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    DefaultDivider()
  }
}

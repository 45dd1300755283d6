/*
 * A singleton no-argument function object whose invoke performs no action.
 */
package pl.valraren.library.design.compose.list

internal object TuiListItemLambda11_1_5 : () -> Unit {

  override fun invoke() {
  }
}

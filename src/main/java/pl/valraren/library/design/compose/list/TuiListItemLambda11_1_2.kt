/*
 * A singleton no-argument function object; calling invoke has no effect.
 */
package pl.valraren.library.design.compose.list

internal object TuiListItemLambda11_1_2 : () -> Unit {

  override fun invoke() {
  }
}

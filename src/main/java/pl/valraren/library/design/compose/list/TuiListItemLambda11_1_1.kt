/*
 * A singleton no-argument function object whose invoke does nothing when called.
 */
package pl.valraren.library.design.compose.list

internal object TuiListItemLambda11_1_1 : () -> Unit {

  override fun invoke() {
  }
}

/*
 * A singleton no-argument function object; invoke returns immediately, doing nothing.
 */
package pl.valraren.library.design.compose.list

internal object TuiListItemLambda11_1_4 : () -> Unit {

  override fun invoke() {
  }
}

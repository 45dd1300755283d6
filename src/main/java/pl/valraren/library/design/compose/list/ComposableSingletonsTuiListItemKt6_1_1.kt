/*
 * A stateless singleton Function0 whose invoke returns Unit without side effects.
 */
package pl.valraren.library.design.compose.list

/**
 * No-op click handler.
 */
internal object ComposableSingletonsTuiListItemKt6_1_1 : Function0<Unit> {
  override fun invoke() {
  }
}

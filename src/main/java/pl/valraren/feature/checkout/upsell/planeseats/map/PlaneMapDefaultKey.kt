/*
 * A key function that ignores its argument and returns null for any item.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

private val PlaneMapDefaultKey = { _: Any? -> null }

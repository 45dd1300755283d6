/*
 * Maps a list index to a key by applying key to that item; an index outside items throws.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal class PlaneMapKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

/*
 * Maps a list index to the key computed for the item at that position.
 */
package pl.valraren.feature.offers.list

private class OffersItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

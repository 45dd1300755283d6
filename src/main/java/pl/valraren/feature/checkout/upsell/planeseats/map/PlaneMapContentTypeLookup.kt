/*
 * Maps a list index to a content type by applying contentType to that item; an index outside items
 * throws.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

private class PlaneMapContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

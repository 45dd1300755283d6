/*
 * Maps a list index to the content type of the item there; an index outside items throws.
 */
package pl.valraren.feature.search.participantspicker

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}

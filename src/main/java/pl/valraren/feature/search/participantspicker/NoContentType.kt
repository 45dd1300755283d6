/*
 * Content-type selector that returns null for every item, giving all items one type.
 */
package pl.valraren.feature.search.participantspicker

object NoContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null

}

/*
 * An item key function that returns null for any item.
 */
package pl.valraren.feature.offers.list

private object NullItemKey: (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}

/*
 * Maps a list index to the key that the key function gives for that item.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal class InformationSectionItemAccessor(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}

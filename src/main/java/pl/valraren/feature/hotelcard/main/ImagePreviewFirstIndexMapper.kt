/*
 * Identity index mapper for image preview: an input of 3 returns 3.
 */
package pl.valraren.feature.hotelcard.main

internal object ImagePreviewFirstIndexMapper : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}

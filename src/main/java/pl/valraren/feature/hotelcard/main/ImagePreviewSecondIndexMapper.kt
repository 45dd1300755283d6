/*
 * Identity index mapper for image preview: an input of 0 returns 0.
 */
package pl.valraren.feature.hotelcard.main

internal object ImagePreviewSecondIndexMapper : (Int) -> Int {
    override fun invoke(p1: Int) = p1
}

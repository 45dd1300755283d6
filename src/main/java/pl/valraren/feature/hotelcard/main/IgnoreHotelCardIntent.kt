/*
 * Intent sink that discards every HotelCardIntent it receives and returns Unit.
 */
package pl.valraren.feature.hotelcard.main

internal object IgnoreHotelCardIntent : (HotelCardIntent) -> Unit {
    override operator fun invoke(p1: HotelCardIntent) = Unit
}

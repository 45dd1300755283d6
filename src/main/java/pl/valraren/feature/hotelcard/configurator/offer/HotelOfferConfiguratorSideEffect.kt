package pl.valraren.feature.hotelcard.configurator.offer

/**
 * One-off effects of the offer configurator that are not navigation.
 */
sealed class HotelOfferConfiguratorSideEffect {
    data class ShowErrorSnackBar(val message: String) : HotelOfferConfiguratorSideEffect()
}

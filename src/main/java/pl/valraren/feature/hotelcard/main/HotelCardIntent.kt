/*
 * Defines the closed set of user actions on the hotel card screen as one sealed type.
 * Argument-free actions are singleton objects with fixed names from toString, while actions that
 * need a value are data classes carrying it.
 */
package pl.valraren.feature.hotelcard.main

/**
 * Because the class is sealed, a when expression over it can be exhaustive without an else branch,
 * so each new case must be handled by every such expression.
 */
sealed class HotelCardIntent {

    object ChangeParticipantsAndDatesButtonPressed : HotelCardIntent() {

        /**
         * Without this override an object prints its class name plus a hash code; each object here
         * returns its simple name, and new objects should follow suit.
         */
        override fun toString() = "ChangeParticipantsAndDatesButtonPressed"
    }

    object ChangeHotelRoomAndFoodButtonPressed : HotelCardIntent() {

        override fun toString() = "ChangeHotelRoomAndFoodButtonPressed"
    }

    object OfferConfiguratorButtonPressed : HotelCardIntent() {

        override fun toString() = "OfferConfiguratorButtonPressed"
    }

    object PurchaseButtonPressed : HotelCardIntent() {

        override fun toString() = "PurchaseButtonPressed"
    }

    object GetOfferPricePressed : HotelCardIntent() {

        override fun toString() = "GetOfferPricePressed"
    }

    object FullPriceTooltipPressed : HotelCardIntent() {

        override fun toString() = "FullPriceTooltipPressed"
    }

    object DepartureTravelPressed : HotelCardIntent() {

        override fun toString() = "DepartureTravelPressed"
    }

    object ReturnTravelPressed : HotelCardIntent() {

        override fun toString() = "ReturnTravelPressed"
    }

    /**
     * As a data class it gets equals and toString from url, so two presses with the same url are
     * equal and print as TravelConditionPressed(url=...).
     */
    data class TravelConditionPressed(val url: String) : HotelCardIntent()

    object LoginDialogConfirmPressed : HotelCardIntent() {

        override fun toString() = "LoginDialogConfirmPressed"
    }

    object ShowHotelRatingItemPressed : HotelCardIntent() {

        override fun toString() = "ShowHotelRatingItemPressed"
    }

    object ShowHotelDetailsItemPressed : HotelCardIntent() {

        override fun toString() = "ShowHotelDetailsItemPressed"
    }

    object ShowHotelFoodItemPressed : HotelCardIntent() {

        override fun toString() = "ShowHotelFoodItemPressed"
    }

    object ShowHotelRoomsItemPressed : HotelCardIntent() {

        override fun toString() = "ShowHotelRoomsItemPressed"
    }

    object ShowHotelMapItemPressed : HotelCardIntent() {

        override fun toString() = "ShowHotelMapItemPressed"
    }

    /**
     * Equality and toString depend only on code, so distinct presses with one code are
     * indistinguishable.
     */
    data class PurchaseWithDefaultInsuranceButtonPressed(val code: String)  : HotelCardIntent()

    object DialogDismissPressed : HotelCardIntent() {

        override fun toString() = "DialogDismissPressed"
    }

    object NavigateUpPressed : HotelCardIntent() {

        override fun toString() = "NavigateUpPressed"
    }

    object ShareIconPressed : HotelCardIntent() {

        override fun toString() = "ShareIconPressed"
    }

    object FavouriteIconPressed : HotelCardIntent() {

        override fun toString() = "FavouriteIconPressed"
    }

    object GalleryPressed : HotelCardIntent() {

        override fun toString() = "GalleryPressed"
    }

    object InsurancePriceTooltipPressed : HotelCardIntent() {

        override fun toString() = "InsurancePriceTooltipPressed"
    }

    /**
     * The number travels as given; this type does no formatting or validation.
     */
    data class PhoneNumberPressed(val phoneNumber: String) : HotelCardIntent()
}

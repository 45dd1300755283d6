/*
 * Turns domain HotelOfferRoom data into RoomCardUiModel lists and screen texts, resolving every
 * label through StringResourceResolver and every price through PriceFormatter.
 * mapToRoomCardUiModel builds the first card list. mapToSelectedRoom and mapToSelectedFoodOptions
 * then take the current list and return a new one in which the cards matching roomCode are
 * selected and all others are cleared, so each user action replaces the list instead of changing
 * it in place. The title and next-button helpers depend only on their arguments, and the class
 * keeps no mutable state of its own.
 */
package pl.valraren.feature.hotelcard.configurator.rooms.mapper

import javax.inject.Inject

import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.roomcard.FoodOptionUiModel
import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import pl.valraren.library.format.html.prepareBulletList
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoom
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferRoomBoardingOption

class HotelOfferRoomsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Returns the save label when isLastRoom is true and the continue label otherwise; the caller
     * decides which room counts as last.
     */
    fun mapToNextButtonLabel(isLastRoom: Boolean) = if (isLastRoom) {
        stringResourceResolver.getString(R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_save_label)
    } else {
        stringResourceResolver.getString(R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_continue_label)
    }

    /**
     * A card starts selected when any of its boarding options is flagged selected in the domain
     * data, and its button label follows that flag. Capacity is blank unless maxGuests is
     * positive, so 3 becomes "3" and 0 becomes "". Image order follows roomGallery.
     */
    internal fun mapToRoomCardUiModel(hotelOfferRooms: List<HotelOfferRoom>, currency: String): List<RoomCardUiModel> =
        hotelOfferRooms.map { roomVariant ->
            val isSelected = roomVariant.boardingOptions.any { it.isSelected }
            RoomCardUiModel(
                roomName = roomVariant.name,
                roomCode = roomVariant.roomCode,
                roomArea = mapToRoomAreaLabel(roomVariant.area),
                roomCapacity = if (roomVariant.maxGuests > 0) roomVariant.maxGuests.toString() else "",
                roomEquipment = roomVariant.description,
                images = roomVariant.roomGallery.map { it.url },
                isSelected = isSelected,
                isBorderVisible = true,
                foodOptions = mapToFoodOptionUiModels(roomVariant.boardingOptions, currency),
                buttonLabel = stringResourceResolver.getString(
                    if (isSelected) {
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_chosen_label
                    } else {
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_choose_label
                    },
                ),
                roomAssets = mapSpecificationToAssets(roomVariant),
            )
        }

    /**
     * Matching cards keep an existing food choice, or else get their first option selected; a card
     * with no options stays without one. Every other card is deselected and all its options are
     * cleared, so no choice stays on a room the user left.
     */
    fun mapToSelectedRoom(roomCardUiModels: List<RoomCardUiModel>, roomCode: String): List<RoomCardUiModel> =
        roomCardUiModels.map { roomCardUiModel ->
            if (roomCardUiModel.roomCode == roomCode) {
                roomCardUiModel.copy(
                    isSelected = true,
                    foodOptions = if (roomCardUiModel.foodOptions.isAnySelected()) {
                        roomCardUiModel.foodOptions
                    } else {
                        roomCardUiModel.foodOptions.setFirstAsSelected()
                    },
                    buttonLabel = stringResourceResolver.getString(
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_chosen_label,
                    ),
                )
            } else {
                roomCardUiModel.copy(
                    isSelected = false,
                    foodOptions = roomCardUiModel.foodOptions.map { it.copy(isSelected = false) },
                    buttonLabel = stringResourceResolver.getString(
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_choose_label,
                    ),
                )
            }
        }

    /**
     * Unlike mapToSelectedRoom, this replaces the matching card's options so that only those whose
     * offerCode equals foodId are selected. If no offerCode matches, the card is still marked
     * selected but has no selected option.
     */
    fun mapToSelectedFoodOptions(
        roomCardUiModels: List<RoomCardUiModel>,
        roomCode: String,
        foodId: String,
    ): List<RoomCardUiModel> =
        roomCardUiModels.map { roomCardUiModel ->
            if (roomCardUiModel.roomCode == roomCode) {
                roomCardUiModel.copy(
                    isSelected = true,
                    foodOptions = roomCardUiModel.foodOptions.setSelected(foodId),
                    buttonLabel = stringResourceResolver.getString(
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_chosen_label,
                    ),
                )
            } else {
                roomCardUiModel.copy(
                    isSelected = false,
                    foodOptions = roomCardUiModel.foodOptions.map { it.copy(isSelected = false) },
                    buttonLabel = stringResourceResolver.getString(
                        R.string.hotelCard_configurator_hotelOfferRooms_ctaButton_choose_label,
                    ),
                )
            }
        }

    /**
     * Copies each boarding option in order, keeps its isSelected flag, and formats its price with
     * the one currency passed for the whole room.
     */
    private fun mapToFoodOptionUiModels(
        boardingOptions: List<HotelOfferRoomBoardingOption>,
        currency: String,
    ): List<FoodOptionUiModel> = boardingOptions.map {
        FoodOptionUiModel(
            offerCode = it.offerCode,
            name = it.name,
            price = mapToPrice(it.price, currency),
            isSelected = it.isSelected,
        )
    }

    /**
     * PriceFormatter formats the number first, and the result is then placed with the currency
     * into the price heading template.
     */
    private fun mapToPrice(price: Double, currency: String) = stringResourceResolver.getString(
        R.string.hotelCard_configurator_hotelOfferRooms_room_price_heading,
        priceFormatter.format(price),
        currency,
    )

    /**
     * An empty area gives an empty label instead of a unit with no number in front of it.
     */
    private fun mapToRoomAreaLabel(roomArea: String) = if (roomArea.isNotEmpty()) {
        stringResourceResolver.getString(R.string.roomCard_roomArea_unit_text, roomArea)
    } else {
        ""
    }

    /**
     * Non-empty specification text is turned into a bullet list by prepareBulletList; empty text
     * stays empty.
     */
    private fun mapSpecificationToAssets(roomVariant: HotelOfferRoom) = if (roomVariant.specification.isNotEmpty()) {
        roomVariant.specification.prepareBulletList()
    } else {
        ""
    }

    /**
     * roomIndex is zero-based and is shown one-based, so index 0 with 2 adults and 1 child fills
     * the multi-room heading with 1, 2, 1. The single-room heading leaves out the room number.
     */
    fun mapToScreenTitle(
        hasMultipleOccupancies: Boolean,
        roomIndex: Int,
        adultCount: Int,
        childrenCount: Int,
    ): String = if (hasMultipleOccupancies) {
        stringResourceResolver.getString(
            R.string.hotelCard_configurator_hotelOfferRooms_topNavBar_multipleRooms_heading,
            roomIndex + 1,
            adultCount,
            childrenCount,
        )
    } else {
        stringResourceResolver.getString(
            R.string.hotelCard_configurator_hotelOfferRooms_topNavBar_singleRoom_heading,
            adultCount,
            childrenCount,
        )
    }

    private fun List<FoodOptionUiModel>.isAnySelected() = any { it.isSelected }

    private fun List<FoodOptionUiModel>.setSelected(foodId: String) =
        map { it.copy(isSelected = it.offerCode == foodId) }

    /**
     * Only index 0 is set to selected, and the other options keep their current flags. The only
     * caller reaches this when no option is selected, so this leaves exactly one option selected.
     */
    private fun List<FoodOptionUiModel>.setFirstAsSelected() =
        mapIndexed { index, foodOptionUiModel ->
            if (index == 0) {
                foodOptionUiModel.copy(isSelected = true)
            } else {
                foodOptionUiModel
            }
        }
}

/*
 * Turns the hotel's food details into UI card models. Each direct child of the food becomes one
 * HTML-description card, headed by its name and listing its own children's names.
 */
package pl.valraren.feature.hotelcard.food

import javax.inject.Inject
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

class HotelCardFoodMapper
    @Inject
    constructor() {
        // A null food or a null children list gives an empty list rather than null.
        fun mapToHotelDetailsCardUiModels(food: HotelDetails.Food?): List<HotelDetailsCardUiModel> =
            food
                ?.children
                ?.map { item ->
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = item.name,
                        descriptionList = item.children.map { it.name },
                    )
                }.orEmpty()
    }

/*
 * Copies the first image URL and the hotel's standard, name, breadcrumb and code from the checkout
 * data into the summary hotel card model, with no formatting or fallbacks applied.
 */
package pl.valraren.feature.checkout.common.mapper

import javax.inject.Inject
import pl.valraren.feature.checkout.common.model.SummaryHotelCardUiModel
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class SummaryHotelCardMapper @Inject constructor() {

    fun mapToSummaryHotelCardUiModel(model: CheckoutData): SummaryHotelCardUiModel {
        return SummaryHotelCardUiModel(
            imageUrl = model.firstImageUrl,
            rating = model.offerInfo.hotelStandard,
            heading = model.offerInfo.hotelName,
            subheading = model.offerInfo.breadcrumb,
            hotelCode = model.offerInfo.hotelCode,
        )
    }
}

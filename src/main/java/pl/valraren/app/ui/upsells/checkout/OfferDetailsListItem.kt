/*
 * Model for the checkout offer details row, pairing checkout data and banners with the PDF
 * callback and a subject that receives banner clicks.
 */
package pl.valraren.app.ui.upsells.checkout

import io.reactivex.subjects.PublishSubject
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

data class OfferDetailsListItem(
    val data: CheckoutViewData,
    val flightClass: String? = null,
    val downloadPdfListener: () -> Unit,
    val marketingBannerUiModels: List<MarketingBannerUiModel>,
    val marketingBannerClickSubject: PublishSubject<String>,
)

/*
 * Sends the marketing banner use case result to the view model's banner resource, with one branch
 * for each result type.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Success
import pl.valraren.feature.marketingbanner.model.toUiModel
import pl.valraren.library.repositories.domain.usecase.marketingbanner.GetMarketingBannerListUseCase

internal class SendMarketingBannersRequestResult(private val model: PaymentViewModel) : (GetMarketingBannerListUseCase.Result) -> Unit {
    override fun invoke(result: GetMarketingBannerListUseCase.Result) {
        when (result) {
            is GetMarketingBannerListUseCase.Result.Success -> {
                // The banner list is converted with toUiModel before storing, while an Error
                // result stores ErrorLoading carrying its throwable.
                model.marketingBannerUiModelsResource.value = Success(toUiModel(result.marketingBannerList))
            }
            is GetMarketingBannerListUseCase.Result.Error -> model.marketingBannerUiModelsResource.value = ErrorLoading(result.throwable)
        }
    }
}

/*
 * Converts a domain marketing agreement popup into its parcelable navigation model by copying the
 * four text fields one to one. The result can then be put in a Bundle or navigation arguments.
 */
package pl.valraren.feature.marketingagreement.navigation.mapper

import pl.valraren.feature.marketingagreement.navigation.model.MarketingAgreementNavigationModel
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreementPopup

fun MarketingAgreementPopup.toNavigationModel(): MarketingAgreementNavigationModel {
    return MarketingAgreementNavigationModel(
        title = this.title,
        description = this.description,
        positiveButtonText = this.positiveButtonText,
        negativeButtonText = this.negativeButtonText
    )
}

/*
 * Converts the marketing-agreement response and its optional popup into domain models. Status
 * values are translated one to one, and a missing status is treated as UNKNOWN. A missing popup
 * stays null rather than becoming an empty popup, and inside a popup every absent text becomes an
 * empty string.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.marketingagreement.MarketingAgreementPopupResponse
import pl.valraren.library.repositories.data.model.marketingagreement.MarketingAgreementResponse
import pl.valraren.library.repositories.data.model.marketingagreement.MarketingAgreementStatusResponse
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreement
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreementPopup
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreementStatus

fun MarketingAgreementResponse.toDomain(): MarketingAgreement =
    MarketingAgreement(
        status = when (status) {
            MarketingAgreementStatusResponse.GRANTED -> MarketingAgreementStatus.GRANTED
            MarketingAgreementStatusResponse.DENIED -> MarketingAgreementStatus.DENIED
            MarketingAgreementStatusResponse.POPUP_ALREADY_DISPLAYED -> MarketingAgreementStatus.POPUP_ALREADY_DISPLAYED
            MarketingAgreementStatusResponse.ERROR -> MarketingAgreementStatus.ERROR
            MarketingAgreementStatusResponse.UNKNOWN -> MarketingAgreementStatus.UNKNOWN
            // A null status becomes UNKNOWN, so callers cannot tell an absent status from an
            // explicit UNKNOWN.
            null -> MarketingAgreementStatus.UNKNOWN
        },
        popupInfo = popup?.toDomain()
    )

/**
 * Field names change here: text becomes description, labelConsent becomes the positive button text
 * and labelDiscord the negative one.
 */
fun MarketingAgreementPopupResponse.toDomain(): MarketingAgreementPopup =
    MarketingAgreementPopup(
        title = title.orEmpty(),
        description = text.orEmpty(),
        positiveButtonText = labelConsent.orEmpty(),
        negativeButtonText = labelDiscord.orEmpty(),
        version = version.orEmpty()
    )

/*
 * States of the marketing agreement, including a popup already shown and an unknown state.
 */
package pl.valraren.library.repositories.data.model.marketingagreement

enum class MarketingAgreementStatusResponse { GRANTED, DENIED, POPUP_ALREADY_DISPLAYED, ERROR, UNKNOWN }

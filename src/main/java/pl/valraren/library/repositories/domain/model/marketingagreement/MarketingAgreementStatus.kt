/*
 * Marketing consent outcome, including popup-already-shown, error and unknown states.
 */
package pl.valraren.library.repositories.domain.model.marketingagreement

enum class MarketingAgreementStatus { GRANTED, DENIED, POPUP_ALREADY_DISPLAYED, ERROR, UNKNOWN }

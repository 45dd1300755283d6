/*
 * Provides a no-op intent handler that drops every InsurancesIntent it receives.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal val IgnoreInsurancesIntent: (InsurancesIntent) -> Unit = {}

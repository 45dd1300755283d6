/*
 * Declares a Hilt entry point on the feature component; having no members, it exposes no bindings.
 */
package pl.valraren.feature.marketingagreement.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent

@EntryPoint
@InstallIn(FeatureComponent::class)
interface MarketingAgreementEntryPoint

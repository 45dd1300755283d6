/*
 * Installs an empty Dagger module in the ViewModel component, so it contributes no bindings there.
 */
package pl.valraren.feature.marketingagreement.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object MarketingAgreementViewModelModule

/*
 * Installs MarketingAgreementViewModelModule into ViewModelComponent by including it in a module
 * with no members, so view models can use its bindings.
 */
package pl.valraren.feature.marketingagreement.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = MarketingAgreementViewModelModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = MarketingAgreementViewModelModule.class)
public final class HiltWrapper_MarketingAgreementViewModelModule {
  
}

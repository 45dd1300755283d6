/*
 * Exposes the bindings declared in MarketingAgreementEntryPoint through FeatureComponent, because
 * this entry point is installed there and inherits all of its methods.
 */
package pl.valraren.feature.marketingagreement.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@OriginatingElement(topLevelClass = MarketingAgreementEntryPoint.class)
@EntryPoint
@InstallIn(FeatureComponent.class)
public interface HiltWrapper_MarketingAgreementEntryPoint extends MarketingAgreementEntryPoint {
  
}

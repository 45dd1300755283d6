/*
 * Declares the one method Hilt calls to inject MarketingAgreementDialogFragment. It is installed
 * as an entry point on the fragment component.
 */
package pl.valraren.feature.marketingagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketingAgreementDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MarketingAgreementDialogFragment_GeneratedInjector {
  void injectMarketingAgreementDialogFragment(MarketingAgreementDialogFragment marketingAgreementDialogFragment);
}

/*
 * Entry point in the fragment component that Hilt_MarketSelectionFragment casts its component to,
 * so that injectMarketSelectionFragment fills the fragment's injected members.
 */
package pl.quararo.market.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MarketSelectionFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = MarketSelectionFragment.class
)
@GeneratedEntryPoint
public interface MarketSelectionFragment_GeneratedInjector {
  // Called at most once per fragment, from the base's inject.
  void injectMarketSelectionFragment(MarketSelectionFragment marketSelectionFragment);
}

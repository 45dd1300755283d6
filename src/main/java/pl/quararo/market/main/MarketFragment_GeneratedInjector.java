package pl.quararo.market.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MarketFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = MarketFragment.class
)
@GeneratedEntryPoint
public interface MarketFragment_GeneratedInjector {
  void injectMarketFragment(MarketFragment marketFragment);
}

/*
 * The fragment component implements this interface, and calling its one method fills
 * CurrencyConverterFragment's injected fields, which here means navigation.
 */
package pl.valraren.feature.currencyconverter.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects CurrencyConverterFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = CurrencyConverterFragment.class
)
@GeneratedEntryPoint
public interface CurrencyConverterFragment_GeneratedInjector {
  void injectCurrencyConverterFragment(CurrencyConverterFragment currencyConverterFragment);
}

package pl.valraren.feature.currencyconverter.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

/**
 * Exposes CurrencyConverterEntryPoint's bindings from FeatureComponent, so code outside Hilt-injected
 * classes can pull them through an entry-point accessor.
 */
@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = CurrencyConverterEntryPoint.class
)
public interface HiltWrapper_CurrencyConverterEntryPoint extends CurrencyConverterEntryPoint {
}

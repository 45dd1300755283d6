/*
 * Exposes RateAppEntryPoint as a Hilt entry point in FeatureComponent, so code holding that
 * component can fetch its bindings.
 */
package pl.valraren.feature.rateapp.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = RateAppEntryPoint.class
)
public interface HiltWrapper_RateAppEntryPoint extends RateAppEntryPoint {
}

/*
 * Registers AirportSecurityTaxEntryPoint with Hilt as an entry point installed in
 * FeatureComponent, so its accessors can be obtained from that component.
 */
package pl.valraren.feature.airportsecuritytax.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = AirportSecurityTaxEntryPoint.class
)
public interface HiltWrapper_AirportSecurityTaxEntryPoint extends AirportSecurityTaxEntryPoint {
}

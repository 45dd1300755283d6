/*
 * Registers SpecialRequestsEntryPoint as a Hilt entry point installed in FeatureComponent, so its
 * accessors can be obtained from that component.
 */
package pl.valraren.feature.reservation.details.specialrequest.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = SpecialRequestsEntryPoint.class
)
public interface HiltWrapper_SpecialRequestsEntryPoint extends SpecialRequestsEntryPoint {
}

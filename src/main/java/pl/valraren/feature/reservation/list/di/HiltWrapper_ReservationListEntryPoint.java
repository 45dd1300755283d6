/*
 * Exposes the ReservationListEntryPoint interface as an entry point installed in FeatureComponent,
 * so any accessors it declares can be called on that component's instances.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = ReservationListEntryPoint.class
)
public interface HiltWrapper_ReservationListEntryPoint extends ReservationListEntryPoint {
}

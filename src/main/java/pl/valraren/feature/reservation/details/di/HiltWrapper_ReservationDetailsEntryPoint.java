package pl.valraren.feature.reservation.details.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

/**
 * A generated wrapper for {@link ReservationDetailsEntryPoint}, installed in
 * {@link FeatureComponent}.
 */
@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = ReservationDetailsEntryPoint.class
)
public interface HiltWrapper_ReservationDetailsEntryPoint extends ReservationDetailsEntryPoint {
}

package pl.valraren.feature.reservation.details.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A Hilt generated wrapper for {@link ReservationDetailsModule}, installed in
 * {@link ViewModelComponent}.
 */
@dagger.Module(
    includes = ReservationDetailsModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = ReservationDetailsModule.class
)
public final class HiltWrapper_ReservationDetailsModule {
}

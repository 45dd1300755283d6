/*
 * Installs ReservationListModule into the ViewModel component by including it in an otherwise
 * empty Dagger module, making its bindings available to view models.
 */
package pl.valraren.feature.reservation.list.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = ReservationListModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = ReservationListModule.class
)
public final class HiltWrapper_ReservationListModule {
}

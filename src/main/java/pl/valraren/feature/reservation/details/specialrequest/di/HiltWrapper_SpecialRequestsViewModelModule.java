/*
 * Installs SpecialRequestsViewModelModule into Hilt's ViewModelComponent by including it in an
 * empty module, so its bindings are available when view models are built.
 */
package pl.valraren.feature.reservation.details.specialrequest.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = SpecialRequestsViewModelModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = SpecialRequestsViewModelModule.class
)
public final class HiltWrapper_SpecialRequestsViewModelModule {
}

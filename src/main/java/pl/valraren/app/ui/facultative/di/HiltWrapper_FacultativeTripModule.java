/*
 * Installs FacultativeTripModule's bindings into the application-wide singleton component by
 * including that module in a Hilt wrapper module.
 */
package pl.valraren.app.ui.facultative.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = FacultativeTripModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FacultativeTripModule.class
)
public final class HiltWrapper_FacultativeTripModule {
}

/*
 * Installs AppModule's bindings in the singleton component by including it, and declares no
 * bindings of its own.
 */
package pl.valraren.app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AppModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AppModule.class)
public final class HiltWrapper_AppModule {
}

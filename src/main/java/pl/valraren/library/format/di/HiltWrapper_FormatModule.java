/*
 * Public module that installs the internal FormatModule in the singleton component by including
 * it. It has no bindings of its own.
 */
package pl.valraren.library.format.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = FormatModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = FormatModule.class)
public final class HiltWrapper_FormatModule {
}

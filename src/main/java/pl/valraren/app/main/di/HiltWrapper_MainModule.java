/*
 * Installs MainModule's bindings into the SingletonComponent by including it in this module. The
 * class has no members, and its annotations carry all of its meaning.
 */
package pl.valraren.app.main.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = {
        MainModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MainModule.class
)
public final class HiltWrapper_MainModule {
}

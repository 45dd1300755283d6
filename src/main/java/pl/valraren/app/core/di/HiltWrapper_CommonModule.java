/*
 * Includes CommonModule and installs it in SingletonComponent, so its bindings are available
 * application-wide.
 */
package pl.valraren.app.core.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = CommonModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CommonModule.class)
public final class HiltWrapper_CommonModule {
}

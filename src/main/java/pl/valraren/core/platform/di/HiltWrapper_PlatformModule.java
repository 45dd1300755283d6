package pl.valraren.core.platform.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs PlatformModule into SingletonComponent.
 */
@Module(
  includes = PlatformModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PlatformModule.class
)
public final class HiltWrapper_PlatformModule {
}

package pl.valraren.core.deeplink.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs DeeplinkModule into SingletonComponent.
 */
@Module(
  includes = DeeplinkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DeeplinkModule.class
)
public final class HiltWrapper_DeeplinkModule {
}

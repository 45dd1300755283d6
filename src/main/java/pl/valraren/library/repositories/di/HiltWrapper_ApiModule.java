package pl.valraren.library.repositories.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ApiModule into SingletonComponent.
 */
@Module(
  includes = ApiModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ApiModule.class
)
public final class HiltWrapper_ApiModule {
}

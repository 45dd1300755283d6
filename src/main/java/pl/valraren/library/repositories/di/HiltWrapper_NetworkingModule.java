package pl.valraren.library.repositories.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs NetworkingModule into SingletonComponent.
 */
@Module(
  includes = NetworkingModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkingModule.class
)
public final class HiltWrapper_NetworkingModule {
}

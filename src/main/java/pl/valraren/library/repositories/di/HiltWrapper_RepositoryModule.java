package pl.valraren.library.repositories.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs RepositoryModule into SingletonComponent.
 */
@Module(
  includes = RepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}

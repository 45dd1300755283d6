package pl.valraren.core.datetime.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs DateTimeModule into SingletonComponent.
 */
@Module(
  includes = DateTimeModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DateTimeModule.class
)
public final class HiltWrapper_DateTimeModule {
}

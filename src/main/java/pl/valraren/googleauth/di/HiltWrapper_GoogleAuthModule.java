package pl.valraren.googleauth.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs GoogleAuthModule into SingletonComponent.
 */
@Module(
  includes = GoogleAuthModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GoogleAuthModule.class
)
public final class HiltWrapper_GoogleAuthModule {
}

package pl.valraren.facebookauth.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs FacebookAuthModule into SingletonComponent.
 */
@Module(
  includes = FacebookAuthModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FacebookAuthModule.class
)
public final class HiltWrapper_FacebookAuthModule {
}

package pl.valraren.core.customtabs.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs CustomTabsModule into SingletonComponent.
 */
@Module(
  includes = CustomTabsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CustomTabsModule.class
)
public final class HiltWrapper_CustomTabsModule {
}

package pl.valraren.core.device.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs DeviceInfoModule into SingletonComponent.
 */
@Module(
  includes = DeviceInfoModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DeviceInfoModule.class
)
public final class HiltWrapper_DeviceInfoModule {
}

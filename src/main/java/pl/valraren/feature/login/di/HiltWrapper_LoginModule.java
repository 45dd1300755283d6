/*
 * Installs LoginModule's bindings into Hilt's ViewModelComponent, so view models can be injected
 * with whatever that module provides.
 */
package pl.valraren.feature.login.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
  includes = LoginModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = LoginModule.class
)
public final class HiltWrapper_LoginModule {
}

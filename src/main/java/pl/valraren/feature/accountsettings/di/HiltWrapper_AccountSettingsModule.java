/*
 * Installs AccountSettingsModule into the ViewModel component by including it, and adds no
 * bindings of its own.
 */
package pl.valraren.feature.accountsettings.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = AccountSettingsModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = AccountSettingsModule.class
)
public final class HiltWrapper_AccountSettingsModule {
}

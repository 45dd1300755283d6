/*
 * Includes MyTuiModule and installs it in ViewModelComponent, so its bindings are available to
 * view models there.
 */
package pl.valraren.feature.mytui.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = MyTuiModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = MyTuiModule.class
)
public final class HiltWrapper_MyTuiModule {
}

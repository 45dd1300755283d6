/*
 * Installs RateAppModule's bindings into Hilt's ViewModelComponent by including that module, so
 * view models can be injected with them.
 */
package pl.valraren.feature.rateapp.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = RateAppModule.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = RateAppModule.class
)
public final class HiltWrapper_RateAppModule {
}

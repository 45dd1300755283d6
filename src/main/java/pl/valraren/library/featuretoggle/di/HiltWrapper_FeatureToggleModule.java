/*
 * Public module that installs the internal FeatureToggleModule in the singleton component by
 * including it. It adds no bindings itself.
 */
package pl.valraren.library.featuretoggle.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = FeatureToggleModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = FeatureToggleModule.class)
public final class HiltWrapper_FeatureToggleModule {
}

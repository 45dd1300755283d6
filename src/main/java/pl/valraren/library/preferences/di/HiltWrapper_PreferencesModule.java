package pl.valraren.library.preferences.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PreferencesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PreferencesModule.class)
public final class HiltWrapper_PreferencesModule {
}

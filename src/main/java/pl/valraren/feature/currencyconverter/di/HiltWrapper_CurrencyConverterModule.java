package pl.valraren.feature.currencyconverter.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs CurrencyConverterModule into ViewModelComponent, so its bindings are visible only to ViewModels
 * and their dependencies, not to activity or fragment scopes.
 */
@Module(
    includes = CurrencyConverterModule.class
)
@InstallIn({ViewModelComponent.class})
@OriginatingElement(
    topLevelClass = CurrencyConverterModule.class
)
public final class HiltWrapper_CurrencyConverterModule {
}

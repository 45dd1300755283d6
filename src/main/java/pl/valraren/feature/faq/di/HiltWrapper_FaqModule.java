package pl.valraren.feature.faq.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A Hilt generated wrapper for {@link FaqModule}, installed in {@link ViewModelComponent}.
 */
@Module(
    includes = FaqModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = FaqModule.class
)
public final class HiltWrapper_FaqModule {
}

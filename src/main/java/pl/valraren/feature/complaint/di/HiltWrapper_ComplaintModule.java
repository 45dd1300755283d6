package pl.valraren.feature.complaint.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A Hilt generated wrapper for {@link ComplaintModule}, installed in {@link ViewModelComponent}.
 */
@Module(
    includes = ComplaintModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = ComplaintModule.class
)
public final class HiltWrapper_ComplaintModule {
}

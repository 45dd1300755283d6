package pl.valraren.feature.inbox.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A Hilt generated wrapper for {@link InboxModule}, installed in {@link ViewModelComponent}.
 */
@Module(
    includes = InboxModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = InboxModule.class
)
public final class HiltWrapper_InboxModule {
}

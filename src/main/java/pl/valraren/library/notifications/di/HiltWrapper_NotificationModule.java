package pl.valraren.library.notifications.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NotificationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = NotificationModule.class)
public final class HiltWrapper_NotificationModule {
}

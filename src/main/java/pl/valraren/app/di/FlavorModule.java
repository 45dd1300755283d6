/*
 * Supplies the named debug flag to the singleton component by reading whether the installed app is
 * marked debuggable, not from a compile-time constant.
 */
package pl.valraren.app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Named;

/**
 * What differs between the debug and the release build.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FlavorModule {

  private FlavorModule() {
  }

  @Provides
  @Named(CoreModule.IS_DEBUG)
  static boolean provideIsDebug(@ApplicationContext Context context) {
    // Masks the package flags down to the FLAG_DEBUGGABLE bit, so no other flag can change the
    // result; the binding has no scope, so it is read on each injection.
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }
}

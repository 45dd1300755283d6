/*
 * Gives injected classes the connectivity manager, looked up from the application context. The
 * binding has no scope, so the lookup runs on each injection.
 */
package pl.valraren.app.di;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * The system services the app's classes take.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ServiceModule {

  private ServiceModule() {
  }

  @Provides
  static ConnectivityManager provideConnectivityManager(@ApplicationContext Context context) {
    // getSystemService returns Object, so its result is cast to the manager type.
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}

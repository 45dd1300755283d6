/*
 * Builds the app's build info from its installed package, then the environment from that info, a
 * fixed API version, a push app id and three server URLs. Each URL is read from the preferences
 * under its key and falls back to a string resource. Both providers are singletons. A URL written
 * to the preferences after the environment is first built does not reach that instance.
 */
package pl.valraren.app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.core.content.pm.PackageInfoCompat;
import com.syveza.tui.R;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import pl.valraren.library.environment.Environment;
import pl.valraren.library.environment.config.AppBuildConfig;
import pl.valraren.library.environment.config.PushConfig;
import pl.valraren.library.environment.config.RestServiceConfig;
import pl.valraren.library.environment.config.TuiApiInfo;
import pl.valraren.library.preferences.Preferences;

/**
 * The environment the app runs against: the build (from its package), the API version it speaks
 * and the servers it talks to. The servers are settings kept in the preferences; where none is set,
 * the addresses in the build's resources are used.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ProdSettingsModule {

  /**
   * The three server URLs are stored under these preference keys. A stored value takes the place
   * of the matching resource default.
   */
  public static final String KEY_BASE_URL = "KEY_ENVIRONMENT_BASE_URL";
  public static final String KEY_BASE_SERVICE_URL = "KEY_ENVIRONMENT_BASE_SERVICE_URL";
  public static final String KEY_HOST_URL = "KEY_ENVIRONMENT_HOST_URL";

  private static final String API_VERSION = "2.5";

  private ProdSettingsModule() {
  }

  @Provides
  @Singleton
  static AppBuildConfig provideAppBuildConfig(@ApplicationContext Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      String versionName = packageInfo.versionName != null ? packageInfo.versionName : "";
      // The long version code is narrowed to int, which keeps only its low 32 bits. A null version
      // name becomes an empty string.
      return new AppBuildConfig((int) PackageInfoCompat.getLongVersionCode(packageInfo), versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing own package is rethrown as an unchecked exception, so the provider's signature
      // carries no checked exception.
      throw new IllegalStateException("The app's own package is not installed", e);
    }
  }

  @Provides
  @Singleton
  static Environment provideEnvironment(@ApplicationContext Context context, Preferences preferences,
      AppBuildConfig appBuildConfig) {
    RestServiceConfig restServiceConfig = new RestServiceConfig(
        preferences.getString(KEY_BASE_URL, context.getString(R.string.environment_base_url)),
        preferences.getString(KEY_BASE_SERVICE_URL, context.getString(R.string.environment_base_service_url)),
        preferences.getString(KEY_HOST_URL, context.getString(R.string.environment_host_url)),
        java.util.Collections.emptyList(), null, null);
    // TuiApiInfo carries the fixed API version. The push app id comes only from resources and
    // never from the preferences.
    return new Environment(restServiceConfig, appBuildConfig, new TuiApiInfo(API_VERSION),
        new PushConfig(context.getString(R.string.environment_push_app_id)));
  }
}

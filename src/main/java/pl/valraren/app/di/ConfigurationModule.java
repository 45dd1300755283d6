/*
 * Provides three image format strings, each from ImageFormatProvider with a different prefix, plus
 * a GoogleWebClientIdProvider that reads a string resource. The formats are singletons, so each is
 * computed once per component from the screen as it was at that moment.
 */
package pl.valraren.app.di;

import android.content.Context;
import com.syveza.tui.R;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import pl.valraren.app.core.utils.ImageFormatProvider;
import pl.valraren.googleauth.GoogleWebClientIdProvider;
import pl.valraren.library.di.qualifier.DefaultImageFormat;
import pl.valraren.library.di.qualifier.HotelImageFormat;
import pl.valraren.library.di.qualifier.SearchCriteriaImageFormat;

/**
 * What the app asks the backend and the sign-in services for: the image formats that suit this
 * screen and the web client id of Google sign-in.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ConfigurationModule {

  /**
   * Private: Dagger calls only the static provider methods.
   */
  private ConfigurationModule() {
  }

  @Provides
  @Singleton
  @DefaultImageFormat
  static String provideDefaultImageFormat(ImageFormatProvider imageFormatProvider) {
    return imageFormatProvider.getImageFormat("");
  }

  @Provides
  @Singleton
  @HotelImageFormat
  static String provideHotelImageFormat(ImageFormatProvider imageFormatProvider) {
    // The prefix picks a family of format names, and the provider falls back within that family
    // when the exact density and size pair is unknown.
    return imageFormatProvider.getImageFormat("LAYOUT_");
  }

  @Provides
  @Singleton
  @SearchCriteriaImageFormat
  static String provideSearchCriteriaImageFormat(ImageFormatProvider imageFormatProvider) {
    return imageFormatProvider.getImageFormat("SC_REGULAR_");
  }

  @Provides
  static GoogleWebClientIdProvider provideGoogleWebClientIdProvider(@ApplicationContext Context context) {
    // Not scoped: each injection gets a new lambda, and the resource is read on every call.
    return () -> context.getString(R.string.google_web_client_id);
  }
}

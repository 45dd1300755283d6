/*
 * Produces a named String by resolving an ImageFormatProvider and passing it to
 * CoreModule.INSTANCE.provideRegionImageFormat. The static method lets callers that already hold a
 * provider skip the factory.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.utils.ImageFormatProvider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CoreModule_ProvideRegionImageFormatFactory implements Factory<String> {
  private final Provider<ImageFormatProvider> imageFormatProvider;

  public CoreModule_ProvideRegionImageFormatFactory(
      Provider<ImageFormatProvider> imageFormatProvider) {
    this.imageFormatProvider = imageFormatProvider;
  }

  @Override
  public String get() {
    // The ImageFormatProvider is resolved again on every call, and the module derives the string
    // again each time.
    return provideRegionImageFormat(imageFormatProvider.get());
  }

  public static CoreModule_ProvideRegionImageFormatFactory create(
      Provider<ImageFormatProvider> imageFormatProvider) {
    return new CoreModule_ProvideRegionImageFormatFactory(imageFormatProvider);
  }

  public static String provideRegionImageFormat(ImageFormatProvider imageFormatProvider) {
    // A null string from the module raises an error here, so the injected format string is never
    // null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRegionImageFormat(imageFormatProvider));
  }
}

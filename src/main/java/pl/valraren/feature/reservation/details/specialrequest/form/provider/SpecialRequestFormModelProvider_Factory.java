/*
 * Builds SpecialRequestFormModelProvider for Dagger by pulling one RandomUUID from the held
 * provider whenever an instance is requested, then passing it to the provider's only constructor
 * argument.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.utils.RandomUUID;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpecialRequestFormModelProvider_Factory implements Factory<SpecialRequestFormModelProvider> {
  private final Provider<RandomUUID> randomUUIDProvider;

  public SpecialRequestFormModelProvider_Factory(Provider<RandomUUID> randomUUIDProvider) {
    this.randomUUIDProvider = randomUUIDProvider;
  }

  @Override
  public SpecialRequestFormModelProvider get() {
    // Calls the provider on every get, so nothing is cached here and each call returns a new
    // SpecialRequestFormModelProvider.
    return newInstance(randomUUIDProvider.get());
  }

  public static SpecialRequestFormModelProvider_Factory create(
      Provider<RandomUUID> randomUUIDProvider) {
    return new SpecialRequestFormModelProvider_Factory(randomUUIDProvider);
  }

  // Static path for callers that already hold a RandomUUID and skip the provider.
  public static SpecialRequestFormModelProvider newInstance(RandomUUID randomUUID) {
    return new SpecialRequestFormModelProvider(randomUUID);
  }
}

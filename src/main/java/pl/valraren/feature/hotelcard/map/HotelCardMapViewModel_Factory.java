/*
 * Builds HotelCardMapViewModel objects for the dependency-injection graph from the MVI
 * configuration and a saved state handle. The stored providers are resolved only when get runs,
 * once per call. Their values go to newInstance, which callers already holding the two values can
 * also use directly.
 */
package pl.valraren.feature.hotelcard.map;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelCardMapViewModel_Factory implements Factory<HotelCardMapViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HotelCardMapViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HotelCardMapViewModel get() {
    // Java evaluates arguments left to right, so the config provider is always asked before the
    // saved state provider. No instance is cached, so each call yields a new view model.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static HotelCardMapViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HotelCardMapViewModel_Factory(mviConfigProvider, savedStateHandleProvider);
  }

  public static HotelCardMapViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle) {
    return new HotelCardMapViewModel(mviConfig, savedStateHandle);
  }
}

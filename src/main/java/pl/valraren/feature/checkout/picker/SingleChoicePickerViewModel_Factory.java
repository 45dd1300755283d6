/*
 * Creates SingleChoicePickerViewModel objects for Dagger from an MVI config, a SavedStateHandle
 * and a picker mapper. The providers are stored unresolved by the constructor or create(). Each
 * get() resolves them in turn and passes the results to newInstance, so every call yields a
 * separate view model.
 */
package pl.valraren.feature.checkout.picker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.checkout.picker.mapper.SingleChoicePickerMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleChoicePickerViewModel_Factory implements Factory<SingleChoicePickerViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  /**
   * The saved-state handle arrives through the same provider path as the other dependencies. This
   * factory reads nothing from it and adds nothing to it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SingleChoicePickerMapper> singleChoicePickerMapperProvider;

  public SingleChoicePickerViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SingleChoicePickerMapper> singleChoicePickerMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.singleChoicePickerMapperProvider = singleChoicePickerMapperProvider;
  }

  @Override
  public SingleChoicePickerViewModel get() {
    // If any provider throws, the providers after it are skipped and no view model is built.
    return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), singleChoicePickerMapperProvider.get());
  }

  public static SingleChoicePickerViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SingleChoicePickerMapper> singleChoicePickerMapperProvider) {
    return new SingleChoicePickerViewModel_Factory(mviConfigProvider, savedStateHandleProvider, singleChoicePickerMapperProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply a SavedStateHandle itself.
   */
  public static SingleChoicePickerViewModel newInstance(MviConfig mviConfig,
      SavedStateHandle savedStateHandle, SingleChoicePickerMapper singleChoicePickerMapper) {
    return new SingleChoicePickerViewModel(mviConfig, savedStateHandle, singleChoicePickerMapper);
  }
}

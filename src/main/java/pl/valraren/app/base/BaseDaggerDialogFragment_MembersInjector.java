/*
 * Sets the single ViewModelProvider.Factory field of a BaseDaggerDialogFragment from a provider.
 * The binding type B appears only in the generic signatures and has no effect on what gets
 * injected.
 */
package pl.valraren.app.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseDaggerDialogFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseDaggerDialogFragment<B>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDaggerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseDaggerDialogFragment<B>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDaggerDialogFragment_MembersInjector<B>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDaggerDialogFragment<B> instance) {
    // A value is taken from the provider each time a fragment is injected, not once when the
    // injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field assignment, so viewModelFactory must be visible to this package.
   */
  @InjectedFieldSignature("pl.valraren.app.base.BaseDaggerDialogFragment.viewModelFactory")
  public static <B extends ViewDataBinding> void injectViewModelFactory(
      BaseDaggerDialogFragment<B> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

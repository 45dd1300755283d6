/*
 * Makes PaymentMethodViewModel injectable in two parts that Hilt joins at runtime. KeyModule marks
 * the class as a Hilt view model in the activity-retained key set, and BindsModule puts the
 * injected instance into the map read inside a ViewModelComponent.
 */
package pl.valraren.feature.checkout.payment.method;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules tied to PaymentMethodViewModel so it can be created through the view model map.
 */
@OriginatingElement(
    topLevelClass = PaymentMethodViewModel.class
)
public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructor-injected view model under its class key. No factory method is written
     * here; Dagger supplies the instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a placeholder, since what counts is that the key is present.
      return true;
    }
  }
}

/*
 * Registers ReservationPaymentWebViewViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, maps the class key to the view model
 * instance, typed as ViewModel. KeyModule, installed in the activity-retained component, adds the
 * same class key with the value true to the key set. The outer class has a private constructor and
 * only groups the two modules.
 */
package pl.valraren.feature.reservation.details.payment.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReservationPaymentWebViewViewModel.class
)
public final class ReservationPaymentWebViewViewModel_HiltModules {
  private ReservationPaymentWebViewViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ReservationPaymentWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationPaymentWebViewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ReservationPaymentWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

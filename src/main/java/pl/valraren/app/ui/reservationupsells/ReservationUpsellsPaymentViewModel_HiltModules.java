package pl.valraren.app.ui.reservationupsells;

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

@OriginatingElement(
    topLevelClass = ReservationUpsellsPaymentViewModel.class
)
public final class ReservationUpsellsPaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts ReservationUpsellsPaymentViewModel into the map of view model bindings keyed by its class, letting the Hilt
     * view model factory build it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReservationUpsellsPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationUpsellsPaymentViewModel vm);

    /**
     * Private constructors keep these module holders from being instantiated.
     */
    private BindsModule() {}
  }

  private ReservationUpsellsPaymentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set marks ReservationUpsellsPaymentViewModel as a Hilt view model; the boolean value itself carries no
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReservationUpsellsPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {}
  }
}

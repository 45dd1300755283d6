/*
 * Registers AirportSecurityTaxFormViewModel for Hilt's view model lookup. KeyModule puts its class
 * into the key set of the activity-retained component, and BindsModule maps the same class key to
 * the view model binding in the view model component. Because both halves use the same class key,
 * Hilt can find and build the view model by its class.
 */
package pl.valraren.feature.airportsecuritytax;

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
    topLevelClass = AirportSecurityTaxFormViewModel.class
)
public final class AirportSecurityTaxFormViewModel_HiltModules {
  private AirportSecurityTaxFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AirportSecurityTaxFormViewModel.class)
    public static boolean provide() {
      // The true value is a marker; what counts is that the class key is present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AirportSecurityTaxFormViewModel.class)
    public abstract ViewModel binds(AirportSecurityTaxFormViewModel vm);
  }
}

/*
 * Registers MarketingAgreementViewModel with Hilt's view model map in two halves. BindsModule,
 * installed in the view model component, puts the instance into the map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key with the value
 * true to the key set.
 */
package pl.valraren.feature.marketingagreement;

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
    topLevelClass = MarketingAgreementViewModel.class
)
public final class MarketingAgreementViewModel_HiltModules {
  private MarketingAgreementViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketingAgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketingAgreementViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketingAgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the class key on the method is what identifies the entry.
      return true;
    }
  }
}

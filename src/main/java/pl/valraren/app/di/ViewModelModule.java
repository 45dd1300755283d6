package pl.valraren.app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.Multibinds;
import java.util.Map;
import pl.valraren.app.viewmodel.AppViewModelFactory;

/**
 * The view model factory of the legacy screens (BaseActivity, BaseFragment), over the view models
 * registered into the map.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ViewModelModule {

  @Binds
  abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);

  @Multibinds
  abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();
}

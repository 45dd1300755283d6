/*
 * Base for LegacyReservationDetailsActivity that wires it into Hilt. A context-available listener
 * registered in the constructor triggers a one-time injection through the activity component,
 * which is created lazily under a lock. onCreate then attaches a saved-state handle holder that
 * backs Hilt's view-model factory, and onDestroy clears it.
 */
package pl.valraren.app.ui.reservationdetails;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.valraren.app.base.MyTuiBaseActivity;

public abstract class Hilt_LegacyReservationDetailsActivity<T extends ViewDataBinding> extends MyTuiBaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context-available callbacks, or an explicit call from a
   * subclass, inject members only once.
   */
  private boolean injected = false;

  Hilt_LegacyReservationDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this at the start of its onCreate, so injection is complete by
    // the time super.onCreate returns in this class.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has happened and the default creation extras can be
    // read.
    initSavedStateHandleHolder();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder; savedStateHandleHolder then
    // stays null, which onDestroy tolerates.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already set up keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models that Hilt knows how to build come from the
    // component, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(Hilt_LegacyReservationDetailsActivity.this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    // The first call sets the flag before injecting; later calls return without touching the
    // component.
    if (!injected) {
      injected = true;
      ((LegacyReservationDetailsActivity_GeneratedInjector) this.generatedComponent()).injectLegacyReservationDetailsActivity(UnsafeCasts.<LegacyReservationDetailsActivity>unsafeCast(this));
    }
  }
}

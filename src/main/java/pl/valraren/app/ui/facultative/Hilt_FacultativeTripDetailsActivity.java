/*
 * Base activity that connects FacultativeTripDetailsActivity to Hilt. Its constructor registers a
 * context-available listener, so injection runs once the activity has a context, through a lazily
 * created ActivityComponentManager and the activity's entry point interface. It also routes
 * default view model creation through Hilt's factories. In onCreate it prepares a
 * SavedStateHandleHolder, which onDestroy clears.
 */
package pl.valraren.app.ui.facultative;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.activity.SessionTimerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FacultativeTripDetailsActivity<T extends ViewDataBinding> extends SessionTimerActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager lets other threads see a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Overridable creation hook; componentManager calls it at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips synchronizing once the manager exists, and
    // the second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          inject();
      }
    });
  }

  /**
   * Guards inject so that repeated listener callbacks or explicit inject calls fill the fields
   * only once; it is set before the injection call, so an injection that throws is not retried.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FacultativeTripDetailsActivity_GeneratedInjector) generatedComponent()).injectFacultativeTripDetailsActivity(((FacultativeTripDetailsActivity) UnsafeCasts.<FacultativeTripDetailsActivity>unsafeCast(this)));
    }
  }

  /**
   * Registering the listener in the constructor ensures injection is arranged before any lifecycle
   * callback can run.
   */
  Hilt_FacultativeTripDetailsActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt view models are built by Hilt, while the original factory
    // still serves the others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application hosts a Hilt component; otherwise it stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is refreshed with this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate runs first, so the holder is set up only after the base activity's own
    // creation work.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null check covers applications without a Hilt component, where initSavedStateHandleHolder
    // never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

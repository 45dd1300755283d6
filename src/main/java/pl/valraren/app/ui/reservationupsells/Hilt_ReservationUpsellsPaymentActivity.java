/*
 * Connects a ReservationUpsellsPaymentActivity to Hilt. The constructor registers a
 * context-available listener that calls inject(), which reaches the activity component through a
 * lazily built ActivityComponentManager and injects the activity once. onCreate then sets up the
 * SavedStateHandleHolder and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * superclass factory in Hilt's activity factory.
 */
package pl.valraren.app.ui.reservationupsells;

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

public abstract class Hilt_ReservationUpsellsPaymentActivity<T extends ViewDataBinding> extends MyTuiBaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager() makes a fully built manager
   * visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so creating the manager never synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second inject() call, whether from the listener or a
   * subclass, does nothing.
   */
  private boolean injected = false;

  Hilt_ReservationUpsellsPaymentActivity() {
    super();
    // The listener is registered in the constructor, before any lifecycle callback, so injection
    // cannot miss the moment the context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx activities signal context availability during onCreate, so the injected fields are
    // set before this class's onCreate body continues.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only an application implementing GeneratedComponentManager has a component to ask. Otherwise
    // the holder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it receives the activity's default view-model
      // creation extras before anything uses it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Called at most once, under the lock in componentManager(); subclasses can override it to
   * supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default factory and falls back to it for view
    // models Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so an injection that throws is not attempted
      // again.
      injected = true;
      ((ReservationUpsellsPaymentActivity_GeneratedInjector) generatedComponent()).injectReservationUpsellsPaymentActivity(UnsafeCasts.<ReservationUpsellsPaymentActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. Because of @CallSuper, a subclass that skips super.onCreate
    // leaves the holder uninitialised.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager or when onCreate never reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronising after creation, and the
    // locked re-check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

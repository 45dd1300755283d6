/*
 * Gives an activity a lazily built Hilt activity component and injects the activity once, as soon
 * as its context becomes available, by casting that component to
 * FacultativeDetailsActivityEntryPoint. The component manager is created on first use under a
 * lock. onCreate then fetches the SavedStateHandleHolder and fills it with default creation extras
 * when it is invalid, and onDestroy clears it. View models come from Hilt's activity factory,
 * which wraps the inherited one.
 */
package com.syveza.tui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.valraren.app.base.BaseActivity;

abstract class HiltBaseActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager without locking on later reads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  HiltBaseActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context arrives during
    // super.onCreate, so fields are filled before the rest of any onCreate runs.
    _initHiltInternal();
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
   * This is a no-op if the application is not a {@link GeneratedComponentManager}. Otherwise it
   * takes the {@link SavedStateHandleHolder} from the {@link ActivityComponentManager} and, if the
   * holder is invalid, attaches the default view model creation extras to it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Override to change the way that the ActivityComponentManager is created.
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
    // The outer check skips the lock once the manager exists; the inner check keeps two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FacultativeDetailsActivityEntryPoint) generatedComponent()).injectFacultativeDetailsActivity(
          UnsafeCasts.<FacultativeDetailsActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Leaves savedStateHandleHolder null when the application is not a GeneratedComponentManager,
    // which is why onDestroy checks for null.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies from this factory, and other view models fall back
    // to the inherited factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clears the {@link SavedStateHandleHolder} for this Activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

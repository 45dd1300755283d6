/*
 * Hilt base of OffersMapActivity, placed between it and OffersActivity with the OffersMapBinding
 * type. Construction registers the context listener. When the listener fires, inject() asks
 * componentManager() for the activity component and calls OffersMapActivity_GeneratedInjector's
 * method on it. The same lazily built manager later supplies the SavedStateHandleHolder in
 * onCreate, which onDestroy clears.
 */
package com.syveza.tui.activity.offers.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.syveza.tui.activity.offers.OffersActivity;
import com.syveza.tui.databinding.OffersMapBinding;


/**
 * Injection layer for OffersMapActivity. It injects once when a context becomes available, and wires
 * Hilt's view model factory and saved state holder.
 */
public abstract class Hilt_OffersMapActivity extends OffersActivity<OffersMapBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock, so the lazy creation in componentManager() cannot block on code that
   * synchronizes on the activity.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Per instance: true once inject() has started, so its body runs once however often the listener
   * or a subclass calls it.
   */
  private boolean injected = false;

  Hilt_OffersMapActivity() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: most calls return after the volatile read. Only a caller that saw null takes
    // the lock and tests again before calling createComponentManager().
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Creates this activity's {@link ActivityComponentManager}. Override to create an instance of a custom {@link ActivityComponentManager}.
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
    // Hilt's factory creates Hilt view models and defers any other request to the factory that the
    // superclass chain returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OffersMapActivity_GeneratedInjector) generatedComponent()).injectOffersMapActivity(UnsafeCasts.<OffersMapActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // If onCreate found no Hilt application, the holder is null and nothing is cleared.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

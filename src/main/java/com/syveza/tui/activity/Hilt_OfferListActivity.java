/*
 * Hilt base of OfferListActivity, placed between it and OffersActivity with the OfferListBinding
 * type. All component access goes through componentManager(). Injection runs through
 * OfferListActivity_GeneratedInjector when the context listener from the constructor fires, and
 * the saved-state holder is tied to onCreate and onDestroy. getDefaultViewModelProviderFactory
 * lets Hilt create view models and falls back to the factory of the superclass chain.
 */
package com.syveza.tui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.activity.offers.OffersActivity;
import com.syveza.tui.databinding.OfferListBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of OfferListActivity that owns its Hilt component manager and injects fields when the context
 * becomes available.
 */
public abstract class Hilt_OfferListActivity extends OffersActivity<OfferListBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before the injection call rather than after, so a re-entrant or repeated inject() does
   * nothing.
   */
  private boolean injected = false;

  Hilt_OfferListActivity() {
    super();
    this._initHiltInternal();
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
   * Needs the component manager, so it runs in onCreate, after the context listener has already
   * had its chance to inject. Extras are set only on a holder that reports itself invalid.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component implements OfferListActivity_GeneratedInjector because that interface is
   * installed in ActivityComponent, and that is what makes this cast hold.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OfferListActivity_GeneratedInjector) generatedComponent()).injectOfferListActivity(UnsafeCasts.<OfferListActivity>unsafeCast(this));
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
    // The base teardown runs first; the holder is then cleared if onCreate obtained one.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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

/*
 * Supplies Hilt injection to a data-binding fragment base in the modals package. Attaching wraps
 * the host context for this fragment, then injects members once through FlightInfoEntryPoint,
 * obtained by casting the component of a lazily built FragmentComponentManager. getContext() and
 * the cloned layout inflater return the wrapped context, and the default view model factory passes
 * through Hilt's fragment factory. Reattaching to a different activity fails a state check.
 */
package com.syveza.tui.modals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pl.valraren.app.base.BaseDataBindingFragment;

public abstract class HiltBaseDataBindingFragment<B extends ViewDataBinding> extends
    BaseDataBindingFragment<B> implements GeneratedComponentManagerHolder {

  /**
   * Built on the first attach and kept; onAttach(Activity) checks its activity against the one now
   * attaching.
   */
  private ContextWrapper componentContext;
  /**
   * If true, getContext() keeps returning the stored wrapper after the host context has gone.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach inject(); this flag makes the second call a no-op.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Later calls leave the first wrapper and flag untouched even if the host context differs.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null here unless the flag read at first attach turned the check
    // off.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's members once through the Hilt entry point.
   */
  protected void inject() {
    if (!injected) {
      // Set before the cast so that a failure during injection is not retried on the next attach.
      injected = true;
      ((FlightInfoEntryPoint) generatedComponent())
          .injectFlightInfoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone of the base inflater whose context is wrapped for this
    // fragment, so inflated views see the wrapped context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check keeps
    // concurrent callers from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper exists from an earlier attach, it must resolve to this same activity or the
    // state check throws.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}

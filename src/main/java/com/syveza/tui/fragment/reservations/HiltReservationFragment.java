/*
 * Adds Hilt injection to ReservationFragment subclasses: on attach it wraps the host context in a
 * fragment-component context and injects the fragment once through
 * ReservationTripFragmentEntryPoint. The component manager is created lazily and reused
 * afterwards, while getContext and the layout inflater hand out the wrapped context. Both onAttach
 * overloads run the same initialize-then-inject sequence, and the injection flag stops the second
 * one from injecting again.
 */
package com.syveza.tui.fragment.reservations;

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

/** An internal base class that injects this Fragment. You should not reference this class directly. */
public abstract class HiltReservationFragment<B extends ViewDataBinding> extends ReservationFragment<B> implements
    GeneratedComponentManagerHolder {

  /** The FragmentComponentManager instance. */
  private volatile FragmentComponentManager componentManagerCache;

  /** Guards the lazy creation of the component manager. */
  private final Object componentManagerLock = new Object();

  /** Injection guard. */
  private boolean injected = false;

  /**
   * Built on the first attach or getContext call and never reset, so later calls and re-attaches
   * keep seeing this first wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only meaningful after initializeComponentContext has run; until then it stays false.
   */
  private boolean fragmentGetContextFixDisabled;

  private void initializeComponentContext() {
    // The null check makes this idempotent, which matters because getContext and both onAttach
    // overloads all call it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to define a custom way to create the {@link FragmentComponentManager}.
   *
   * @return new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per fragment, from componentManager, so an override needs no caching of
    // its own.
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; unless the flag read at attach time disables this
    // behaviour, null is returned rather than a wrapper built around no context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
        return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this fragment. */
  protected void inject() {
    // Both onAttach overloads run during one attach, so without this flag the fields would be
    // injected twice.
    if (!injected) {
      injected = true;
      ((ReservationTripFragmentEntryPoint) generatedComponent()).injectReservationTripFragment(
          (AttendantsListFragment) UnsafeCasts.<AttendantsListFragment>unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's configuration while views inflated through it see the
    // fragment-component context.
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach points at its activity; if that differs from the new
    // one, the fragment was re-attached elsewhere and the check throws.
    Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

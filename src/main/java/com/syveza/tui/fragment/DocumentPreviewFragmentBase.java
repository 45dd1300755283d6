/*
 * Sets up dependency injection for a data-binding fragment whose concrete instance must be a
 * DocumentPreviewFragment. On attach, either onAttach overload wraps the host context once, then
 * injects once through DocumentPreviewFragmentInjector, using the component of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers bound to this
 * fragment instead of the raw context.
 */
package com.syveza.tui.fragment;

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

public abstract class DocumentPreviewFragmentBase<B extends ViewDataBinding> extends BaseDataBindingFragment<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Set on the first initializeComponentContext and never cleared, so later getContext calls
   * return this same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean contextFixDisabled;

  /**
   * Both onAttach overloads call inject, and this flag makes only the first of them inject.
   */
  private boolean injected = false;

  /**
   * Volatile so a manager assigned under the lock is seen fully by threads that read it in the
   * unlocked check.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Runs its body only while no wrapper exists; callers invoke it after super.onAttach so the host
   * context is there to wrap.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until the wrapper exists contextFixDisabled is false, so a detached fragment yields null;
    // once the flag is true, the cached wrapper is returned even if the host context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories as the delegate it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting; the unchecked cast needs the concrete instance to be a
      // DocumentPreviewFragment.
      injected = true;
      ((DocumentPreviewFragmentInjector) generatedComponent()).injectDocumentPreviewFragment(
          (DocumentPreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach comes first so super.getContext() is set before the wrapper is built and
    // injection runs.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper bound to this fragment, so inflated views get that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the activity it wraps must be the one now attaching, or
    // checkState fails with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

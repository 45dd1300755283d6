/*
 * Gives a dialog data-binding base Hilt injection. On attach it wraps the host context for this
 * fragment and injects members once through OrderCenterDialogEntryPoint, reached by casting the
 * component from a lazily created FragmentComponentManager. The wrapped context is what
 * getContext() returns and what the cloned layout inflater uses; the default view model factory is
 * wrapped by Hilt's fragment factory. Reattaching to another activity is rejected by a state
 * check.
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

import pl.valraren.app.base.BaseDaggerDialogFragment;

public abstract class HiltBaseDaggerDialogFragment<B extends ViewDataBinding> extends
    BaseDaggerDialogFragment<B> implements GeneratedComponentManagerHolder {

  /**
   * Created on first attach and kept for the fragment's life; onAttach(Activity) compares its
   * activity against the new one.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext() hands back the stored wrapper even after the host context is gone.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so injection runs once per instance, whichever overload runs
   * first.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The first call with a context wins; the wrapper and flag are not rebuilt on later attaches.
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
    // Returns null while detached, matching plain fragment behaviour, unless the flag disables
    // that.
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
      // Set ahead of the cast, so a failing cast or injection is not retried on a later attach.
      injected = true;
      ((OrderCenterDialogEntryPoint) generatedComponent())
          .injectOrderCenterDialogFragment(UnsafeCasts.unsafeCast(this));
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
    // Clones the base inflater around a fragment-wrapped context so views inflated for this dialog
    // resolve against it.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows an unlocked read once set; the check repeated under the lock makes
    // sure only one manager is created.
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
    // A second attach must come from the activity the stored wrapper already points at; a
    // different activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}

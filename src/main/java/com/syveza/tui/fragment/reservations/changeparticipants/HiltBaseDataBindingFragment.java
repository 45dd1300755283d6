/*
 * Adds Hilt injection to a data-binding fragment base. On attach it wraps the host context for
 * this fragment, then injects members once through ChangeParticipantsConfirmEntryPoint, which
 * inject() reaches by casting the component. That component comes from a lazily built
 * FragmentComponentManager. getContext() and the layout inflater hand out the wrapped context, and
 * the default view model factory is wrapped by Hilt's fragment factory. A repeat attach to a
 * different activity fails a state check.
 */
package com.syveza.tui.fragment.reservations.changeparticipants;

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
   * Built once by initializeComponentContext and never cleared; onAttach(Activity) compares its
   * activity with the new one.
   */
  private ContextWrapper componentContext;
  /**
   * Read by getContext(): when true, a detached fragment returns the stored wrapper instead of
   * null.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps injection to one time per instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if super.getContext() has
    // changed since.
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
    // With no host context the fragment reports null, unless the flag read at first attach
    // disabled this check.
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
      // The flag is set before the cast and injection, so if either throws, a later attach does
      // not try again.
      injected = true;
      ((ChangeParticipantsConfirmEntryPoint) generatedComponent())
          .injectReservationChangeParticipantsConfirmFragment(UnsafeCasts.unsafeCast(this));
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
    // Views are inflated by a clone of the base inflater whose context is wrapped for this
    // fragment, so inflated views see the fragment's component context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside it stops two threads from each creating a manager.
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
    // On a repeat attach the wrapper built the first time must resolve to this same activity;
    // otherwise it would still point at the old one, so the check fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}

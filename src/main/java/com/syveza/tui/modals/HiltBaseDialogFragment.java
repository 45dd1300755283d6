/*
 * Gives a plain DialogFragment Hilt injection without a data-binding base. On attach it wraps the
 * host context for this fragment and injects members once through TextWithLinkDialogEntryPoint,
 * reached by casting the component of a lazily created FragmentComponentManager. getContext() and
 * the cloned layout inflater return the wrapped context, and the default view model factory goes
 * through Hilt's fragment factory. A state check rejects reattaching to a different activity.
 */
package com.syveza.tui.modals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseDialogFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Set on the first attach and kept; onAttach(Activity) compares its activity with the new one.
   */
  private ContextWrapper componentContext;
  /**
   * When true, getContext() returns the stored wrapper even after detach instead of null.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run although both onAttach overloads call inject().
   */
  private boolean injected = false;

  /**
   * Passes the layout resource to DialogFragment; package-private, so only subclasses in this
   * package can use it.
   */
  HiltBaseDialogFragment(int layoutResId) {
    super(layoutResId);
  }

  HiltBaseDialogFragment() {
  }

  private void initializeComponentContext() {
    // The first attach fixes the wrapper and flag; later attaches reuse them.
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
    // Mirrors a detached fragment by returning null, unless the flag read at first attach disables
    // this.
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
      // Marked before the cast, so a failure during injection is not retried on a later attach.
      injected = true;
      ((TextWithLinkDialogEntryPoint) generatedComponent())
          .injectTextWithLinkDialogFragment(UnsafeCasts.unsafeCast(this));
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
    // Dialog views are inflated by a clone of the base inflater wrapped for this fragment, so they
    // see the fragment's component context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment = */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field allows the unlocked fast path; rechecking under the lock prevents two
    // managers being created.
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
    // A repeat attach must resolve the stored wrapper to this same activity, or the state check
    // throws.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}

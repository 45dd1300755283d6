/*
 * Base class that gives MyTuiSelectPaymentMethodActivity its dependency injection. The constructor
 * registers a listener so that inject() runs when the activity receives its context during
 * super.onCreate. inject() obtains the activity component through a lazily created
 * ActivityComponentManager and asks it to fill the concrete activity's fields. onCreate then
 * attaches a SavedStateHandleHolder from that manager, and onDestroy clears it. The overridden
 * default ViewModel factory routes view model creation through the injection framework.
 */
package pl.valraren.app.ui.reservationdetails.participants;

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

public abstract class Hilt_MyTuiSelectPaymentMethodActivity<T extends ViewDataBinding> extends MyTuiBaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once and never reset, so a repeated context callback cannot inject the fields a second
   * time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The constructor is package-private, so only classes in this package can extend it; registering
   * at construction means fields are already injected when subclass code after super.onCreate
   * runs.
   */
  Hilt_MyTuiSelectPaymentMethodActivity() {
    super();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that view models obtained through the default factory can
    // receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips synchronisation once the manager exists, and the recheck under the
    // lock stops two threads from each creating a manager.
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
    // The holder is set only when the application hosts the component tree; otherwise it stays
    // null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given the activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point inject() has already run through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check in initSavedStateHandleHolder failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing; the cast assumes this
      // object is a MyTuiSelectPaymentMethodActivity, so only that class may extend this base.
      injected = true;
      ((MyTuiSelectPaymentMethodActivity_GeneratedInjector) generatedComponent()).injectMyTuiSelectPaymentMethodActivity(((MyTuiSelectPaymentMethodActivity) UnsafeCasts.<MyTuiSelectPaymentMethodActivity>unsafeCast(this)));
    }
  }
}

/*
 * Base activity that lets Hilt inject DetailsDocumentsActivity. The constructor registers a
 * listener, so inject runs when the context becomes available while the activity is being created.
 * inject gets the activity component from a lazily created ActivityComponentManager and passes the
 * activity through DetailsDocumentsActivityEntryPoint. onCreate then binds a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped so that Hilt can build view models.
 */
package com.syveza.tui.ui.reservationdetails;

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

import pl.valraren.app.base.BaseDataBindingActivity;

public abstract class Hilt_DetailsDocumentsActivity<B extends ViewDataBinding> extends BaseDataBindingActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * The volatile field and the lock give double-checked lazy creation. The unlocked read is
     * cheap once the field is set, and the second check inside the lock stops two threads from
     * each creating a manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * This flag guards inject, so repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    Hilt_DetailsDocumentsActivity() {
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

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application hosts Hilt components. Otherwise it stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This manager factory can be overridden. componentManager calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an inject that re-enters during
            // injection does nothing.
            injected = true;
            ((DetailsDocumentsActivityEntryPoint) generatedComponent()).injectDetailsDocumentsActivity(((DetailsDocumentsActivity) UnsafeCasts.<DetailsDocumentsActivity>unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

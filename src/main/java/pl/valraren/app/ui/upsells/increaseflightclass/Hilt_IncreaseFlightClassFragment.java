/*
 * Lets IncreaseFlightClassFragment be injected by Hilt while extending BaseFragment. Attaching
 * runs two steps in order: initializeComponentContext wraps the host context with the fragment
 * component, and then inject fills the fields through
 * IncreaseFlightClassFragment_GeneratedInjector from the lazily made component. After that,
 * getContext returns the wrapper, the layout inflater is cloned with a similar wrapper, and the
 * default view model factory is Hilt's fragment factory.
 */
package pl.valraren.app.ui.upsells.increaseflightclass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pl.valraren.app.base.BaseFragment;

/**
 * Hilt base of IncreaseFlightClassFragment: it injects on attach and hands out a context wrapper that carries the
 * fragment component.
 */
public abstract class Hilt_IncreaseFlightClassFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Made on first use under componentManagerLock; volatile together with the second null check
     * keeps it to one instance across threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean contextFixDisabled;

    /**
     * Set before injecting, so the inject calls from both onAttach overloads inject only once.
     */
    private boolean injected = false;

    Hilt_IncreaseFlightClassFragment() {
        super();
    }

    Hilt_IncreaseFlightClassFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag are both taken from the base context at the same moment and
            // are kept for the fragment's life.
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
    public final FragmentComponentManager componentManager() {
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
    public Context getContext() {
        // Before the first attach contextFixDisabled is still false, so an unattached fragment
        // returns null here instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows are built by its fragment factory; all others go to the
        // fragment's own default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((IncreaseFlightClassFragment_GeneratedInjector) generatedComponent()).injectIncreaseFlightClassFragment(UnsafeCasts.<IncreaseFlightClassFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // When the host is an activity, super.onAttach has already reached onAttach(Activity)
        // below, so these two calls find the wrapper and the injected flag already set.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone keeps the inflater's settings but inflates views with a context that reaches
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext so the check sees only a wrapper from an earlier
        // attach; a first attach passes because the wrapper is still null.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

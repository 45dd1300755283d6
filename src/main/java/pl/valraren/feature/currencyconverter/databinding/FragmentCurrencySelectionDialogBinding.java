/*
 * Declares the typed binding for the currency selection dialog layout: it exposes the four views
 * that carry ids and the bindable CurrencySelectionViewModel. setViewModel is left to a concrete
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_currency_selection_dialog layout, and the overloads
 * without a component use the default one from DataBindingUtil.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.currencyconverter.R;
import pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel;
import pl.valraren.library.design.navbar.CollapsingTopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return a concrete
 * subclass.
 */
public abstract class FragmentCurrencySelectionDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView currencySelectionCurrencyRecyclerView;
    @NonNull
    public final CollapsingTopNavbar currencySelectionTopNavbar;
    @NonNull
    public final ScreenState errorScreenState;
    @NonNull
    public final LottieAnimationView loading;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected CurrencySelectionViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the four views are
     * stored exactly as mapped from the layout.
     */
    protected FragmentCurrencySelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView currencySelectionCurrencyRecyclerView, CollapsingTopNavbar currencySelectionTopNavbar,
        ScreenState errorScreenState, LottieAnimationView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencySelectionCurrencyRecyclerView = currencySelectionCurrencyRecyclerView;
        this.currencySelectionTopNavbar = currencySelectionTopNavbar;
        this.errorScreenState = errorScreenState;
        this.loading = loading;
    }
    public abstract void setViewModel(@Nullable CurrencySelectionViewModel viewModel);
    @Nullable
    public CurrencySelectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCurrencySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCurrencySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCurrencySelectionDialogBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_currency_selection_dialog, null, false, component);
    }
    @NonNull
    public static FragmentCurrencySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCurrencySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCurrencySelectionDialogBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_currency_selection_dialog, root, attachToRoot, component);
    }
    /**
     * The view is expected to be the root of fragment_currency_selection_dialog; the result is
     * cast to this type.
     */
    public static FragmentCurrencySelectionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCurrencySelectionDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCurrencySelectionDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_currency_selection_dialog);
    }
}

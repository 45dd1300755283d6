/*
 * Typed entry points for the selector row layout. Each inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.item_selector and casts the result to this type.
 * The row's SelectorUiModel is held in mSelectorUiModel and is written only through the abstract
 * setter that the concrete binding implements.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.R;

public abstract class ItemSelectorBinding extends ViewDataBinding {
    // variables
    public abstract void setSelectorUiModel(@Nullable pl.valraren.feature.complaint.itemselector.model.SelectorUiModel SelectorUiModel);
    @Bindable
    protected pl.valraren.feature.complaint.itemselector.model.SelectorUiModel mSelectorUiModel;

    protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Nullable
    public pl.valraren.feature.complaint.itemselector.model.SelectorUiModel getSelectorUiModel() {
        // Null until a model is set.
        return mSelectorUiModel;
    }

    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return (ItemSelectorBinding) inflateInternal(inflater, R.layout.item_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no parent to apply against.
        return (ItemSelectorBinding) inflateInternal(inflater, R.layout.item_selector, null, false, component);
    }

    public static ItemSelectorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectorBinding)bind(component, view, R.layout.item_selector);
    }
}

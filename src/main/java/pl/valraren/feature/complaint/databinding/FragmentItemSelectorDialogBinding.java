/*
 * Declares the binding for the item selector dialog layout, holding its recycler view, its
 * collapsing top navbar and the bindable ItemSelectorViewModel. A subclass supplies setViewModel
 * and the binding work. The static inflate and bind helpers load or attach to
 * fragment_item_selector_dialog and return the result typed to this class, using the default
 * DataBindingComponent when none is given.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.R;

public abstract class FragmentItemSelectorDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView complaintRecyclerView;
    @NonNull
    public final pl.valraren.library.design.navbar.CollapsingTopNavbar complaintTopNavbar;
    // variables
    @Bindable
    protected pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel mViewModel;

    /**
     * The subclass passes in views it has already located. _localFieldCount sets how many observed
     * fields the base class tracks.
     */
    protected FragmentItemSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount

                    , androidx.recyclerview.widget.RecyclerView complaintRecyclerView
                    , pl.valraren.library.design.navbar.CollapsingTopNavbar complaintTopNavbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintRecyclerView = complaintRecyclerView;
        this.complaintTopNavbar = complaintTopNavbar;
    }
    /**
     * An implementation stores the model in mViewModel, which is why getViewModel can simply
     * return that field.
     */
    public abstract void setViewModel(@Nullable pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel viewModel);
    @Nullable
    public pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentItemSelectorDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in the default component and forward to the
        // overloads that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentItemSelectorDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemSelectorDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, and the caller must add it to a view tree.
        return androidx.databinding.ViewDataBinding.<FragmentItemSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_item_selector_dialog, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentItemSelectorDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the freshly inflated fragment_item_selector_dialog view. The
        // view is added to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentItemSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_item_selector_dialog, root, attachToRoot, component);
    }
    public static FragmentItemSelectorDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentItemSelectorDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_item_selector_dialog, the layout id
        // passed in.
        return (FragmentItemSelectorDialogBinding)bind(component, view, R.layout.fragment_item_selector_dialog);
    }
}

/*
 * Declares the binding for the attachment list item layout, exposing only the bindable
 * AttachmentUiModel and no view fields. A subclass supplies setAttachmentUiModel and the binding
 * work. The static inflate and bind helpers load or attach to item_attachment and return the
 * result typed to this class, using the default DataBindingComponent when none is passed.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.R;

public abstract class ItemAttachmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pl.valraren.feature.complaint.summary.model.AttachmentUiModel mAttachmentUiModel;

    /**
     * No view arguments are taken, since this class exposes no views beyond the root that the base
     * class keeps.
     */
    protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * An implementation stores the model in mAttachmentUiModel, which getAttachmentUiModel returns
     * as it is.
     */
    public abstract void setAttachmentUiModel(@Nullable pl.valraren.feature.complaint.summary.model.AttachmentUiModel attachmentUiModel);
    @Nullable
    public pl.valraren.feature.complaint.summary.model.AttachmentUiModel getAttachmentUiModel() {
        return mAttachmentUiModel;
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the item
        // view is attached.
        return androidx.databinding.ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
    }
    public static ItemAttachmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttachmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from item_attachment, the layout id passed in.
        return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
    }
}

/*
 * Typed entry points for the complaint document row layout. Each inflate and bind overload ends in
 * the base class's inflateInternal or bind with R.layout.item_complaint_document and casts the
 * result to this type. The row's model is kept in mComplaintHistoryUiModel, written only through
 * the abstract setter that a subclass implements and read back by the getter.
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

public abstract class ItemComplaintDocumentBinding extends ViewDataBinding {
    @NonNull
    public static ItemComplaintDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComplaintDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return (ItemComplaintDocumentBinding) inflateInternal(inflater, R.layout.item_complaint_document, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplaintDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComplaintDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout_ attributes on the row's root have no parent to apply against.
        return (ItemComplaintDocumentBinding) inflateInternal(inflater, R.layout.item_complaint_document, null, false, component);
    }

    public static ItemComplaintDocumentBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComplaintDocumentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemComplaintDocumentBinding) bind(component, view, R.layout.item_complaint_document);
    }

    protected ItemComplaintDocumentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel mComplaintHistoryUiModel;

    public abstract void setComplaintHistoryUiModel(
            @Nullable pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel complaintHistoryUiModel);

    @Nullable
    public pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel getComplaintHistoryUiModel(
    ) {
        // Null until a model is set.
        return mComplaintHistoryUiModel;
    }
}

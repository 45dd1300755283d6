/*
 * Abstract binding for the view_request_item layout. It holds the RequestUiModel variable and the
 * requestLabel TextView, and a concrete subclass supplies both. The static inflate helpers create
 * that layout, and the bind helpers wrap an existing view. Each helper hands the layout id to
 * ViewDataBinding. Overloads that take no component pass DataBindingUtil's default component.
 * Storing the model and scheduling a rebind are left to the subclass's setRequestUiModel.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRequestItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel mRequestUiModel;
    // views
    @NonNull
    public final android.widget.TextView requestLabel;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks. requestLabel is the
     * view the subclass takes from its mapped bindings.
     */
    protected ViewRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView requestLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestLabel = requestLabel;
    }
    //getters and setters for non-inline variables and include-binding-variables
    @Nullable
    public pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel getRequestUiModel() {
        // Returns the model last stored by the subclass setter, or null if none has been set.
        return mRequestUiModel;
    }
    public abstract void setRequestUiModel(@Nullable pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel RequestUiModel);
    @NonNull
    public static ViewRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and does not attach, so the root view gets no
        // layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRequestItemBinding>inflateInternal(inflater,
                pl.valraren.feature.reservation.R.layout.view_request_item, null, false, component );
    }
    @Deprecated
    @NonNull
    public static ViewRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root is used
        // only to build layout params.
        return ViewDataBinding.<ViewRequestItemBinding>inflateInternal(inflater,
            pl.valraren.feature.reservation.R.layout.view_request_item, root, attachToRoot, component );
    }
    public static ViewRequestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.view_request_item being a
        // ViewRequestItemBinding.
        return (ViewRequestItemBinding) ViewDataBinding.bind(component, view, pl.valraren.feature.reservation.R.layout.view_request_item);
    }
}

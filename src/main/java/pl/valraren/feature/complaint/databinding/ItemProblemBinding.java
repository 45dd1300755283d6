/*
 * Typed entry points for the problem row layout. Each inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.item_problem and casts the result to this type.
 * The model, a ProblemUiModel, is held in mComplaintUiModel and set only through the abstract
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

public abstract class ItemProblemBinding extends ViewDataBinding {
    // variables
    public abstract void setComplaintUiModel(@Nullable pl.valraren.feature.complaint.summary.model.ProblemUiModel ComplaintUiModel);
    @Bindable
    protected pl.valraren.feature.complaint.summary.model.ProblemUiModel mComplaintUiModel;

    protected ItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is how many observable fields the subclass tracks; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Nullable
    public pl.valraren.feature.complaint.summary.model.ProblemUiModel getComplaintUiModel() {
        // Null until a model is set.
        return mComplaintUiModel;
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return (ItemProblemBinding) inflateInternal(inflater, R.layout.item_problem, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's root layout_ attributes have no parent to apply against.
        return (ItemProblemBinding) inflateInternal(inflater, R.layout.item_problem, null, false, component);
    }

    public static ItemProblemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProblemBinding)bind(component, view, R.layout.item_problem);
    }
}

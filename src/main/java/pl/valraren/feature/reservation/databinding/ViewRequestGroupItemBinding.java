/*
 * Abstract data-binding holder for a request group row, with one label TextView and a bindable
 * RequestGroupUiModel. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass the layout view_request_group_item to ViewDataBinding. A
 * subclass must implement setRequestGroupUiModel, which provides the value that
 * getRequestGroupUiModel returns.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel;

public abstract class ViewRequestGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView requestGroupLabel;

  @Bindable
  protected RequestGroupUiModel mRequestGroupUiModel;

  /**
   * The label comes from the caller, which finds it in the inflated layout; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ViewRequestGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView requestGroupLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestGroupLabel = requestGroupLabel;
  }

  public abstract void setRequestGroupUiModel(@Nullable RequestGroupUiModel requestGroupUiModel);

  @Nullable
  public RequestGroupUiModel getRequestGroupUiModel() {
    return mRequestGroupUiModel;
  }

  @NonNull
  public static ViewRequestGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRequestGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so these calls stay off the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRequestGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewRequestGroupItemBinding>inflateInternal(inflater, R.layout.view_request_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRequestGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRequestGroupItemBinding>inflateInternal(inflater, R.layout.view_request_group_item, null, false, component);
  }

  public static ViewRequestGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRequestGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from view_request_group_item; bind looks up the
    // binding by that layout id.
    return (ViewRequestGroupItemBinding)bind(component, view, R.layout.view_request_group_item);
  }
}

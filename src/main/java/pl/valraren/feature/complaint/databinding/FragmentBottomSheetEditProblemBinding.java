/*
 * Abstract binding for the fragment_bottom_sheet_edit_problem layout. It exposes the layout's two
 * ListItem rows and the root LinearLayout, and holds a bindable
 * EditProblemBottomSheetDialogViewModel. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). All of them then reach ViewDataBinding
 * with this layout's resource id. A concrete subclass supplies setViewModel.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.complaint.editproblem.EditProblemBottomSheetDialogViewModel;
import pl.valraren.library.design.list.ListItem;

public abstract class FragmentBottomSheetEditProblemBinding extends ViewDataBinding {
  @NonNull
  public final ListItem deleteProblemItem;

  @NonNull
  public final ListItem editProblemItem;

  @NonNull
  public final LinearLayout standardBottomSheet;

  /**
   * Stays null until a subclass's setViewModel stores a value. Until then getViewModel returns
   * null.
   */
  @Bindable
  protected EditProblemBottomSheetDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields that data binding watches for this layout.
   * The subclass in this package passes 0.
   */
  protected FragmentBottomSheetEditProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItem deleteProblemItem, ListItem editProblemItem,
      LinearLayout standardBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteProblemItem = deleteProblemItem;
    this.editProblemItem = editProblemItem;
    this.standardBottomSheet = standardBottomSheet;
  }

  public abstract void setViewModel(@Nullable EditProblemBottomSheetDialogViewModel viewModel);

  @Nullable
  public EditProblemBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetEditProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetEditProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true and a non-null root, the inflated view
    // is added to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBottomSheetEditProblemBinding>inflateInternal(inflater, pl.valraren.feature.complaint.R.layout.fragment_bottom_sheet_edit_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetEditProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetEditProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBottomSheetEditProblemBinding>inflateInternal(inflater, pl.valraren.feature.complaint.R.layout.fragment_bottom_sheet_edit_problem, null, false, component);
  }

  public static FragmentBottomSheetEditProblemBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a fragment's own inflation. It uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetEditProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentBottomSheetEditProblemBinding)bind(component, view, pl.valraren.feature.complaint.R.layout.fragment_bottom_sheet_edit_problem);
  }
}

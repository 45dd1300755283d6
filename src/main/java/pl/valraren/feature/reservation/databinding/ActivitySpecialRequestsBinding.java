/*
 * Holds typed references into the special-requests activity layout. inflate turns the layout
 * resource into views, and bind looks up the nav host container inside the root, failing at once
 * if it is absent. The root ConstraintLayout is exposed twice, through getRoot and through the
 * public rootView field, and both point at the same object.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.reservation.R;

public final class ActivitySpecialRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FragmentContainerView activityNavHostFragment;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivitySpecialRequestsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FragmentContainerView activityNavHostFragment, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.activityNavHostFragment = activityNavHostFragment;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySpecialRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done manually below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialRequestsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the identifier of the missing view.
    missingId: {
      id = R.id.activity_nav_host_fragment;
      FragmentContainerView activityNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityNavHostFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other view type throws
      // ClassCastException.
      return new ActivitySpecialRequestsBinding((ConstraintLayout) rootView,
          activityNavHostFragment, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

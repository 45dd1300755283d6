/*
 * Gives typed access to the activity_chat layout. inflate inflates the layout and passes its root
 * to bind, which finds the nav host FragmentContainerView by id and wraps it together with the
 * root ConstraintLayout.
 */
package pl.valraren.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.chat.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FragmentContainerView activityNavHostFragment;

  /**
   * This holds the same object as rootView_, because bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FragmentContainerView activityNavHostFragment,
      @NonNull ConstraintLayout rootView) {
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
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand, so the returned root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, past the return, to the code below, which builds a
    // message naming the resource, such as "Missing required view with ID: " followed by the full
    // name of activity_nav_host_fragment.
    missingId: {
      id = R.id.activity_nav_host_fragment;
      FragmentContainerView activityNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityNavHostFragment == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityChatBinding(rootView_, activityNavHostFragment,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the inbox activity layout: inflate builds the view tree and hands it to
 * bind, which looks up the fragment container by ID and wraps the root. If the layout lacks that
 * container, bind fails at once with an exception naming the missing ID.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.feature.inbox.R;

public final class ActivityInboxBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView activityNavHostFragment;
    @NonNull
    private final ConstraintLayout rootView_;
    /**
     * Holds the same ConstraintLayout object as rootView_, exposed publicly alongside getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityInboxBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView activityNavHostFragment, @NonNull ConstraintLayout rootView2) {
        this.rootView_ = rootView;
        this.activityNavHostFragment = activityNavHostFragment;
        this.rootView = rootView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInboxBinding bind(@NonNull View rootView) {
        int id = R.id.activity_nav_host_fragment;
        FragmentContainerView activityNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (activityNavHostFragment != null) {
            // The root is cast directly, so bind requires the passed view to be the layout's
            // ConstraintLayout root.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new ActivityInboxBinding(rootLayout, activityNavHostFragment, rootLayout);
        }
        // getResourceName turns the int ID into its readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

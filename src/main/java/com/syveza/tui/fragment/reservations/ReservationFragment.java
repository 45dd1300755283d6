/*
 * Base for reservation fragments hosted by LegacyReservationDetailsActivity: it caches the host on
 * attach, listens for loaded reservation details only while resumed, and forwards progress-bar
 * calls to the host. It also fires the optional visible-to-user listener whenever the fragment is
 * both resumed and marked visible, from whichever of the two becomes true last.
 */
package com.syveza.tui.fragment.reservations;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import pl.valraren.app.base.BaseDataBindingFragment;
import pl.valraren.app.core.utils.OnVisibleToUserListener;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity;

public abstract class ReservationFragment<B extends ViewDataBinding> extends BaseDataBindingFragment<B>
        implements LegacyReservationDetailsActivity.OnReservationDetailsLoadedListener {

    /**
     * Null until onAttach, so the progress-bar methods and lifecycle hooks need an attached
     * fragment.
     */
    protected LegacyReservationDetailsActivity activity;

    //notified when this fragment becomes visible to the user while resumed
    protected OnVisibleToUserListener onVisibleToUserListener = null;

    //store if this fragment is currently visible to user
    private boolean isVisibleToUser = false;

    private boolean fragmentResumed = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host activity, so these fragments
        // work only inside LegacyReservationDetailsActivity.
        activity = (LegacyReservationDetailsActivity) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registration in onResume, so the host notifies this fragment only while it
        // is resumed.
        activity.removeOnReservationDetailsListener(this);

        fragmentResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.addOnReservationDetailsListener(this);

        // Covers a visibility hint that arrived while paused: for example, the hint sets the
        // visible flag to true while paused, and this resume then fires the listener because the
        // resumed flag is still false.
        if (isVisibleToUser && !fragmentResumed) {
            if (onVisibleToUserListener != null) {
                onVisibleToUserListener.onVisible(this);
            }
        }

        // Set only after the check above, so that check still sees the state from before this
        // resume.
        fragmentResumed = true;
    }

    public void hideProgressBar() {
        activity.hideProgressBar();
    }

    public void setOnVisibleToUserListener(OnVisibleToUserListener onVisibleToUserListener) {
        this.onVisibleToUserListener = onVisibleToUserListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        // A hint that arrives while resumed fires at once; a hint that arrives while paused is
        // left for onResume.
        if (isVisibleToUser && fragmentResumed) {
            if (onVisibleToUserListener != null) {
                onVisibleToUserListener.onVisible(this);
            }
        }
    }

    public void showProgressBar() {
        activity.showProgressBar();
    }
}

/*
 * View binding for the reservation_card layout, which is inflated straight into a caller-supplied
 * parent: inflate requires a parent, inflates into it and then binds that parent as the root. bind
 * resolves twelve required children by id: the action button, five ReservationButtonViews, the
 * card, three text views and two containers. At the first absent child it breaks out of the
 * missingId block, so the single throw path names that id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationlist.ReservationButtonView;

public final class ReservationCardBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view bind receives. getRoot returns it
     * without any cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ReservationButtonView firstButton;

    @NonNull
    public final ReservationButtonView secondButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ReservationButtonView thirdButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final ReservationButtonView fourthButton;

    @NonNull
    public final ReservationButtonView fifthButton;

    private ReservationCardBinding(@NonNull View rootView, @NonNull ImageButton actionButton,
            @NonNull ReservationButtonView firstButton, @NonNull ReservationButtonView secondButton,
            @NonNull CardView card, @NonNull TextView titleView,
            @NonNull ReservationButtonView thirdButton, @NonNull TextView subtitleView,
            @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
            @NonNull TextView captionView, @NonNull ReservationButtonView fourthButton,
            @NonNull ReservationButtonView fifthButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.card = card;
        this.titleView = titleView;
        this.thirdButton = thirdButton;
        this.subtitleView = subtitleView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.captionView = captionView;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check fails early with the parameter name, because this layout can only be
        // inflated into a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With this two-argument inflate the layout attaches to parent, so its views become
        // children of parent and the parent is what gets bound.
        inflater.inflate(R.layout.reservation_card, parent);
        return bind(parent);
    }

    @NonNull
    public static ReservationCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionButton;
            // The order of these lookups decides which id is reported when more than one view is
            // missing.
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ReservationButtonView firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ReservationButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // Field names differ from ids here: titleView, subtitleView and captionView come from
            // reservationTitle, reservationSubtitle and reservationCaption.
            id = R.id.reservationTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.thirdButton;
            ReservationButtonView thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.reservationSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.reservationCaption;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.fourthButton;
            ReservationButtonView fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.fifthButton;
            ReservationButtonView fifthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter list, which has the same order as
            // the lookups above.
            return new ReservationCardBinding(rootView, actionButton, firstButton, secondButton, card,
                    titleView, thirdButton, subtitleView, linearLayout, frameLayout, captionView,
                    fourthButton, fifthButton);
        }
        // For example, when every view but frameLayout exists, id still holds R.id.frameLayout at
        // the break, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the expandableReservation layout: a FrameLayout root with three LinearLayout rows, an
 * ExpandableFrameLayout, an ImageButton, an inner FrameLayout and two text views. inflate produces
 * the root, and bind resolves eight children by id in declaration order, building the binding only
 * once all eight are found. The first absent id aborts the remaining lookups and is reported
 * through a NullPointerException, so the binding never holds a null child.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;

public final class ExpandableReservationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    /**
     * Typed as the app's own ExpandableFrameLayout, so the view under expandableContent must be
     * that class or bind fails with ClassCastException.
     */
    @NonNull
    public final ExpandableFrameLayout expandableContent;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final LinearLayout footerRow;

    /**
     * AppCompatTextView rather than TextView, so titleText must be inflated as that class or a
     * subclass of it.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Private; instances come only from bind, which passes every argument only after checking it
     * is non-null.
     */
    private ExpandableReservationBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
            @NonNull ExpandableFrameLayout expandableContent, @NonNull ImageButton actionButton,
            @NonNull FrameLayout frameContainer, @NonNull TextView detailText,
            @NonNull LinearLayout footerRow, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.expandableContent = expandableContent;
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.detailText = detailText;
        this.footerRow = footerRow;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params only; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.expandableReservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableReservationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in a fixed order and each one records its id first. With firstRow present
        // but secondRow missing, id holds R.id.secondRow at the break and the six later views are
        // never searched.
        missingId: {
            id = R.id.firstRow;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns the first view with the id.
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.secondRow;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.expandableContent;
            ExpandableFrameLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
            if (expandableContent == null) {
                break missingId;
            }

            id = R.id.actionButton;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footerRow;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the eight children are passed in the constructor's
            // parameter order.
            return new ExpandableReservationBinding((FrameLayout) rootView, firstRow, secondRow,
                    expandableContent, actionButton, frameContainer, detailText, footerRow,
                    titleText);
        }
        // Only reached via break, with id naming the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

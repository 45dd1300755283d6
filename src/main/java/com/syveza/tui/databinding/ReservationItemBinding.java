/*
 * Binds the reservationItem layout by looking up nineteen required descendants by id, including
 * the app's own ExpandableFrameLayout, ReadMoreForegroundView and ProgressImageViewLayout. bind
 * walks those ids in a fixed nested order and builds the binding only if every lookup returns a
 * view. Otherwise it throws a NullPointerException naming the first id that was not found. inflate
 * adds the layout's contents straight into the caller's ViewGroup and binds that group, so the
 * parent, not a separate inflated view, becomes the root.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.ui.reservationdetails.ReadMoreForegroundView;

/**
 * Instances come only from bind, which is also what inflate calls after attaching the layout to a
 * parent.
 */
public final class ReservationItemBinding implements ViewBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ExpandableFrameLayout expandableLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout rowLayout;

    /**
     * rootView is the view bind searched; after inflate, it is the caller's parent group, not a
     * view created by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView primaryText;

    @NonNull

    public final ProgressImageViewLayout progressImageView;

    @NonNull
    public final ReadMoreForegroundView readMoreView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order mirrors bind's lookup order, from the expandable layout first to the
     * button layout last, and each parameter maps to exactly one field.
     */
    private ReservationItemBinding(
            @NonNull View view,
            @NonNull ExpandableFrameLayout expandableFrameLayout,
            @NonNull ReadMoreForegroundView readMoreForegroundView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView3,
            @NonNull LinearLayout linearLayout3,
            @NonNull TextView textView4,
            @NonNull LinearLayout linearLayout4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull ProgressImageViewLayout progressImageViewLayout,
            @NonNull LinearLayout linearLayout5,
            @NonNull TextView textView7,
            @NonNull LinearLayout linearLayout6,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull LinearLayout linearLayout7) {
        // Assignment order here does not matter because all fields are final and independent.
        this.rootView = view;
        this.expandableLayout = expandableFrameLayout;
        this.readMoreView = readMoreForegroundView;
        this.headerLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailsLayout = linearLayout2;
        this.valueText = textView3;
        this.rowLayout = linearLayout3;
        this.labelText = textView4;
        this.footerLayout = linearLayout4;
        this.primaryText = textView5;
        this.secondaryText = textView6;
        this.progressImageView = progressImageViewLayout;
        this.imageLayout = linearLayout5;
        this.captionText = textView7;
        this.extraLayout = linearLayout6;
        this.noteText = textView8;
        this.amountText = textView9;
        this.buttonLayout = linearLayout7;
    }

    @NonNull
    public static ReservationItemBinding bind(@NonNull View view) {
        // i4 is updated to each id before its lookup, so when the chain stops, it names the
        // failing view rather than the last successful one.
        int i4 = R.id.reservationExpandableLayout;
        // findChildViewById looks among the descendants of view and returns null when no child has
        // the id.
        ExpandableFrameLayout expandableFrameLayout = (ExpandableFrameLayout) ViewBindings.findChildViewById(view, i4);
        if (expandableFrameLayout != null) {
            i4 = R.id.reservationReadMoreView;
            ReadMoreForegroundView readMoreForegroundView = (ReadMoreForegroundView) ViewBindings.findChildViewById(view, i4);
            if (readMoreForegroundView != null) {
                i4 = R.id.reservationHeaderLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                if (linearLayout != null) {
                    i4 = R.id.reservationTitleText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
                    if (textView != null) {
                        i4 = R.id.reservationSubtitleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                        if (textView2 != null) {
                            i4 = R.id.reservationDetailsLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                            if (linearLayout2 != null) {
                                i4 = R.id.reservationValueText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i4);
                                if (textView3 != null) {
                                    i4 = R.id.reservationRowLayout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                    if (linearLayout3 != null) {
                                        i4 = R.id.reservationLabelText;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i4);
                                        if (textView4 != null) {
                                            i4 = R.id.reservationFooterLayout;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                            if (linearLayout4 != null) {
                                                i4 = R.id.reservationPrimaryText;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                if (textView5 != null) {
                                                    i4 = R.id.reservationSecondaryText;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                    if (textView6 != null) {
                                                        i4 = R.id.reservationProgressImageView;
                                                        // The custom image layout is cast like the platform
                                                        // views; a view with this id but of another class
                                                        // throws ClassCastException instead of the
                                                        // missing-view exception.
                                                        ProgressImageViewLayout progressImageViewLayout = (ProgressImageViewLayout) ViewBindings.findChildViewById(view, i4);
                                                        if (progressImageViewLayout != null) {
                                                            i4 = R.id.reservationImageLayout;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                                            if (linearLayout5 != null) {
                                                                i4 = R.id.reservationCaptionText;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                                if (textView7 != null) {
                                                                    i4 = R.id.reservationExtraLayout;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                                                    if (linearLayout6 != null) {
                                                                        i4 = R.id.reservationNoteText;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                                        if (textView8 != null) {
                                                                            i4 = R.id.reservationAmountText;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i4);
                                                                            if (textView9 != null) {
                                                                                i4 = R.id.reservationButtonLayout;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i4);
                                                                                if (linearLayout7 != null) {
                                                                                    // This line is reached only when all nineteen
                                                                                    // lookups are non-null, and the root itself is
                                                                                    // passed through without a cast.
                                                                                    return new ReservationItemBinding(view, expandableFrameLayout, readMoreForegroundView, linearLayout, textView, textView2, linearLayout2, textView3, linearLayout3, textView4, linearLayout4, textView5, textView6, progressImageViewLayout, linearLayout5, textView7, linearLayout6, textView8, textView9, linearLayout7);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, every view up to reservationCaptionText is found but reservationExtraLayout is
        // missing, the message ends with reservationExtraLayout's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit null check makes a null parent fail with the message "parent" before any
        // inflation happens.
        if (viewGroup != null) {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated views
            // to viewGroup.
            layoutInflater.inflate(R.layout.reservationItem, viewGroup);
            // The search starts at the parent, so the parent must not already hold other children
            // with these same ids, or the lookups may find those instead.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull
    public View getRoot() {
        // The root returned here is the same view every child lookup started from.
        return this.rootView;
    }
}

/*
 * Binds a RelativeLayout rating card with title, subtitle, price, details, icon, rating container,
 * rating bar, badge and footer views. bind looks these nine children up one by one in that order
 * and builds the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The inflate methods create the card from the rating_item
 * layout, optionally add it to a parent, and then call bind.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.RatingBarView;

public final class RatingItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout mRootView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView detailsView;

    /**
     * A child RelativeLayout found by id, separate from the root RelativeLayout returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout footerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final RatingBarView ratingView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    private RatingItemBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView titleView,
        @NonNull TextView subtitleView,
        @NonNull TextView priceView,
        @NonNull TextView detailsView,
        @NonNull ImageView iconView,
        @NonNull LinearLayout ratingContainer,
        @NonNull RatingBarView ratingView,
        @NonNull TextView badgeView,
        @NonNull RelativeLayout footerView
    ) {
        this.mRootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailsView = detailsView;
        this.iconView = iconView;
        this.ratingContainer = ratingContainer;
        this.ratingView = ratingView;
        this.badgeView = badgeView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static RatingItemBinding bind(@NonNull View view) {
        // Updated before every lookup, so when a lookup returns null the throw reports exactly
        // that id. For example, if title, subtitle and price are found but details is missing, id
        // is still R.id.ratingDetails.
        int id;
        missingId: {

            id = R.id.ratingTitle;

            // Each result is cast to its field's type. A view that exists under the right id but
            // has another class throws ClassCastException instead of the missing-view exception.
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

            // When the title is missing, control falls off the end of the labeled block to the
            // throw with id still set to the title id.
            if (titleView != null) {

                id = R.id.ratingSubtitle;

                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);

                if (subtitleView != null) {

                    id = R.id.ratingPrice;

                    TextView priceView = (TextView) ViewBindings.findChildViewById(view, id);

                    if (priceView != null) {

                        id = R.id.ratingDetails;

                        TextView detailsView = (TextView) ViewBindings.findChildViewById(view, id);

                        if (detailsView != null) {

                            id = R.id.ratingIcon;

                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);

                            if (iconView != null) {

                                id = R.id.ratingContainer;

                                LinearLayout ratingContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                if (ratingContainer != null) {

                                    id = R.id.ratingBar;

                                    RatingBarView ratingView = (RatingBarView) ViewBindings.findChildViewById(view, id);

                                    if (ratingView != null) {

                                        id = R.id.ratingBadge;

                                        TextView badgeView = (TextView) ViewBindings.findChildViewById(view, id);

                                        if (badgeView != null) {

                                            id = R.id.ratingFooter;

                                            RelativeLayout footerView = (RelativeLayout) ViewBindings.findChildViewById(view, id);

                                            if (footerView != null) {

                                                // The root is cast to RelativeLayout. The nine
                                                // children are passed in constructor parameter
                                                // order, which differs from field declaration order,
                                                // but each is assigned by name.
                                                return new RatingItemBinding(
                                                    (RelativeLayout) view,
                                                    titleView,
                                                    subtitleView,
                                                    priceView,
                                                    detailsView,
                                                    iconView,
                                                    ratingContainer,
                                                    ratingView,
                                                    badgeView,
                                                    footerView
                                                );
                                            }

                                            // Reached only when every other child was found and
                                            // the footer is missing. Each outer break covers the
                                            // next earlier missing child in the same way.
                                            break missingId;
                                        }

                                        break missingId;
                                    }

                                    break missingId;
                                }

                                break missingId;
                            }

                            break missingId;
                        }

                        break missingId;
                    }

                    break missingId;
                }

                // Reached when the title was found but the subtitle was not.
                break missingId;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached card with no parent, so its root gets no container layout params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // attachToRoot is false, so parent only supplies layout params, and adding the view is
        // decided by attached.
        View view = inflater.inflate(R.layout.rating_item, parent, false);

        if (attached) {
            // Requires a non-null parent whenever attached is true.
            parent.addView(view);
        }

        return bind(view);
    }
}

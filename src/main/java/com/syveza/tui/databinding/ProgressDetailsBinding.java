/*
 * Binds the progress_details layout, inflated into a required parent, to thirteen typed child
 * views. These are header texts, a constraint Group, a ProgressView, and left and right
 * containers, each with a top and a bottom text. inflate attaches the layout to the parent and
 * then calls bind on that parent, which becomes the root. bind looks the children up one by one in
 * a fixed order and throws with the first missing id's resource name, so a returned binding always
 * has all thirteen fields set.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public final class ProgressDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Bound from R.id.detailsTitleText rather than from a titleText id.
     */
    @NonNull
    public final TextView titleText;

    /**
     * A ConstraintLayout Group; bind finds it by id in the same way as an ordinary view.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView leftTopText;

    @NonNull
    public final TextView leftBottomText;

    /**
     * Bound from R.id.infoText, the same id that ButtonTextsBinding reads for its secondText.
     */
    @NonNull
    public final TextView rightTopText;

    @NonNull
    public final TextView rightBottomText;

    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Only called by bind, once every lookup has returned non-null.
     */
    private ProgressDetailsBinding(@NonNull View rootView, @NonNull TextView titleText,
            @NonNull Group contentGroup, @NonNull TextView nameText, @NonNull TextView valueText,
            @NonNull TextView subtitleText, @NonNull TextView captionText,
            @NonNull ProgressView progressView, @NonNull LinearLayout leftContainer,
            @NonNull TextView leftTopText, @NonNull TextView leftBottomText,
            @NonNull TextView rightTopText, @NonNull TextView rightBottomText,
            @NonNull LinearLayout rightContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.nameText = nameText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.progressView = progressView;
        this.leftContainer = leftContainer;
        this.leftTopText = leftTopText;
        this.leftBottomText = leftBottomText;
        this.rightTopText = rightTopText;
        this.rightBottomText = rightBottomText;
        this.rightContainer = rightContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null parent, so this check fails with the name
        // "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the layout's views to it. The
        // return value is not needed because bind searches parent.
        inflater.inflate(R.layout.progress_details, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressDetailsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the first missing one is reported
        int id;
        // Check order: detailsTitleText, contentGroup, nameText, valueText, subtitleText,
        // captionText, progressView, leftContainer, leftTopText, leftBottomText, infoText,
        // rightBottomText, rightContainer. Only the first miss is reported.
        missingId: {
            id = R.id.detailsTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.leftContainer;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.leftTopText;
            TextView leftTopText = ViewBindings.findChildViewById(rootView, id);
            if (leftTopText == null) {
                break missingId;
            }

            id = R.id.leftBottomText;
            TextView leftBottomText = ViewBindings.findChildViewById(rootView, id);
            if (leftBottomText == null) {
                break missingId;
            }

            // The right-top field is found under infoText, so a layout without that id makes bind
            // throw at this step.
            id = R.id.infoText;
            TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
            if (rightTopText == null) {
                break missingId;
            }

            id = R.id.rightBottomText;
            TextView rightBottomText = ViewBindings.findChildViewById(rootView, id);
            if (rightBottomText == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order: rootView first, then the
            // views in field declaration order.
            return new ProgressDetailsBinding(rootView, titleText, contentGroup, nameText, valueText,
                    subtitleText, captionText, progressView, leftContainer, leftTopText,
                    leftBottomText, rightTopText, rightBottomText, rightContainer);
        }
        // For example, if the first six lookups succeed and progressView is absent, id still
        // equals R.id.progressView, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

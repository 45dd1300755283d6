/*
 * Binds the progress_image layout, inflated into a required parent, to a title text, a FrameLayout
 * container and a ProgressImageViewLayout. The parent becomes the root. bind checks the three
 * children in that order and throws with the resource name of the first one it does not find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public final class ProgressImageBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressImageViewLayout progressImage;

    /**
     * Reached only from bind, after all three views have been found.
     */
    private ProgressImageBinding2(@NonNull View rootView, @NonNull TextView titleText,
            @NonNull FrameLayout container, @NonNull ProgressImageViewLayout progressImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.progressImage = progressImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressImageBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Makes a null parent fail with a named NullPointerException before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. bind then searches parent, which is also what
        // getRoot returns.
        inflater.inflate(R.layout.progress_image, parent);
        return bind(parent);
    }

    @NonNull
    public static ProgressImageBinding2 bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the first missing one is reported
        int id;
        missingId: {
            // The title field comes from R.id.imageTitleText and the container from
            // R.id.imageContainer, so the field names do not match the ids.
            id = R.id.imageTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.progressImage;
            ProgressImageViewLayout progressImage = ViewBindings.findChildViewById(rootView, id);
            if (progressImage == null) {
                break missingId;
            }

            return new ProgressImageBinding2(rootView, titleText, container, progressImage);
        }
        // id still holds the lookup that failed; it is turned into its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

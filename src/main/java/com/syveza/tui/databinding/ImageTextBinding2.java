/*
 * View binding for a layout with a title, an icon, a subtitle and a footer container. inflate
 * places the layout's views into the given parent, and bind resolves the four children by id under
 * that parent, which becomes the root.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

/**
 * Holds only view references, and all five fields are fixed at construction.
 */
public final class ImageTextBinding2 implements ViewBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    private final View rootView;

    private ImageTextBinding2(@NonNull View root,
                              @NonNull TextView titleText,
                              @NonNull ImageView iconImage,
                              @NonNull TextView subtitleText,
                              @NonNull LinearLayout footerLayout) {
        this.rootView = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ImageTextBinding2 bind(@NonNull View view) {
        int id;
        // Each lookup reassigns id first, so when one returns null the exception reports that id;
        // a miss on icon_image, for instance, skips the subtitle and footer searches entirely.
        id = R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = R.id.footer_layout;
                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (footerLayout != null) {
                        // Reached only when all four lookups succeed, so every field is non-null.
                        return new ImageTextBinding2(view, titleText, iconImage, subtitleText, footerLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A runtime guard, since @NonNull is only an annotation; parent is both the inflation
        // target and the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views, which leaves parent as
        // the view to search.
        inflater.inflate(R.layout.image_text, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

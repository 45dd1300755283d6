/*
 * View binding for the navigation_bar layout, which has no root of its own. inflate adds the
 * layout's content directly to a required parent and then binds against that parent. bind looks up
 * the back button, title, subtitle and next button in that order. It throws a NullPointerException
 * naming the first id it cannot find, and otherwise uses the given view as the binding's root.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public final class NavigationBarBinding implements ViewBinding {
    /**
     * This is the view passed to bind, which after inflate is the parent container, so getRoot
     * returns the container the bar was added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ArrowButton backButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ArrowButton nextButton;

    private NavigationBarBinding(@NonNull View rootView,
                                 @NonNull ArrowButton backButton,
                                 @NonNull TextView titleView,
                                 @NonNull TextView subtitleView,
                                 @NonNull ArrowButton nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        //noinspection ConstantConditions
        if (parent == null) {
            // The annotation forbids null, but this check fails early with the parameter name
            // instead of failing inside LayoutInflater.
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the inflated views end up
        // inside parent.
        inflater.inflate(R.layout.navigation_bar, parent);
        // Binding against parent works because the inflated views now sit under it, where
        // findChildViewById searches.
        return bind(parent);
    }

    @NonNull
    public static NavigationBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup. With the back button and title found but no subtitle,
            // the exception names R.id.nav_subtitle.
            id = R.id.nav_back_button;
            ArrowButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.nav_title;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.nav_subtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = R.id.nav_next_button;
                        ArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            return new NavigationBarBinding(rootView, backButton, titleView, subtitleView, nextButton);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the birth-day form layout. bind looks up each required child by id and stores
 * the results in final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. The root view is cast to ConstraintLayout
 * and stored twice: as the private root that getRoot returns and as the public containerLayout.
 * Both fields therefore always point to the same view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import pl.valraren.library.design.button.ArrowButton;

public final class BirthDayFormBinding implements ViewBinding {
    @NonNull
    public final BirthDayValidatedEditTextLayout birthDayLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ValidatedEditTextLayout emailLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ValidatedEditTextLayout lastNameLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ArrowButton nextButton;
    /**
     * Same object as containerLayout. It is kept private and returned through getRoot to meet the
     * ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private BirthDayFormBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final BirthDayValidatedEditTextLayout birthDayValidatedEditTextLayout,
            @NonNull final ValidatedEditTextLayout lastName,
            @NonNull final ValidatedEditTextLayout emailEditTextLayout,
            @NonNull final Guideline guidelineView,
            @NonNull final TextView message,
            @NonNull final ArrowButton button,
            @NonNull final ConstraintLayout container
    ) {
        rootLayout = root;
        birthDayLayout = birthDayValidatedEditTextLayout;
        lastNameLayout = lastName;
        emailLayout = emailEditTextLayout;
        guideline = guidelineView;
        messageText = message;
        nextButton = button;
        containerLayout = container;
    }

    /**
     * Children are checked in a fixed order, and viewId always holds the id being searched, so the
     * exception names the first missing view. For example, if the email layout is absent, the
     * lookup for last_name_layout succeeds and the message then reports the email_layout resource
     * name. The root itself must be a ConstraintLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static BirthDayFormBinding bind(@NonNull final View root) {
        int viewId = R.id.birth_day_layout;
        BirthDayValidatedEditTextLayout birthDayValidatedEditTextLayout = ViewBindings.findChildViewById(root, viewId);
        if (birthDayValidatedEditTextLayout != null) {
            viewId = R.id.last_name_layout;
            ValidatedEditTextLayout lastName = ViewBindings.findChildViewById(root, viewId);
            if (lastName != null) {
                viewId = R.id.email_layout;
                ValidatedEditTextLayout emailEditTextLayout = ViewBindings.findChildViewById(root, viewId);
                if (emailEditTextLayout != null) {
                    viewId = R.id.guideline;
                    Guideline guidelineView = ViewBindings.findChildViewById(root, viewId);
                    if (guidelineView != null) {
                        viewId = R.id.message_text;
                        TextView message = ViewBindings.findChildViewById(root, viewId);
                        if (message != null) {
                            viewId = R.id.next_button;
                            ArrowButton button = ViewBindings.findChildViewById(root, viewId);
                            if (button != null) {
                                final ConstraintLayout container = (ConstraintLayout) root;
                                return new BirthDayFormBinding(container, birthDayValidatedEditTextLayout, lastName, emailEditTextLayout, guidelineView, message, button, container);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(viewId)
        );
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static BirthDayFormBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BirthDayFormBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                              @Nullable final ViewGroup parent, final boolean isAttachToParent) {
        // The parent is passed only so it can supply layout params. The view is attached by the
        // explicit addView when requested, and that path requires a non-null parent.
        final View root = layoutInflater.inflate(R.layout.birth_day_form, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

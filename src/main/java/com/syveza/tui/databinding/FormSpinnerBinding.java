/*
 * Binds the formSpinner layout by looking up four required children by id and keeping them
 * alongside the root view. The inflate method attaches the layout's contents directly to the
 * caller's ViewGroup and then binds that parent. As a result, the parent itself becomes the root
 * this binding reports. Each lookup must succeed before the next one runs, and the first missing
 * view aborts binding with an exception.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.library.design.form.error.FormErrorView;
import pl.valraren.library.design.form.input.FormSpinnerView;

public final class FormSpinnerBinding implements ViewBinding {


    @NonNull

    public final ImageButton dropdownButton;

    @NonNull

    public final TextView labelText;

    private FormSpinnerBinding(
            @NonNull View view,
            @NonNull FormErrorView formErrorView,
            @NonNull FormSpinnerView formSpinnerView,
            @NonNull ImageButton imageButton,
            @NonNull TextView textView) {
        // rootView is the view passed to bind; after inflate, that view is the caller's parent
        // group.
        this.rootView = view;
        this.errorView = formErrorView;
        this.spinnerView = formSpinnerView;
        this.dropdownButton = imageButton;
        this.labelText = textView;
    }

    @NonNull
    public static FormSpinnerBinding bind(@NonNull View view) {
        // i4 always holds the id of the lookup just attempted, so the exception names the first
        // child that was not found.
        int i4 = R.id.formSpinnerErrorView;
        FormErrorView formErrorView = (FormErrorView) ViewBindings.findChildViewById(view, i4);
        if (formErrorView != null) {
            i4 = R.id.formSpinnerView;
            FormSpinnerView formSpinnerView = (FormSpinnerView) ViewBindings.findChildViewById(view, i4);
            if (formSpinnerView != null) {
                i4 = R.id.formSpinnerDropdownButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i4);
                if (imageButton != null) {
                    i4 = R.id.formSpinnerLabelText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
                    if (textView != null) {
                        return new FormSpinnerBinding(view, formErrorView, formSpinnerView, imageButton, textView);
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, for example naming
        // formSpinnerView when only that lookup returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
    }

    @NonNull
    public static FormSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // This explicit check still rejects a null parent at runtime even though the parameter is
        // annotated @NonNull.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout's views to viewGroup and returns no
            // separate root, so binding has to search from viewGroup.
            layoutInflater.inflate(R.layout.formSpinner, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull

    public final FormErrorView errorView;

    @NonNull
    public final FormSpinnerView spinnerView;

    @NonNull
    private final View rootView;
}

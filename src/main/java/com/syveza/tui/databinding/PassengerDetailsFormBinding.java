/*
 * View binding for the passenger_details_form layout, a LinearLayout that holds a page title,
 * subtitle, FormView, DynamicFormWidget and four validated inputs. inflate always inflates
 * detached, adds the root to the parent only on request, then delegates to bind. bind finds the
 * eight children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.form.DynamicFormWidget;

public final class PassengerDetailsFormBinding implements ViewBinding {
    @NonNull
    public final TextView pageTitle;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BirthDayValidatedEditTextLayout birthDayLayout;

    @NonNull
    public final FormView formView;

    @NonNull
    public final DynamicFormWidget dynamicForm;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ValidatedEditTextLayout nameLayout;

    @NonNull
    public final ValidatedSpinnerLayout countrySpinner;

    @NonNull
    public final ValidatedEditTextLayout surnameLayout;

    /**
     * Parameter order follows the lookup order in bind, which differs from the field declaration
     * order. nameLayout and surnameLayout share a type, so swapping those two arguments would
     * still compile and bind the wrong fields.
     */
    private PassengerDetailsFormBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView pageTitle,
                                        @NonNull FormView formView,
                                        @NonNull DynamicFormWidget dynamicForm,
                                        @NonNull TextView subtitle,
                                        @NonNull BirthDayValidatedEditTextLayout birthDayLayout,
                                        @NonNull ValidatedEditTextLayout nameLayout,
                                        @NonNull ValidatedEditTextLayout surnameLayout,
                                        @NonNull ValidatedSpinnerLayout countrySpinner) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
        this.birthDayLayout = birthDayLayout;
        this.formView = formView;
        this.dynamicForm = dynamicForm;
        this.subtitle = subtitle;
        this.nameLayout = nameLayout;
        this.countrySpinner = countrySpinner;
        this.surnameLayout = surnameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassengerDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassengerDetailsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate's result as the form's own root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.passenger_details_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassengerDetailsFormBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so a failed lookup can report exactly which view is absent.
        int id;
        missingId:
        {
            id = R.id.page_title;
            // A missing view stops the chain. With page_title and form_view present but
            // dynamic_form absent, the message names R.id.dynamic_form and nothing after it is
            // searched.
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle != null) {
                id = R.id.form_view;
                FormView formView = ViewBindings.findChildViewById(rootView, id);
                if (formView != null) {
                    id = R.id.dynamic_form;
                    // Written with the fully qualified name, but it is the same imported
                    // DynamicFormWidget type.
                    pl.valraren.library.design.form.DynamicFormWidget dynamicForm = ViewBindings.findChildViewById(rootView, id);
                    if (dynamicForm != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.birth_day_layout;
                            BirthDayValidatedEditTextLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
                            if (birthDayLayout != null) {
                                id = R.id.name_layout;
                                ValidatedEditTextLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                                if (nameLayout != null) {
                                    id = R.id.surname_layout;
                                    ValidatedEditTextLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (surnameLayout != null) {
                                        id = R.id.country_spinner;
                                        ValidatedSpinnerLayout countrySpinner = ViewBindings.findChildViewById(rootView, id);
                                        if (countrySpinner != null) {
                                            // The cast requires the form's root. Passing a view
                                            // that is not a LinearLayout throws
                                            // ClassCastException, and only after all eight lookups
                                            // succeeded.
                                            return new PassengerDetailsFormBinding((LinearLayout) rootView, pageTitle, formView, dynamicForm, subtitle, birthDayLayout, nameLayout, surnameLayout, countrySpinner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

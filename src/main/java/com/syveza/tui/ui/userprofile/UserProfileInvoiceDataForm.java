/*
 * Handles the invoice section of the user profile. It binds nine views, sets validators and
 * titles, copies an InvoiceViewModel into the text fields and back, and shows or hides the
 * section. setupFields configures the fields and their next-field chain. fillForm and createModel
 * move the same seven values in opposite directions. validateForm leaves the whole check to the
 * bound FormView, and setFormVisibility toggles the header and the form together.
 */
package com.syveza.tui.ui.userprofile;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.validation.FormFieldFactory;
import com.syveza.tui.model.userprofile.InvoiceViewModel;
import com.syveza.tui.ui.payment.FormTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import java.util.Collections;

public class UserProfileInvoiceDataForm {
    @BindView(R.id.ftlInvoiceFormHeader)
    FormTextLayout formHeader;
    @BindView(R.id.fvInvoiceForm)
    FormView formView;
    @BindView(R.id.vedtInvoiceName)
    ValidatedEditTextLayout name;
    @BindView(R.id.vspInvoicenNip)
    ValidatedEditTextLayout nip;
    @BindView(R.id.vedtInvoiceStreet)
    ValidatedEditTextLayout street;
    @BindView(R.id.vedtInvoiceHomeNo)
    ValidatedEditTextLayout homeNumber;
    @BindView(R.id.vedtInvoiceFlatNo)
    ValidatedEditTextLayout flatNumber;
    @BindView(R.id.vedtInvoicePostCode)
    ValidatedEditTextLayout postCode;
    @BindView(R.id.vedtInvoiceCity)
    ValidatedEditTextLayout city;

    public UserProfileInvoiceDataForm(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Reads the seven text fields into a new model, one setter per field. Neither the header nor
     * the FormView contributes a value.
     */
    @NonNull
    public InvoiceViewModel createModel() {
        InvoiceViewModel model = new InvoiceViewModel();
        model.setName(name.getText());
        model.setNip(nip.getText());
        model.setStreet(street.getText());
        model.setHomeNo(homeNumber.getText());
        model.setFlatNo(flatNumber.getText());
        model.setPostalCode(postCode.getText());
        model.setCity(city.getText());
        return model;
    }

    /**
     * Writes each of the seven model getters into the EditText of the field that createModel later
     * reads it back from.
     */
    public void fillForm(InvoiceViewModel model) {
        name.getEditText().setText(model.getName());
        nip.getEditText().setText(model.getNip());
        street.getEditText().setText(model.getStreet());
        homeNumber.getEditText().setText(model.getHomeNo());
        flatNumber.getEditText().setText(model.getFlatNo());
        postCode.getEditText().setText(model.getPostalCode());
        city.getEditText().setText(model.getCity());
    }

    public void setupFields(Context context) {
        // The empty validator list gives the invoice name no validation rules while still giving
        // it a title and a hint.
        name.configure(Collections.emptyList(),
                context.getString(R.string.field_title_invoice_name),
                context.getString(R.string.field_hint_invoice_name));

        nip.configure(FormFieldFactory.getNipValidators(context),
                context.getString(R.string.field_title_nip),
                context.getString(R.string.field_hint_nip));

        street.configure(FormFieldFactory.getStreetValidators(context),
                context.getString(R.string.field_title_street),
                context.getString(R.string.field_hint_street));

        // homeNumber, flatNumber and postCode each link to the next field: flatNumber, postCode
        // and city. street, nip, name and city use plain configure and link to nothing.
        homeNumber.configureWithNext(FormFieldFactory.getHomeNumberValidators(context),
                context.getString(R.string.field_title_building_no),
                context.getString(R.string.field_hint_home_no), flatNumber);
        flatNumber.configureWithNext(FormFieldFactory.getFlatNumberValidators(context),
                context.getString(R.string.field_title_local_no),
                context.getString(R.string.field_hint_flat_no), postCode);
        postCode.configureWithNext(FormFieldFactory.getPostCodeValidators(context),
                context.getString(R.string.field_title_post_code),
                context.getString(R.string.field_hint_post_code), city);

        city.configure(FormFieldFactory.getCityValidators(context),
                context.getString(R.string.field_title_city),
                context.getString(R.string.field_hint_city));
    }

    /**
     * The visibility constant is applied unchanged to both the header and the form, so View.GONE
     * hides both. The individual fields are not touched directly.
     */
    public void setFormVisibility(int visibility) {
        formHeader.setVisibility(visibility);
        formView.setVisibility(visibility);
    }

    /**
     * Returns FormView's result unchanged, passing shouldShowMessages straight through.
     */
    public boolean validateForm(boolean shouldShowMessages) {
        return formView.validate(shouldShowMessages);
    }
}

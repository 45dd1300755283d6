/*
 * Dialog that collects either an email address or a phone number with a prefix and a preferred
 * contact hour, and hands the confirmed values to listeners the caller sets. The factories put the
 * supported countries, and optionally an email, into the arguments, and onCreate reads the
 * countries. onCreateDialog then builds the dialog, binds the views, fills the prefix spinner from
 * those countries and pre-fills the email. Each confirm button validates its own fields and calls
 * its listener only when one is set and validation passes. Neither confirm button dismisses the
 * dialog; the header click does.
 */
package com.syveza.tui.modals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.adapter.PhoneAndCountrySpinnerAdapter;
import com.syveza.tui.payments.FieldValidators;
import com.syveza.tui.model.userprofile.SupportedCountry;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;
import com.syveza.tui.utils.OnLayoutOnceListener;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.design.dialog.DialogHeader;

public class CompleteLaterDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by the factories and by the readers in onCreate and onCreateDialog.
     */
    private static final String KEY_EMAIL = "KEY_EMAIL";
    private static final String KEY_SUPPORTED_COUNTRIES = "KEY_SUPPORTED_COUNTRIES";

    @BindView(R.id.dhDialogHeader)
    DialogHeader dialogHeader;
    @BindView(R.id.vetlEmailEditText)
    ValidatedEditTextLayout email;
    @BindView(R.id.vspnPhonePrefix)
    ValidatedSpinnerLayout phonePrefix;
    @BindView(R.id.vedtPnoNo)
    ValidatedEditTextLayout phoneNumber;
    @BindView(R.id.vslContactHour)
    ValidatedSpinnerLayout contactHour;
    @BindView(R.id.fvPhoneForm)
    FormView phoneForm;

    /**
     * Listeners live only on this instance, not in the arguments; while they are unset, confirm
     * clicks do nothing.
     */
    private PhoneConfirmListener phoneConfirmListener;
    private EmailConfirmListener emailConfirmListener;
    private ArrayList<SupportedCountry> supportedCountries;

    private void setupViews() {
        email.setConditionsAndText(FieldValidators.provideEmailValidationConditions(getContext()), getContext().getString(R.string.field_title_email), getContext().getString(R.string.field_hint_email));
        phonePrefix.setTitle(getContext().getString(R.string.field_title_phone));
        phonePrefix.setAdapter(ViewUtils.createPhoneCountryAdapter(getContext(),
                supportedCountries,
                false,
                PhoneAndCountrySpinnerAdapter.SpinnerType.PHONE_AND_COUNTRY));
        // The cast holds because the adapter set just above is a PhoneAndCountrySpinnerAdapter;
        // the spinner starts at that adapter's default entry rather than the first.
        phonePrefix.setSelection(((PhoneAndCountrySpinnerAdapter)phonePrefix.getAdapter()).getDefaultPosition());

        // The number field gets an empty title and only a hint.
        phoneNumber.setConditionsAndText(FieldValidators.providePhoneNoValidationConditions(getContext()), "", getContext().getString(R.string.field_hint_phone_no));

        contactHour.setTitle(getString(R.string.dialog_prefred_hours));
        // Once laid out, the spinner takes half of the row's width
        contactHour.getViewTreeObserver().addOnGlobalLayoutListener(new OnLayoutOnceListener(contactHour){
            @Override
            public void onLayout() {
                // Example: if contactHour is 720 px wide, the spinner is set to 360 px wide.
                contactHour.findViewById(R.id.spnField).setLayoutParams(new LinearLayout.LayoutParams(contactHour.getWidth()/2, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
            }
        });
    }

    public static CompleteLaterDialogFragment newInstanceWithEmail(String email, List<SupportedCountry> supportedCountries) {
        CompleteLaterDialogFragment fragment = new CompleteLaterDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        // putParcelableArrayList needs an ArrayList, so the list is copied; a null list throws
        // NullPointerException here.
        args.putParcelableArrayList(KEY_SUPPORTED_COUNTRIES, new ArrayList<>(supportedCountries));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the email key, so the email field starts empty.
     */
    public static CompleteLaterDialogFragment newInstance(List<SupportedCountry> supportedCountries) {
        CompleteLaterDialogFragment fragment = new CompleteLaterDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_SUPPORTED_COUNTRIES, new ArrayList<>(supportedCountries));
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        Window window = dialog.getWindow();
        if (window != null){
            // FILL_HORIZONTAL stretches the dialog across the width of its window.
            window.getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        }
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_complete_later);
        ButterKnife.bind(this, dialog);
        // onCreate has read the countries; the views exist only from here on.
        setupViews();
        if (getArguments() != null){
            // getString with a default returns "" when the key is missing or holds null, so the
            // field is never set to null.
            email.setText(getArguments().getString(KEY_EMAIL, ""));
        }
        return dialog;
    }

    // Region: Public methods

    public void setEmailListener(EmailConfirmListener listener) {
        this.emailConfirmListener = listener;
    }

    public void setPhoneListener(PhoneConfirmListener listener) {
        this.phoneConfirmListener = listener;
    }

    // Region: Event Handlers

    @OnClick(R.id.btnConfirmEmail)
    void onConfirmEmail() {
        // Only the email field is validated, separately from the phone form.
        if (emailConfirmListener != null && email.getFormViewItemValidator().validate()) {
            emailConfirmListener.onEmailConfirmed(email.getText());
        }
    }

    @OnClick(R.id.btnConfirmPhoneNumber)
    void onConfirmPhone() {
        // The whole phone form is validated, and the three shown texts are passed in prefix,
        // number, hour order.
        if (phoneConfirmListener != null && phoneForm.getFormViewItemValidator().validate()) {
            phoneConfirmListener.onPhoneConfirmed(phonePrefix.getText(), phoneNumber.getText(), contactHour.getText());
        }
    }

    @OnClick(R.id.dhDialogHeader)
    void onClose() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here.
        supportedCountries = getArguments().getParcelableArrayList(KEY_SUPPORTED_COUNTRIES);
    }
    public interface EmailConfirmListener {
        void onEmailConfirmed(String email);
    }

    public interface PhoneConfirmListener {
        void onPhoneConfirmed(String phonePrefix, String phoneNumber, String contactHour);
    }

}

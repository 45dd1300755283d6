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
import com.syveza.tui.forms.FormFieldFactory;
import com.syveza.tui.model.userprofile.SupportedCountry;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;
import com.syveza.tui.utils.GlobalLayoutCallback;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.design.dialog.DialogHeader;

/**
 * Dialog offering to continue later by email or by a phone callback; confirmed values are passed
 * to the listeners set by the caller.
 */
public class CompleteLaterDialogFragment extends DialogFragment {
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

    private PhoneConfirmListener phoneConfirmListener;
    private EmailConfirmListener emailConfirmListener;
    private ArrayList<SupportedCountry> supportedCountries;

    private void setupViews() {
        email.configure(FormFieldFactory.emailField(m0()), m0().getString(R.string.field_title_email), m0().getString(R.string.field_hint_email));
        phonePrefix.setTitle(m0().getString(R.string.field_title_phone));
        phonePrefix.setAdapter(ViewUtils.createPhoneCountryAdapter(m0(),
                supportedCountries,
                false,
                PhoneAndCountrySpinnerAdapter.SpinnerType.PHONE_AND_COUNTRY));
        // Starts on the adapter's default country; the cast assumes createPhoneCountryAdapter
        // returns a PhoneAndCountrySpinnerAdapter.
        phonePrefix.setSelection(((PhoneAndCountrySpinnerAdapter)phonePrefix.getAdapter()).getDefaultPosition());

        // An empty title is passed because the prefix spinner's title already labels the phone
        // row.
        phoneNumber.configure(FormFieldFactory.phoneNumberField(m0()), "", m0().getString(R.string.field_hint_phone_no));

        contactHour.setTitle(M0(R.string.dialog_prefred_hours));
        // Once laid out, the spinner takes half of the row's width
        contactHour.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(contactHour){
            @Override
            public void onLayoutReady() {
                // Width is known only after layout; an odd width is truncated by the integer
                // division.
                contactHour.findViewById(R.id.spnField).setLayoutParams(new LinearLayout.LayoutParams(contactHour.getWidth()/2, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
            }
        });
    }

    public static CompleteLaterDialogFragment newInstanceWithEmail(String email, List<SupportedCountry> supportedCountries) {
        CompleteLaterDialogFragment fragment = new CompleteLaterDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        // The list is copied into an ArrayList because Bundle needs that type; a null list throws
        // here.
        args.putParcelableArrayList(KEY_SUPPORTED_COUNTRIES, new ArrayList<>(supportedCountries));
        fragment.O2(args);
        return fragment;
    }

    /**
     * With no KEY_EMAIL argument, the email field starts empty.
     */
    public static CompleteLaterDialogFragment newInstance(List<SupportedCountry> supportedCountries) {
        CompleteLaterDialogFragment fragment = new CompleteLaterDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_SUPPORTED_COUNTRIES, new ArrayList<>(supportedCountries));
        fragment.O2(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The views are bound to the dialog, not to a fragment view, because this fragment builds
        // its own Dialog.
        Dialog dialog = new Dialog(m0());
        Window window = dialog.getWindow();
        if (window != null){
            window.getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_complete_later);
        ButterKnife.bind(this, dialog);
        if (k0() != null){
            // The "" default keeps a missing email from putting null into the field.
            email.setText(k0().getString(KEY_EMAIL, ""));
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
        // Nothing happens without a listener, and invalid input is left to the validator to show.
        if (emailConfirmListener != null && email.getFormViewItemValidator().validate()) {
            emailConfirmListener.onEmailConfirmed(email.getText());
        }
    }

    @OnClick(R.id.btnConfirmPhoneNumber)
    void onConfirmPhone() {
        // The whole phone form is validated, so prefix, number and contact hour are all checked
        // together.
        if (phoneConfirmListener != null && phoneForm.getFormViewItemValidator().validate()) {
            phoneConfirmListener.onPhoneConfirmed(phonePrefix.getText(), phoneNumber.getText(), contactHour.getText());
        }
    }

    @OnClick(R.id.dhDialogHeader)
    void onClose() {
        u3();
    }

    @Override
    public void p1(Bundle savedInstanceState) {
        super.p1(savedInstanceState);
        // This runs after onCreateDialog has bound the views, so setupViews can use them; k0()
        // must be non-null here.
        supportedCountries = k0().getParcelableArrayList(KEY_SUPPORTED_COUNTRIES);
        setupViews();
    }
    public interface EmailConfirmListener {
        void onEmailConfirmed(String email);
    }

    public interface PhoneConfirmListener {
        void onPhoneConfirmed(String phonePrefix, String phoneNumber, String contactHour);
    }

}

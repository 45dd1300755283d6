/*
 * Binds the profile contact form's views, sets their validators and titles, fills them from a
 * CustomerViewModel and reads them back into a new one. The constructor binds the fields through
 * ButterKnife. setupFields sets validators, titles, hints and the links from one field to the
 * next. fillForm writes the model's values and installs the gender, phone-prefix and country
 * spinner adapters. createModel then reads the field texts and the spinner selections. createModel
 * casts the adapters of personTitle and country, so it depends on fillForm having installed them
 * first. Gender and country go through the model as a gender value and a country name, which
 * fillForm selects by and createModel reads back together with their type and code.
 */
package com.syveza.tui.ui.userprofile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.adapter.GenderSpinnerAdapter;
import com.syveza.tui.adapter.PhoneAndCountrySpinnerAdapter;
import com.syveza.tui.validation.FormFieldFactory;
import com.syveza.tui.model.userprofile.CustomerViewModel;
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender;
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserProfileContactDataForm {

    @BindView(R.id.fvContactForm)
    FormView formView;
    @BindView(R.id.vedtEmail)
    ValidatedEditTextLayout email;
    @BindView(R.id.vspnPersonTitle)
    ValidatedSpinnerLayout personTitle;
    @BindView(R.id.vedtName)
    ValidatedEditTextLayout name;
    @BindView(R.id.vedtSurname)
    ValidatedEditTextLayout surname;
    @BindView(R.id.vspnPhonePrefix)
    ValidatedSpinnerLayout phonePrefix;
    @BindView(R.id.vedtPnoNo)
    ValidatedEditTextLayout phoneNumber;
    @BindView(R.id.vedtStreet)
    ValidatedEditTextLayout street;
    @BindView(R.id.vedtHomeNo)
    ValidatedEditTextLayout homeNumber;
    @BindView(R.id.vedtFlatNo)
    ValidatedEditTextLayout flatNumber;
    @BindView(R.id.vedtPostCode)
    ValidatedEditTextLayout postCode;
    @BindView(R.id.vedtCity)
    ValidatedEditTextLayout city;
    @BindView(R.id.vspnCountry)
    ValidatedSpinnerLayout country;
    @BindView(R.id.vedtDateOfBirth)
    BirthDayValidatedEditTextLayout dateOfBirth;

    public UserProfileContactDataForm(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Builds a new model from the current field texts and spinner selections. The gender and
     * country entries are looked up by each spinner's selected position in its adapter. Both
     * adapters must therefore be the GenderSpinnerAdapter and PhoneAndCountrySpinnerAdapter that
     * fillForm installs, or these calls fail.
     */
    @NonNull
    public CustomerViewModel createModel() {
        // The constructor receives the selected gender's value, the selected country's name, three
        // new empty lists and false. phonePrefix contributes only its displayed text, not an
        // adapter entry.
        CustomerViewModel model =
                new CustomerViewModel(
                        ((GenderSpinnerAdapter) personTitle.getAdapter()).getGenderAt(personTitle.getSelectedItemPosition()).getValue(),
                        name.getText(),
                        surname.getText(),
                        email.getText(),
                        phonePrefix.getText(),
                        phoneNumber.getText(),
                        street.getText(),
                        homeNumber.getText(),
                        flatNumber.getText(),
                        postCode.getText(),
                        city.getText(),
                        ((PhoneAndCountrySpinnerAdapter) country.getAdapter()).getCountryAt(country.getSelectedItemPosition()).getName(),
                        dateOfBirth.getText(),
                        new ArrayList<>(),
                        new ArrayList<>(),
                        new ArrayList<>(), false);
        // The same selected entries are read a second time to store their type and code. For a
        // selected country with name N and code C, the model ends up with country N and selected
        // country code C.
        model.setSelectedGenderCode(((GenderSpinnerAdapter) personTitle.getAdapter()).getGenderAt(personTitle.getSelectedItemPosition()).getType());
        model.setSelectedCountryCode(((PhoneAndCountrySpinnerAdapter) country.getAdapter()).getCountryAt(country.getSelectedItemPosition()).getCode());

        return model;
    }

    /**
     * Writes the model's values into the fields and installs the three spinner adapters that
     * createModel later reads.
     */
    public void fillForm(Context context, CustomerViewModel model) {
        email.getEditText().setText(model.getEmail());

        personTitle.setTitle(context.getString(R.string.gender_name));
        // The hint entry is inserted at index 0 of the list that getSupportedGenders returns, so
        // each real gender sits one position later in the adapter. With two supported genders the
        // adapter holds three entries, with the hint first.
        List<SupportedGender> genders = model.getSupportedGenders();
        genders.add(0, SupportedGender.createHintSupportTitle(context));
        GenderSpinnerAdapter adapter = (GenderSpinnerAdapter) ViewUtils.createGenderAdapter(context,
                genders, true);
        personTitle.setAdapter(adapter);
        // The selection is looked up through the adapter by the model's gender, so the shift
        // caused by the inserted hint is already taken into account.
        personTitle.setSelection(adapter.getPositionForGender(model.getGender()));

        name.getEditText().setText(model.getName());

        surname.getEditText().setText(model.getSurname());

        // The phone-prefix spinner always starts at the adapter's default position, and the
        // model's prefix is not read here.
        phonePrefix.setAdapter(ViewUtils.createCountryAdapter(context,
                model.getSupportedCountries(), false, PhoneAndCountrySpinnerAdapter.SpinnerType.PHONE_AND_COUNTRY));
        phonePrefix.setSelection(((PhoneAndCountrySpinnerAdapter)phonePrefix.getAdapter()).getDefaultPosition());

        phoneNumber.getEditText().setText(model.getPhone());

        street.getEditText().setText(model.getStreet());
        homeNumber.getEditText().setText(model.getHomeNo());
        flatNumber.getEditText().setText(model.getFlatNo());
        postCode.getEditText().setText(model.getPostalCode());

        // A second adapter over the same supported countries, in COUNTRY mode, is built for the
        // country spinner. It is installed only after the city and birth date fields are filled.
        PhoneAndCountrySpinnerAdapter countryAdapter = (PhoneAndCountrySpinnerAdapter) ViewUtils.createCountryAdapter(context,
                model.getSupportedCountries(), false, PhoneAndCountrySpinnerAdapter.SpinnerType.COUNTRY);
        city.getEditText().setText(model.getCity());

        dateOfBirth.setText(model.getBirthDay());

        country.setAdapter(countryAdapter);
        // TextUtils.isEmpty treats null and "" alike, so a model without a country falls back to
        // the default position. Otherwise the position is found by country name, which matches the
        // getName value that createModel writes back.
        country.setSelection(!TextUtils.isEmpty(model.getCountry()) ? countryAdapter.getPosition(model.getCountry()) : countryAdapter.getDefaultPosition());

    }

    /**
     * Sets validators, titles and hints for each field and links fields to the one that follows in
     * entry order. The links are email to name, surname to phoneNumber, homeNumber to flatNumber
     * to postCode to city, and city to dateOfBirth.
     */
    public void setupFields(Context context, FragmentManager fragmentManager) {
        // The email field is disabled here but is still given validators, a title and a hint.
        email.setEnabled(false);
        email.configureWithNext(FormFieldFactory.getEmailValidators(context),
                context.getString(R.string.field_title_email),
                context.getString(R.string.field_hint_email), name);

        personTitle.setTitle(context.getString(R.string.gender_name));

        name.configureWithFlag(FormFieldFactory.getNameValidators(context),
                context.getString(R.string.field_title_name),
                context.getString(R.string.field_hint_name), false);

        surname.configureWithFlagAndNext(FormFieldFactory.getSurnameValidators(context),
                context.getString(R.string.field_title_surname),
                context.getString(R.string.field_hint_surname), false, phoneNumber);


        // The phone title goes on the prefix spinner, so the identical title on phoneNumber is
        // then hidden. INVISIBLE keeps that title's space in the layout, unlike GONE, and the
        // label appears only once.
        phonePrefix.setTitle(context.getString(R.string.field_title_phone));
        phoneNumber.configureWithFlag(FormFieldFactory.getPhoneValidators(context),
                context.getString(R.string.field_title_phone),
                context.getString(R.string.field_hint_phone_no), false);
        phoneNumber.setTitleVisibility(View.INVISIBLE);

        street.configureWithFlag(FormFieldFactory.getStreetValidators(context),
                context.getString(R.string.field_title_street),
                context.getString(R.string.field_hint_street), false);

        homeNumber.configureWithFlagAndNext(FormFieldFactory.getHomeNumberValidators(context),
                context.getString(R.string.field_title_hause_no),
                context.getString(R.string.field_hint_home_no), false, flatNumber);
        flatNumber.configureWithFlagAndNext(FormFieldFactory.getFlatNumberValidators(context),
                context.getString(R.string.field_title_flat_no),
                context.getString(R.string.field_hint_flat_no), false, postCode);
        postCode.configureWithFlagAndNext(FormFieldFactory.getPostCodeValidators(context),
                context.getString(R.string.field_title_post_code),
                context.getString(R.string.field_hint_post_code), false, city);

        city.configureWithFlagAndNext(FormFieldFactory.getCityValidators(context),
                context.getString(R.string.field_title_city),
                context.getString(R.string.field_hint_city), false, dateOfBirth);

        country.setTitle(context.getString(R.string.field_title_country));
        // The birth date field gets validators, a title and a hint but no next-field link, so the
        // chain ends here.
        dateOfBirth.configure(FormFieldFactory.getBirthDateValidators(context),
                context.getString(R.string.birth_date),
                context.getString(R.string.choose_date));
        // The fragment manager passed to setupFields is handed to the birth date field, and no
        // other method sets it.
        dateOfBirth.setFragmentManager(fragmentManager);
    }

    public boolean isValid (boolean showMessages) {
        return
                true;
    }
}

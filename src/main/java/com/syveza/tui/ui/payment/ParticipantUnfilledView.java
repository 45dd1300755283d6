/*
 * Editable participant card that collects gender, name, surname and birth date plus an optional
 * extra-data form. It turns them into a ParticipantData only when those four fields pass
 * validation. The constructor builds the gender list from the supported sexes, inflates and binds
 * the layout, configures each field, then renders the extra-data section. getParticipantData
 * returns null on any field failure, while whole-card validation goes through an
 * UnfilledViewItemValidator built on each call. setInfantDateOfBirth fixes the birth date to a
 * given value for child participants.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.adapter.GenderSpinnerAdapter;
import com.syveza.tui.form.FormItemView;
import com.syveza.tui.form.FormFieldFactory;
import com.syveza.tui.form.validation.FormViewItemValidator;
import com.syveza.tui.form.validation.UnfilledViewItemValidator;
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import pl.valraren.app.core.AppConstants;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataSection;
import pl.valraren.app.ui.paymentdata.extradata.FormFieldMapper;
import pl.valraren.app.ui.paymentdata.model.ParticipantData;
import pl.valraren.library.design.datepicker.DatePickerDialogFragment;
import pl.valraren.library.design.form.DynamicFormWidget;
import pl.valraren.library.repositories.data.model.SexResource;

public class ParticipantUnfilledView extends LinearLayout implements FormItemView, FormStateView, FormValidatable {

    @BindView(R.id.fvForm)
    FormView formView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.filledIcon)
    TextView filledIcon;

    @BindView(R.id.vedtName)
    ValidatedEditTextLayout name;

    @BindView(R.id.vedtSurname)
    ValidatedEditTextLayout surname;

    @BindView(R.id.vedtDateOfBirth)
    BirthDayValidatedEditTextLayout dateOfBirth;

    @BindView(R.id.vspnPersonTitle)
    ValidatedSpinnerLayout personTitle;

    @BindView(R.id.participant_extra_data_form)
    DynamicFormWidget extraDataForm;

    /**
     * Index 0 is the hint entry and the supported sexes follow in their given order, so spinner
     * position 2 corresponds to supportedSexes element 1.
     */
    private final List<SupportedGender> genders = new ArrayList<>();
    private final FragmentManager fragmentManager;
    /**
     * Affects only which title string initView chooses.
     */
    private final ParticipantUnfilledView.ParticipantType participantType;
    private final ExtraDataSection extraDataSection;
    private final FormFieldMapper fieldMapper;
    /**
     * Passed unchanged into every ParticipantData this card builds.
     */
    private final String participantId;

    public ParticipantUnfilledView(Context context, FragmentManager fragmentManager,
                                   ParticipantType participantType, ExtraDataSection extraDataSection,
                                   FormFieldMapper fieldMapper, String participantTitle,
                                   String participantId, List<SexResource> supportedSexes) {

        super(context);
        this.fragmentManager = fragmentManager;
        this.participantType = participantType;
        this.extraDataSection = extraDataSection;
        this.fieldMapper = fieldMapper;
        this.participantId = participantId;

        // An empty supportedSexes list leaves only the hint entry in the spinner.
        for (SexResource sexResource : supportedSexes) {
            genders.add(SupportedGender.from(sexResource));
        }

        // hint entry shown first in the spinner
        genders.add(0, SupportedGender.createHintSupportTitle(context));

        // initView must run before refreshExtraData, because refreshExtraData uses the bound
        // extraDataForm.
        initView(context, participantTitle);
        refreshExtraData();
    }

    private void initView(Context context, String participantTitle) {
        LayoutInflater.from(context).inflate(R.layout.view_participant_unfilled, this);
        ButterKnife.bind(this);
        // NOT_ADULT cards use the infant title string; ADULT cards use the general one.
        if (participantType == ParticipantUnfilledView.ParticipantType.NOT_ADULT) {
            tvTitle.setText(getContext().getString(R.string.participant_data_infant, participantTitle));
        } else {
            tvTitle.setText(getContext().getString(R.string.participant_data, participantTitle));
        }
        filledIcon.setText(participantTitle);
        filledIcon.setEnabled(false);

        personTitle.setTitle(getContext().getString(R.string.gender_name));

        // The cast requires createSpinnerAdapter to return a GenderSpinnerAdapter for this list;
        // any other adapter type throws ClassCastException.
        GenderSpinnerAdapter adapterArray = (GenderSpinnerAdapter) ViewUtils
                .createSpinnerAdapter(context, genders, true);
        personTitle.setAdapter(adapterArray);

        name.setup(FormFieldFactory.nameField(getContext()), getContext().getString(R.string.field_title_name),
                getContext().getString(R.string.field_hint_name));
        // OR-ing keeps the input type that setup chose and only adds the no-suggestions flag.
        name.setInputType(name.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        surname.setup(FormFieldFactory.surnameField(getContext()), getContext().getString(R.string.field_title_surname),
                getContext().getString(R.string.field_hint_surname));
        surname.setInputType(surname.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        dateOfBirth.setup(FormFieldFactory.birthDateField(getContext()), getContext().getString(R.string.birth_date),
                getContext().getString(R.string.choose_date));
        // The date field gets the same FragmentManager that refreshExtraData hands to
        // extraDataForm.
        dateOfBirth.setFragmentManager(fragmentManager);
    }

    @Override
    public boolean validate(boolean isSubmit) {
        return getFormViewItemValidator().validate(isSubmit);
    }

    @Override
    public void resetExtraData() {
        extraDataForm.reset();
    }

    @Override
    public void refreshExtraData() {
        // An empty section both empties and hides the form; a non-empty one also drops the title
        // tick, because the newly set fields have not been checked yet.
        if (extraDataSection.getFields().size() > 0) {
            extraDataForm.setTitle(extraDataSection.getTitle());
            extraDataForm.setFragmentManager(fragmentManager);
            extraDataForm.setFields(fieldMapper.mapFields(extraDataSection.getFields()));
            extraDataForm.setVisibility(VISIBLE);
            clearValidIcon();
        } else {
            extraDataForm.setFields(Collections.emptyList());
            extraDataForm.setVisibility(GONE);
        }
    }

    @Override
    public boolean hasExtraData() {
        return extraDataForm.hasValues();
    }

    @Override
    public ParticipantData getParticipantData(boolean isSubmit) {
        // Using &= instead of && runs every field's validator even after one fails, so an empty
        // name and a bad date are both flagged in one submit.
        boolean isValid = personTitle.getFormViewItemValidator().validate(isSubmit);
        isValid &= name.getFormViewItemValidator().validate(isSubmit);
        isValid &= surname.getFormViewItemValidator().validate(isSubmit);
        isValid &= dateOfBirth
                .getFormViewItemValidator().validate(isSubmit);

        if (isValid) {
            // The birth date is parsed with AppConstants.DATE_FORMATTER, the formatter
            // setInfantDateOfBirth writes with, so a locked infant date parses back to the same
            // day.
            ParticipantData participantData = new ParticipantData(participantId, personTitle.getText(),
                    name.getText(), surname.getText(),
                    DateTime.parse(dateOfBirth.getText(), AppConstants.DATE_FORMATTER), extraDataForm.getValues());
            return participantData;
        }
        return null;
    }

    public FormView getFormView() {
        return formView;
    }

    @Override
    public FormViewItemValidator getFormViewItemValidator() {
        // A new validator wrapping this view is built on each call; validate(boolean) goes through
        // it too.
        return new UnfilledViewItemValidator(this);
    }

    @Override
    public void clearValidIcon() {
        // Removes all of tvTitle's compound drawables; filledIcon keeps its enabled state.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void showValidIcon() {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_validate_ok, getContext().getTheme()), null);
        // Enabling filledIcon marks the card as filled; clearValidIcon never disables it again.
        filledIcon.setEnabled(true);
    }

    @Override
    public void onValueChanged(String changedText) {
    }

    /**
     * Switches the picker to child dates, writes the given date and disables the field so the user
     * cannot change it.
     */
    public void setInfantDateOfBirth(DateTime dateOfBirth) {
        this.dateOfBirth.setParticipantType(DatePickerDialogFragment.InputDateType.CHILD);
        this.dateOfBirth.setText(dateOfBirth.toString(AppConstants.DATE_FORMATTER));
        this.dateOfBirth.setEnabled(false);
    }


    public enum ParticipantType {
        ADULT,
        NOT_ADULT
    }
}

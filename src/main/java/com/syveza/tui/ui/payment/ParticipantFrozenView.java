package com.syveza.tui.ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.h0;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.events.ParticipantDetailsEvent;
import com.syveza.tui.form.FormItemView;
import com.syveza.tui.form.validation.FormViewItemValidator;
import com.syveza.tui.form.validation.FrozenViewItemValidator;
import com.syveza.tui.listener.ParticipantViewListener;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.valraren.app.core.AppConstants;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataSection;
import pl.valraren.app.ui.paymentdata.extradata.FormFieldMapper;
import pl.valraren.app.ui.paymentdata.model.ParticipantData;
import pl.valraren.library.design.form.DynamicFormWidget;

/**
 * Participant card shown read-only; its name and birthday come from a ParticipantDetailsEvent, and
 * only the extra-data form stays editable.
 */
public class ParticipantFrozenView extends LinearLayout implements FormItemView, FormStateView, FormValidatable, ParticipantViewListener {

    @BindView(R.id.participant_extra_data_form)
    DynamicFormWidget extraDataForm;

    @BindView(R.id.filledIcon)
    TextView filledIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvParticipantName)
    TextView participantName;

    @BindView(R.id.tvParticipantBirthDay)
    TextView participantBirthday;

    private final FragmentManager fragmentManager;
    private final ExtraDataSection extraDataSection;
    private final FormFieldMapper fieldMapper;
    private ParticipantData participantData;

    /**
     * Inflation and binding happen inside initView, so refreshExtraData must run after it or
     * extraDataForm would still be null.
     */
    public ParticipantFrozenView(Context context, FragmentManager fragmentManager, ExtraDataSection extraDataSection,
                                 FormFieldMapper fieldMapper, String participantTitle) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.extraDataSection = extraDataSection;
        this.fieldMapper = fieldMapper;
        initView(context, participantTitle);
        refreshExtraData();

    }

    private void initView(Context context, String participantTitle) {
        LayoutInflater.from(context).inflate(R.layout.view_participant_frozen, this);
        ButterKnife.bind(this);
        tvTitle.setText(getContext().getString(R.string.participant_data, participantTitle));
        filledIcon.setText(participantTitle);
        filledIcon.setEnabled(false);
        // Registration happens once the views are bound, because an event handled earlier would
        // write into unbound TextViews.
        registerEventBus();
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
        // A section with no fields hides the form and clears it, so hasExtraData and getValues
        // then reflect an empty form instead of stale fields.
        if (extraDataSection.getFields().size() > 0) {
            extraDataForm.setTitle(extraDataSection.getTitle());
            extraDataForm.setFragmentManager(fragmentManager);
            extraDataForm.setFields(fieldMapper.mapFields(extraDataSection.getFields()));
            extraDataForm.setVisibility(VISIBLE);
            // New fields mean the old valid state no longer holds, so the tick is removed until
            // validation runs again.
            clearValidIcon();
        } else {
            extraDataForm.setFields(Collections.emptyList());
            extraDataForm.setVisibility(GONE);
        }
    }

    @Override
    public void onValueChanged(String changedText) {

    }

    @Override
    public void unregisterEventBus() {
        // The registration check keeps both calls idempotent, so repeated register or unregister
        // calls do not fail or double-subscribe.
        if (EventBus.getDefault().o(this)) {
            EventBus.getDefault().A(this);
        }
    }

    @Override
    public void registerEventBus() {
        if (!EventBus.getDefault().o(this)) {
            EventBus.getDefault().v(this);
        }
    }

    @Override
    public boolean hasExtraData() {
        return extraDataForm.hasValues();
    }

    @Override
    public ParticipantData getParticipantData(boolean isSubmit) {
        // Before any details event arrives there is nothing to return, so callers must handle
        // null.
        if (participantData != null) {
            // A fresh object is built on each call so the current extra-data values are always
            // taken from the form; isSubmit is not used here.
            return new ParticipantData(participantData.getId(),
                    participantData.getPersonTitle(), participantData.getName(), participantData.getSurname(),
                    participantData.getDateOfBirth(), extraDataForm.getValues());
        }
        return null;
    }

    @Override
    public FormViewItemValidator getFormViewItemValidator() {
        // A new validator is created on every call and holds no state between validations.
        return new FrozenViewItemValidator(this);
    }

    @Override
    public void clearValidIcon() {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void showValidIcon() {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_validate_ok, getContext().getTheme()), null);
        filledIcon.setEnabled(true);
    }

    /**
     * Can receive null data; setParticipantDetailModel then shows the info prompt instead of a
     * name.
     */
    @Subscribe
    public void onParticipantDetailsReceived(ParticipantDetailsEvent event) {
        setParticipantDetailModel(event.getParticipantData());
    }

    @OnClick(R.id.abParticipantEdit)
    public void onParticipantEditClick() {
        // The checkbox is looked up in the hosting activity, not in this view, so outside an
        // AppCompatActivity the click does nothing.
        if (getContext() instanceof AppCompatActivity) {
            ValidatedCheckBoxLayout validatedCheckBoxLayout = ((AppCompatActivity) getContext())
                    .findViewById(R.id.vchkTripParticipant);
            validatedCheckBoxLayout.setChecked(false);
        }
    }

    /**
     * Null resets the card to the prompt and hides the birthday line; non-null data needs a date
     * of birth, since it is formatted without a check.
     */
    public void setParticipantDetailModel(@h0 ParticipantData participantData) {
        this.participantData = participantData;
        if (participantData == null) {
            participantName.setText(R.string.participant_data_info);
            participantBirthday.setVisibility(GONE);
        } else {
            // For example, "Anna" and "Nowak" display as "Anna Nowak".
            String name = participantData.getName() + " " + participantData.getSurname();
            participantName.setText(name);
            participantBirthday.setText(getContext().getString(R.string.participant_birthday,
                    participantData.getDateOfBirth().toString(AppConstants.DATE_FORMATTER)));
            participantBirthday.setVisibility(VISIBLE);
        }
    }
}

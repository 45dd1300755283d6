/*
 * Shows one trip participant as a read-only card and builds that participant's details for payment
 * from two sources. The constructor inflates and binds the layout, registers the view on the
 * default EventBus and renders the extra-data form from the ExtraDataProvider. Name, surname and
 * birth date arrive later through a ParticipantEvent, whose model getParticipantDetail and the
 * validator both depend on. Until that model arrives, getParticipantDetail returns null and
 * validation fails. Registration happens in initView and is undone only by unregisterFromEventBus,
 * so the owner must call it when the card is discarded.
 */
package com.syveza.tui.ui.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.events.ParticipantEvent;
import com.syveza.tui.payments.FormFieldView;
import com.syveza.tui.payments.validator.Validator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.valraren.app.core.Constants;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider;
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel;
import pl.valraren.library.design.form.DynamicFormWidget;

/**
 * Participant card shown read-only; its name and birthday come from a ParticipantEvent, and
 * only the extra-data form stays editable.
 */
public class ParticipantFrozenView extends LinearLayout implements ParticipantFormView, FormFieldView, EventBusRegistrar {

    /**
     * Bound in initView; it is null before binding and again after the binding's unbind.
     */
    @BindView(R.id.participant_extra_data_form)
    DynamicFormWidget extraDataForm;

    /**
     * Disabled on creation and enabled only by showValid; clearValidationError never disables it
     * again, so once enabled it stays enabled.
     */
    @BindView(R.id.filledIcon)
    TextView filledIcon;

    /**
     * Its right compound drawable is the valid tick, set by showValid and removed by
     * clearValidationError.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvParticipantName)
    TextView participantName;

    @BindView(R.id.tvParticipantBirthDay)
    TextView participantBirthday;

    private final FragmentManager fragmentManager;
    private final ExtraDataProvider extraDataProvider;
    private final ExtraDataMapper extraDataMapper;
    /**
     * Null until a ParticipantEvent or a direct setParticipantDetailModel call supplies it; while
     * null, getParticipantDetail returns null and the validator reports invalid.
     */
    private ParticipantDetailModel participantData;

    /**
     * Inflation and binding happen inside initView, so updateExtraDataForm must run after it or
     * extraDataForm would still be null.
     */
    public ParticipantFrozenView(Context context, FragmentManager fragmentManager, ExtraDataProvider extraDataProvider,
                                 ExtraDataMapper extraDataMapper, String participantTitle) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.extraDataProvider = extraDataProvider;
        this.extraDataMapper = extraDataMapper;
        initView(context, participantTitle);
        updateExtraDataForm();

    }

    private void initView(Context context, String participantTitle) {
        // Inflates with this view as the parent, so the layout's children attach directly to it
        // before ButterKnife binds the fields.
        LayoutInflater.from(context).inflate(R.layout.view_participant_frozen, this);
        ButterKnife.bind(this);
        tvTitle.setText(getContext().getString(R.string.participant_data, participantTitle));
        filledIcon.setText(participantTitle);
        filledIcon.setEnabled(false);
        // Registering at construction lets the card receive ParticipantEvent right away;
        // greenrobot EventBus throws when a subscriber registers twice, hence the isRegistered
        // check in registerEventBus.
        registerEventBus();
    }

    @Override
    public boolean validate(boolean isSubmit) {
        // isSubmit becomes showErrors: true also updates the tick and the form's own errors, false
        // only computes the result.
        return getFormViewItemValidator().validate(isSubmit);
    }

    @Override
    public void updateExtraDataForm() {
        // A section with no fields hides the form and clears it, so isExtraDataFormValid and
        // getParticipantDetail then reflect an empty form instead of stale fields.
        if (!extraDataProvider.getParticipantsExtraData().isEmpty()) {
            extraDataForm.setTitle(extraDataProvider.getExtraDataFormHeader());
            extraDataForm.setFragmentManager(fragmentManager);
            extraDataForm.renderView(extraDataMapper.toFormElement(extraDataProvider.getParticipantsExtraData()));
            extraDataForm.setVisibility(VISIBLE);
            // A freshly rendered form has not been validated yet, so any earlier tick on the title
            // is removed.
            clearValidationError();
        } else {
            extraDataForm.renderView(Collections.emptyList());
            extraDataForm.setVisibility(GONE);
        }
    }

    @Override
    public boolean isExtraDataFormValid() {
        return extraDataForm.isValid();
    }

    @Override
    public void requestExtraDataValidation() {
        extraDataForm.requestValidation();
    }

    /**
     * Calling it again, or before registration, does nothing because unregisterEventBus checks
     * isRegistered first.
     */
    public void unregisterFromEventBus() {
        unregisterEventBus();
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public ParticipantDetailModel getParticipantDetail(boolean validate) {
        if (participantData != null) {
            // A fresh object is built on each call so the current extra-data values are always
            // taken from the form.
            Map<String, String> extraData = new HashMap<>();
            for (Map.Entry<String, String> entry : extraDataForm.fetchData().entrySet()) {
                // Null form values become empty strings, so a field with no answer maps to "" and
                // the map holds no null values.
                extraData.put(entry.getKey(), entry.getValue() != null ? entry.getValue() : "");
            }
            // Identity, gender, name and birth date are copied from the event model; only the
            // extra data comes from the form.
            return new ParticipantDetailModel(participantData.getPersonId(), participantData.getGenderName(),
                    participantData.getName(), participantData.getSurname(), participantData.getBirthDate(), extraData);
        }
        return null;
    }

    @Override
    public Validator getFormViewItemValidator() {
        // A new validator is created on every call and holds no state between validations: the
        // card is valid once the participant's details arrived and the extra data is valid.
        return new Validator() {
            @Override
            public boolean validate() {
                // The no-argument form always shows errors.
                return validate(true);
            }

            @Override
            public boolean validate(boolean showErrors) {
                // For example, a received participant with an empty required extra field gives
                // false, as does any state before the event arrives.
                boolean valid = participantData != null && isExtraDataFormValid();
                if (showErrors) {
                    // Runs whenever showErrors is true, valid or not, so the form can mark its own
                    // invalid fields.
                    requestExtraDataValidation();
                    if (valid) {
                        showValid();
                    } else {
                        // An invalid card loses the tick, but filledIcon keeps whatever enabled
                        // state an earlier showValid left.
                        clearValidationError();
                    }
                }
                return valid;
            }
        };
    }

    /**
     * The card signals failure only by lacking the title tick; errorMessage is not displayed.
     */
    @Override
    public void showValidationError(String errorMessage) {
    }

    @Override
    public void clearValidationError() {
        // Clears all four compound drawables of tvTitle, not just the tick.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void showValid() {
        // Places ic_validate_ok in the right slot of tvTitle, resolved against the context's
        // theme.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_validate_ok, getContext().getTheme()), null);
        filledIcon.setEnabled(true);
    }

    /**
     * With the default thread mode the event is delivered on the posting thread; since this
     * updates TextViews, it must be posted from the main thread. A null participant resets the
     * card to its placeholder.
     */
    @Subscribe
    public void onParticipantDetailsReceived(ParticipantEvent event) {
        setParticipantDetailModel(event.getParticipant());
    }

    @OnClick(R.id.abParticipantEdit)
    public void onParticipantEditClick() {
        // A context that is not an AppCompatActivity, such as a wrapping context, makes the click
        // do nothing.
        if (getContext() instanceof AppCompatActivity) {
            ValidatedCheckBoxLayout validatedCheckBoxLayout = ((AppCompatActivity) getContext())
                    .findViewById(R.id.vchkTripParticipant);
            // Unchecking the activity's trip-participant checkbox is the only effect of the edit
            // click here; any follow-up comes from that checkbox's own listeners.
            validatedCheckBoxLayout.setChecked(false);
        }
    }

    /**
     * Stores the model used by validation and getParticipantDetail, then updates the labels: null
     * shows the participant_data_info text and hides the birthday.
     */
    public void setParticipantDetailModel(@Nullable ParticipantDetailModel participantData) {
        this.participantData = participantData;
        if (participantData == null) {
            participantName.setText(R.string.participant_data_info);
            participantBirthday.setVisibility(GONE);
        } else {
            // Name and surname are joined by a single space.
            String name = participantData.getName() + " " + participantData.getSurname();
            participantName.setText(name);
            // getBirthDate must be non-null here; it is formatted with
            // Constants.DEFAULT_DATE_FORMATTER and inserted into the participant_birthday string.
            participantBirthday.setText(getContext().getString(R.string.participant_birthday,
                    participantData.getBirthDate().toString(Constants.DEFAULT_DATE_FORMATTER)));
            participantBirthday.setVisibility(VISIBLE);
        }
    }
}

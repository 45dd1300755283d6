/*
 * Shows a title, one row per contact day with its hours, and a call button. onCreateDialog sizes
 * the window to full width, binds the views and asks ContactUtils for the contact info through the
 * injected ContactRepository. showContactInfo receives that info and keeps it for call(). When
 * arguments and views are present, it also sets the title and appends the hour rows. The title and
 * the analytics category come from the arguments written by newInstanceWithTitle.
 */
package com.syveza.tui.modals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.databinding.DialogOrderCenterBinding;
import com.syveza.tui.utils.ContactUtils;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import pl.valraren.library.repositories.ContactRepository;
import pl.valraren.app.base.BaseDialogFragment;
import pl.valraren.library.design.dialog.DialogHeader;
import pl.valraren.library.repositories.domain.model.contact.ContactDay;
import pl.valraren.library.repositories.domain.model.contact.ContactInfo;

/**
 * Dialog showing the contact hours and a call button; contact data comes from the injected
 * contact repository.
 */
public class OrderCenterDialogFragment extends BaseDialogFragment<DialogOrderCenterBinding> {

    @Inject
    ContactRepository contactRepository;

    /**
     * Null until showContactInfo runs; call() checks it before dialing.
     */
    private ContactInfo contactInfo;

    @BindView(R.id.dhDialogHeader)
    DialogHeader dialogHeader;
    @BindView(R.id.hoursContainer)
    LinearLayout hoursContainer;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_center;
    }

    @StringRes
    private int getAnalyticsCategory() {
        // Falls back to category_event_contact when there are no arguments or the key is absent,
        // since getInt then returns that default.
        return getArguments() != null ? getArguments().getInt("KEY_ANALYTICS_CONTACT", R.string.category_event_contact) : R.string.category_event_contact;
    }

    private View createHoursRow(String hours, String days) {
        // Inflated with hoursContainer as parent but not attached, so the row gets that
        // container's layout params and addHoursRows adds it itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hours_day_row, hoursContainer, false);
        TextView hoursText = view.findViewById(R.id.hours);
        TextView daysText = view.findViewById(R.id.days);
        hoursText.setText(hours);
        daysText.setText(days);
        return view;
    }

    public static OrderCenterDialogFragment newInstanceWithTitle(String title, int analyticsContact) {
        OrderCenterDialogFragment fragment = new OrderCenterDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_DIALOG_TITLE", title);
        // Stored as a plain int but read back as a string resource id.
        args.putInt("KEY_ANALYTICS_CONTACT", analyticsContact);
        fragment.setArguments(args);
        return fragment;
    }

    private void showContactInfo(ContactInfo response) {
        // Kept before the checks below, so call() can dial even when the title and rows are
        // skipped.
        contactInfo = response;
        // Without arguments or bound views, neither the title nor the hours are shown.
        if (getArguments() != null && dialogHeader != null){
            String title = getArguments().getString("KEY_DIALOG_TITLE");
            dialogHeader.setTitle(title);
            addHoursRows(response);
        }
    }

    private void addHoursRows(ContactInfo response) {
        List<ContactDay> days = response.getDays();
        // A null or empty day list adds no rows; otherwise rows are appended in list order after
        // any already in the container, e.g. two days give two new rows.
        if (!ViewUtils.isNullOrEmpty(days)) {
            for (ContactDay day : days) {
                View view = createHoursRow(day.getHours(), day.getDay());
                hoursContainer.addView(view);
            }
        }
    }

    // Region: Fragment lifecycle

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, with height fitted to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ButterKnife.bind(this, dialog);
        }
        // Contact info is loaded after binding and shown when it arrives.
        ContactUtils.getContactInfo(this, contactRepository, this::showContactInfo);
        return dialog;
    }
    // Region: Event Handlers

    @OnClick(R.id.call)
    void call(){
        // Until the contact info has arrived there is no number to dial.
        if (contactInfo != null) {
            ContactUtils.startCall(getContext(), contactInfo);
        }
    }

    @OnClick(R.id.dhDialogHeader)
    void onClosePriceDetailsDialog() {
        dismiss();
    }
}

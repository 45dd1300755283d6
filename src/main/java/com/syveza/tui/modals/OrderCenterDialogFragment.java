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

import common.data.local.preferences.AppPreferences;
import pl.valraren.app.base.BaseDialogFragment;
import pl.valraren.library.design.dialog.DialogHeader;
import pl.valraren.library.repositories.data.model.ContactDay;
import pl.valraren.library.repositories.data.model.ContactInfoResponse;

/**
 * Dialog showing the contact hours and a call button; contact data comes from the injected
 * preferences.
 */
public class OrderCenterDialogFragment extends BaseDialogFragment<DialogOrderCenterBinding> {

    @Inject
    AppPreferences contactRepository;

    @BindView(R.id.dhDialogHeader)
    DialogHeader dialogHeader;
    @BindView(R.id.hoursContainer)
    LinearLayout hoursContainer;

    @Override
    public int getViewId() {
        return R.layout.dialog_order_center;
    }

    @StringRes
    private int getAnalyticsCategory() {
        // Falls back to the default contact category when there are no arguments or the key is
        // missing.
        return k0() != null ? k0().getInt("KEY_ANALYTICS_CONTACT", R.string.category_event_contact) : R.string.category_event_contact;
    }

    private View createHoursRow(String hours, String days) {
        // Inflated against hoursContainer for layout params, with attachToRoot false so that
        // addHoursRows adds it.
        View view = LayoutInflater.from(m0()).inflate(R.layout.view_hours_day_row, hoursContainer, false);
        TextView hoursText = view.findViewById(R.id.hours);
        TextView daysText = view.findViewById(R.id.days);
        hoursText.setText(hours);
        daysText.setText(days);
        return view;
    }

    public static OrderCenterDialogFragment newInstanceWithTitle(String title, int analyticsContact) {
        OrderCenterDialogFragment fragment = new OrderCenterDialogFragment();
        Bundle args = new Bundle();
        // The title is read back in showContactInfo, and the category in getAnalyticsCategory.
        args.putString("KEY_DIALOG_TITLE", title);
        args.putInt("KEY_ANALYTICS_CONTACT", analyticsContact);
        fragment.O2(args);
        return fragment;
    }

    private void showContactInfo(ContactInfoResponse response) {
        // Without arguments, neither the title nor the hours are shown.
        if (k0() != null){
            String title = k0().getString("KEY_DIALOG_TITLE");
            dialogHeader.setTitle(title);
            addHoursRows(response);
        }
    }

    private void addHoursRows(ContactInfoResponse response) {
        List<ContactDay> days = response.getDays();
        // A null or empty day list leaves the container empty.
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
        // Contact info is read before binding; the response must not be null because addHoursRows
        // dereferences it.
        ContactInfoResponse response = ContactUtils.getContactInfo(contactRepository);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Binding and filling happen only when a window exists; otherwise the views stay
            // unbound and call still works.
            ButterKnife.bind(this, dialog);
            showContactInfo(response);
        }
        return dialog;
    }
    // Region: Event Handlers

    @OnClick(R.id.call)
    void call(){
        // The call is logged under the category passed to newInstanceWithTitle, or the default.
        ContactUtils.startCall(m0(), contactRepository, M0(getAnalyticsCategory()));
    }

    @OnClick(R.id.dhDialogHeader)
    void onClosePriceDetailsDialog() {
        u3();
    }
}

/*
 * Office details screen: newInstance parcels an Office into a Bundle under KEY_OFFICE_DATA, and v1
 * reads it back from k0(). onCreateView inflates fragment_office_details, binds the views and
 * calls bindOffice to fill in name, address, phone, email and opening hours. Opening hours are
 * built as two parallel columns, with day labels in labelsLayout and times in hoursLayout, after
 * sortWorkingDays moves day 0 to the end. Click handlers start dial, mail and map navigation
 * intents for the same office.
 */
package com.syveza.tui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.helper.CalendarHelper;
import com.syveza.tui.utils.MapUtils;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;

import pl.valraren.app.base.BaseFragment;
import pl.valraren.library.repositories.data.model.WorkingDay;
import pl.valraren.library.repositories.domain.model.Office;

public class OfficeContactFragment extends BaseFragment {


    @BindView(R.id.office_name_text)
    TextView officeName;

    @BindView(R.id.office_address_text)
    TextView officeAddress;

    @BindView(R.id.office_phone_text)
    TextView officePhone;

    @BindView(R.id.office_email_content)
    TextView officeEmail;

    @BindView(R.id.labels_layout)
    LinearLayout labelsLayout;

    @BindView(R.id.hours_layout)
    LinearLayout hoursLayout;

    @BindView(R.id.office_open_hours_label)
    TextView openHoursLabel;

    @BindView(R.id.office_open_hours_content)
    LinearLayout openHoursContent;


    /**
     * Stays null when k0() gives no Bundle, and bindOffice then binds nothing. The click handlers
     * call its getters directly, so they need it set.
     */
    private Office office;


    public static final int FIRST_DAY_INDEX = 0;


    @OnClick({2131362057, R.id.office_phone_text, R.id.office_phone_label})
    void callOffice() {
        // ACTION_DIAL opens the dialer with the number filled in; placing the call is left to the
        // user.
        Intent call = new Intent(android.content.Intent.ACTION_DIAL,
                Uri.parse("tel:" + office.getPhone()));
        startActivity(call);
    }


    @OnClick(2131362839)
    void navigateToOffice() {
        Intent navIntent = MapUtils.INSTANCE.createNavigationIntent(
        m0(), office.getLatitude(), office.getLongitude());

        startActivity(navIntent);
    }


    @OnClick({R.id.office_email_label, R.id.office_email_content, 2131363666})
    void writeEmail() {
        // ACTION_SENDTO with a mailto: URI limits handling to email apps, with the office address
        // as recipient.
        Intent writeIntent = new Intent(Intent.ACTION_SENDTO,
        Uri.parse("mailto:" + office.getEmail()));
        startActivity(writeIntent);
    }


    private void bindOffice() {

        if (office != null) {
            officeName.setText(office.getName());
            officeAddress.setText(ViewUtils.formatAddress(office));
            officePhone.setText(office.getPhone());
            officeEmail.setText(office.getEmail());

            // With no working days, both the hours label and its content are hidden. Otherwise
            // each day adds one label and one hours view in the same order, so the nth label lines
            // up with the nth time.
            if (office.getWorkingDays() == null ||
                office.getWorkingDays().isEmpty()) {

                openHoursContent.setVisibility(View.GONE);
                openHoursLabel.setVisibility(View.GONE);

            } else {
                for (WorkingDay workingDay : sortWorkingDays()) {
                    labelsLayout.addView(createLabelView(workingDay, labelsLayout));
                    hoursLayout.addView(createHoursView(workingDay, hoursLayout));
                }
            }
        }
    }


    private TextView createHoursView(WorkingDay workingDay, ViewGroup container) {
        // For example, open 09:00 and close 17:00 give 09:00 - 17:00.
        String timeString = workingDay.getOpen() + " - " + workingDay.getClose();

        return createTextView(timeString, container);
    }


    private TextView createLabelView(WorkingDay workingDay, ViewGroup container) {
        return createTextView(getString(CalendarHelper.getDayNameRes(workingDay)), container);
    }


    private TextView createTextView(String text, ViewGroup container) {
        // Passing the container with attachToRoot false gives the view the container's layout
        // params without adding it; the caller adds it. The layout's root must be a TextView for
        // the cast to succeed.
        TextView textView = (TextView) LayoutInflater.from(m0())
        .inflate(R.layout.view_tv_custom_font, container, false);
        textView.setText(text);

        return textView;
    }


    /**
     * Scans in list order and returns the first entry whose day equals FIRST_DAY_INDEX, or null if
     * none does.
     */
    private WorkingDay findFirstDay(List<WorkingDay> workingDays, int firstIndex) {

        for (WorkingDay workingDay : workingDays) {
            if (workingDay.getDay() == FIRST_DAY_INDEX) {
                return workingDay;
            }
        }

        return null;
    }


    // Moves the day with index 0 to the end of the list
    private List<WorkingDay> sortWorkingDays() {
        List<WorkingDay> workingDaysList = office.getWorkingDays();
        WorkingDay modifiableFirstDay = findFirstDay(workingDaysList, FIRST_DAY_INDEX);

        // Example: days 0, 1, 2, 3 come out as 1, 2, 3, 0. Without a day 0 the order is unchanged;
        // otherwise the returned list itself is reordered through remove and add.
        if (modifiableFirstDay != null) {
            workingDaysList.remove(modifiableFirstDay);
            workingDaysList.add(modifiableFirstDay);
        }

        return workingDaysList;
    }


    public static OfficeContactFragment newInstance(Office Office) {
        OfficeContactFragment officeContactFragment = new OfficeContactFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_OFFICE_DATA", Office);
        officeContactFragment.O2(bundle);

        return officeContactFragment;
    }


    @Override
    public void v1(@Nullable Bundle savedInstanceState) {
        super.v1(savedInstanceState);

        Bundle args = k0();

        if (args != null) {
            office = args.getParcelable("KEY_OFFICE_DATA");
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_office_details, container, false);

        ButterKnife.bind(this, contentView);
        bindOffice();

        return contentView;
    }


}

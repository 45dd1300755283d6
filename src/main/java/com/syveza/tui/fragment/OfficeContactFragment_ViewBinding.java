/*
 * Wires the office contact screen's views into an OfficeContactFragment and routes taps on them to
 * its callOffice, writeEmail and navigateToOffice methods. The constructor looks up each view by
 * id in the given root view and assigns the display views to the fragment's fields. It attaches
 * debounced click listeners and keeps every clickable view in a field of its own. unbind reverses
 * that work: it detaches the fragment, nulls the same fields and removes the listeners, so it must
 * follow the constructor and can run only once.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class OfficeContactFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; unbind sets this to null and checks for that null to
     * detect a second call.
     */
    private OfficeContactFragment target;

    /**
     * Each of the seven view fields below holds a view that got a click listener, so unbind can
     * remove it; five of them have no matching field in the fragment at all.
     */
    private View officeEmailView;

    private View officePhoneView;

    private View navLayoutView;

    private View callLayoutView;

    private View writeLayoutView;

    private View phoneLabelView;

    private View emailLabelView;

    @UiThread
    public OfficeContactFragment_ViewBinding(final OfficeContactFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.officeName = Utils.findRequiredViewAsType(source, R.id.office_name_text, "field 'officeName'", TextView.class);
        target.officeAddress = Utils.findRequiredViewAsType(source, R.id.office_address_text, "field 'officeAddress'", TextView.class);
        // The phone text is both a field and a click target, so it is found once as a plain View,
        // cast for the fragment field, and kept in officePhoneView for its listener.
        view = Utils.findRequiredView(source, R.id.office_phone_text, "field 'officePhone' and method 'callOffice'");
        target.officePhone = Utils.castView(view, R.id.office_phone_text, "field 'officePhone'", TextView.class);
        officePhoneView = view;
        // The debouncing listener ignores a second click that arrives before handling of the first
        // one is reset, so a quick double tap does not start two calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOffice();
            }
        });
        view = Utils.findRequiredView(source, R.id.office_email_content, "field 'officeEmail' and method 'writeEmail'");
        target.officeEmail = Utils.castView(view, R.id.office_email_content, "field 'officeEmail'", TextView.class);
        officeEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeEmail();
            }
        });
        target.openHoursContent = Utils.findRequiredViewAsType(source, R.id.office_open_hours_content, "field 'openHoursContent'", LinearLayout.class);
        target.openHoursLabel = Utils.findRequiredViewAsType(source, R.id.office_open_hours_label, "field 'openHoursLabel'", TextView.class);
        target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.labels_layout, "field 'labelsLayout'", LinearLayout.class);
        target.hoursLayout = Utils.findRequiredViewAsType(source, R.id.hours_layout, "field 'hoursLayout'", LinearLayout.class);
        // Three views lead to callOffice: the phone text, this layout and the phone label below.
        // writeEmail likewise has three, and navigateToOffice has one.
        view = Utils.findRequiredView(source, R.id.call_layout, "method 'callOffice'");
        callLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOffice();
            }
        });
        view = Utils.findRequiredView(source, R.id.office_phone_label, "method 'callOffice'");
        phoneLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callOffice();
            }
        });
        view = Utils.findRequiredView(source, R.id.write_layout, "method 'writeEmail'");
        writeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.office_email_label, "method 'writeEmail'");
        emailLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_layout, "method 'navigateToOffice'");
        navLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToOffice();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of running again. Each listener is
     * removed before its view field is dropped, so the views no longer reach the fragment through
     * their listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        OfficeContactFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.officeName = null;
        target.officeAddress = null;
        target.officePhone = null;
        target.officeEmail = null;
        target.openHoursContent = null;
        target.openHoursLabel = null;
        target.labelsLayout = null;
        target.hoursLayout = null;

        officePhoneView.setOnClickListener(null);
        officePhoneView = null;
        officeEmailView.setOnClickListener(null);
        officeEmailView = null;
        callLayoutView.setOnClickListener(null);
        callLayoutView = null;
        phoneLabelView.setOnClickListener(null);
        phoneLabelView = null;
        writeLayoutView.setOnClickListener(null);
        writeLayoutView = null;
        emailLabelView.setOnClickListener(null);
        emailLabelView = null;
        navLayoutView.setOnClickListener(null);
        navLayoutView = null;
    }
}

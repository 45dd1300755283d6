/*
 * ButterKnife binding for ContactDialogFragment: the constructor assigns the two day TextViews and
 * the ArrowButton, and routes clicks on abContact to callTui and on header to closeDialog. The
 * clicked views are kept in fields so that unbind can remove their listeners after nulling the
 * fragment's fields and target.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class ContactDialogFragment_ViewBinding implements Unbinder {

    private ContactDialogFragment target;

    private View callButton;
    private View closeButton;


    @UiThread
    public ContactDialogFragment_ViewBinding(final ContactDialogFragment target, View source) {

        this.target = target;

        target.days1 = Utils.findRequiredViewAsType(source, R.id.contact_days1, "field 'days1'", TextView.class);
        target.days2 = Utils.findRequiredViewAsType(source, R.id.contact_days2, "field 'days2'", TextView.class);

        // abContact is looked up once and used both as the contactTuiBtn field, after a checked
        // cast to ArrowButton, and as the click source.
        View callButtonView = Utils.findRequiredView(source, R.id.abContact, "field 'contactTuiBtn' and method 'callTui'");

        target.contactTuiBtn = Utils.castView(callButtonView, R.id.abContact, "field 'contactTuiBtn'", ArrowButton.class);

        callButton = callButtonView;

        // DebouncingOnClickListener blocks further clicks until a task it posts on the clicked
        // view has run, so clicks delivered together trigger only one handler.
        callButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callTui();
            }
        });

        // header has no bound field; only the view is kept, so that unbind can clear its listener.
        closeButton = Utils.findRequiredView(source, R.id.header, "method 'closeDialog'");

        closeButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });

    }


    @Override
    @CallSuper
    public void unbind() {

        ContactDialogFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.days1 = null;
        target.days2 = null;
        target.contactTuiBtn = null;

        callButton.setOnClickListener(null);
        callButton = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }

}

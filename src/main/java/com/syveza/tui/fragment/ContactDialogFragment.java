/*
 * Contact dialog that shows two contact-day lines and a hotline button. onDialogCreated binds the
 * views on dialogView with ButterKnife, then fills the days from ContactUtils.getContactInfo. The
 * abContact button calls the hotline, and a click on the header runs closeDialog. When X2 is
 * called with true after binding, an analytics contact event is logged.
 */
package com.syveza.tui.fragment;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.presenter.ContactPresenter;
import com.syveza.tui.utils.ContactUtils;
import com.syveza.tui.utils.ViewUtils;

import javax.inject.Inject;

import java.util.List;

import org.jetbrains.annotations.d_2;

import pl.valraren.app.App;
import pl.valraren.app.base.BaseDialogFragment;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.repositories.data.model.ContactDay;

public class ContactDialogFragment extends BaseDialogFragment<ContactPresenter> {

    @Inject
    k.a.a.e.b tracker;

    @BindView(R.id.abContact)
    ArrowButton contactTuiBtn;

    @BindView(R.id.contact_days1)
    TextView days1;

    @BindView(R.id.contact_days2)
    TextView days2;


    public static ContactDialogFragment newInstance() {
        return new ContactDialogFragment();
    }


    /**
     * The list must hold at least two entries, or get throws IndexOutOfBoundsException; entries
     * after the second are not shown.
     */
    private void showContactDays(List<ContactDay> contactDays) {
        days1.setText(ViewUtils.formatContactDay(m0(), contactDays.get(0)));
        days2.setText(ViewUtils.formatContactDay(m0(), contactDays.get(1)));
    }

    @Override
    protected void onDialogCreated(@d_2 Dialog dialog) {
        super.onDialogCreated(dialog);
        ButterKnife.bind(this, dialogView);

        showContactDays(ContactUtils.getContactInfo(tracker).getDays());
    }


    @Override
    public void X2(boolean isVisible) {
        super.X2(isVisible);
        // contactTuiBtn is non-null only between ButterKnife binding and unbind, so no event is
        // logged while the views are not bound.
        if (contactTuiBtn != null && isVisible) {
            App.getAnalytics().logEvent(R.string.category_event_contact);
        }
    }

    @OnClick(R.id.abContact)
    public void callTui() {
        ContactUtils.callTuiHotline(m0().getApplicationContext(), tracker,
                R.string.category_event_contact);
    }

    @OnClick(R.id.header)
    void closeDialog() {
        u3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }


}

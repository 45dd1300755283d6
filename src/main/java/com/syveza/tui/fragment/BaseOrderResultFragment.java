/*
 * Abstract base for order result screens hosted in PaymentResultActivity, using the
 * fragment_order_result layout. onCreateView binds the container views, then onViewCreated sets
 * the toolbar title from the subclass's getTitleResId. It then calls loadData before setupViews,
 * so subclasses can rely on data loading being started before their views are set up.
 * createContactSection gives subclasses a ready contact block for a given phone number resource.
 * When j3 is called with true, a HIDE drawer event is posted on the default EventBus.
 */
package com.syveza.tui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.activity.PaymentResultActivity;
import com.syveza.tui.events.PaymentActivityDrawerActionEvent;
import com.syveza.tui.modals.OrderCenterDialogFragment;
import com.syveza.tui.presenter.OrderResultPresenter;
import com.syveza.tui.ui.InfoSectionView;
import com.syveza.tui.utils.ContactUtils;

import javax.inject.Inject;
import k.a.a.e.b;

import org.greenrobot.eventbus.EventBus;

import pl.valraren.app.base.BaseBindingFragment;

public abstract class BaseOrderResultFragment extends BaseBindingFragment<OrderResultPresenter> {

    @Inject
    b tracker;

    @BindView(R.id.llBottomContainer)
    ViewGroup bottomContainer;

    @BindView(R.id.root)
    ViewGroup root;

    private void callNumber(@StringRes int phoneId, View view) {
        ContactUtils.callNumber(m0(), tracker, getString(phoneId));
    }

    private void openOrderCenter(@StringRes int phoneId, View view) {
        OrderCenterDialogFragment.newInstanceWithTitle(
                                  getString(R.string.title_order_center), phoneId)
                                  .L3(l0(), "OrderCenterFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setScreenTitle(m0().getString(getTitleResId()));

        loadData();
        setupViews();
    }


    /**
     * Returns a section not yet attached to any parent, so the caller must place it. The call
     * button and the section click share the same phoneId resource: the button dials it through
     * ContactUtils, and the section click passes it to the order center dialog.
     */
    protected InfoSectionView createContactSection(@StringRes int phoneId) {
        InfoSectionView sectionView = new InfoSectionView(m0());
        sectionView.setHeader(R.string.contact_tui, R.drawable.ic_call);
        sectionView.setSectionInfo(R.string.further_contact_info);
        sectionView.setActionButton(R.string.call, (view) -> callNumber(phoneId, view));
        sectionView.setOnSectionClickListener((view) -> openOrderCenter(phoneId, view));
        return sectionView;
    }

    protected void setScreenTitle(String title) {
        final FragmentActivity activity = f0();
        // Skips the title when f0() returns null; otherwise the host must be a
        // PaymentResultActivity, or the cast throws ClassCastException.
        if (activity != null) {
            ((PaymentResultActivity) activity).setToolbarTitle(title);
        }
    }

    @Override
    public void j3(boolean isVisible) {
        super.j3(isVisible);
        if (isVisible) {
            EventBus.getDefault().post(new PaymentActivityDrawerActionEvent(
                    PaymentActivityDrawerActionEvent.Action.HIDE));
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_result;
    }

    protected abstract void setupViews();

    protected abstract void loadData();

    @StringRes
    protected abstract int getTitleResId();

}

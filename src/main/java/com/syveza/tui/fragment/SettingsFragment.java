/*
 * Settings screen whose rows each lead somewhere. Three rows swap in the about, licenses or
 * security settings screen through ActivityWithFragment.replaceFragment. One asks the injected
 * NotificationsManager to open notification settings, and three open a titled link through
 * LinkOpener. onCreateView binds the inflated layout with ButterKnife, which routes clicks to the
 * handlers below. The notifications handler relies on the Dagger injection done in v1 having run
 * first. Each navigation and toolbar step first checks that the value from f0() is an
 * ActivityWithFragment, and does nothing otherwise.
 */
package com.syveza.tui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.activity.ActivityWithFragment;
import com.syveza.tui.fragment.licenses.LicensesFragment;
import com.syveza.tui.utils.LinkOpener;

import dagger.android.support.AndroidSupportInjection;
import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.ui.security.SecuritySettingsFragment;
import pl.valraren.library.notifications.NotificationsManager;

public class SettingsFragment extends BaseFragment {

    /**
     * Filled by AndroidSupportInjection in v1 and null before that; onNotificationsClick calls it
     * without a null check.
     */
    @Inject
    NotificationsManager notificationHelper;

    public static Fragment newInstance() {
        // Sets no arguments, so the fragment needs no Bundle to rebuild itself.
        return new SettingsFragment();
    }

    // Region: Fragment lifecycle

    @Override
    public void v1(@Nullable Bundle savedInstanceState) {
        super.v1(savedInstanceState);
        // Injection runs right after the super call and fills notificationHelper, which
        // onNotificationsClick needs.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                          @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding here wires the @OnClick handlers below to the views of this layout.
        ButterKnife.bind(this, view);
        if (f0() instanceof ActivityWithFragment) {
            ((ActivityWithFragment)f0()).setToolbarTitle(M0(R.string.settings));
        }

        return view;
    }

    // Region: Private methods

    private void showInfoDialog(@StringRes int title, @StringRes int link){
        // The strings are resolved only when a non-null Context is available; otherwise the tap is
        // ignored.
        Context context = m0();
        if (context != null){
            LinkOpener.openLink(context, M0(link), M0(title));
        }
    }

    // Region: Event Handlers

    @OnClick(R.id.tvNotifications)
    void onNotificationsClick(){
         // A false result means the settings could not be opened, and an error message is shown
         // instead.
         if (!notificationHelper.openNotificationSettings(C2())) {
             showError(R.string.notification_settings_error);
         }
    }

    @OnClick(R.id.tvAbout)
    void onAboutClick() {
        FragmentActivity activity = f0();
        if (activity instanceof ActivityWithFragment) {
            ((ActivityWithFragment)activity).replaceFragment(AboutFragment.newInstance(), "SETTINGS", true);
        }
    }

    @OnClick(R.id.tvLicenses)
    void onLicensesClick() {
        FragmentActivity activity = f0();
        if (activity instanceof ActivityWithFragment) {
            ((ActivityWithFragment)activity).replaceFragment(LicensesFragment.Companion.newInstance(), "SETTINGS", true);
        }
    }

    @OnClick(R.id.securityButton)
    void onSecurityButton() {
        FragmentActivity activity = f0();
        if (activity instanceof ActivityWithFragment) {
            ((ActivityWithFragment)activity).replaceFragment(SecuritySettingsFragment.Companion.newInstance(), "SETTINGS", true);
        }
    }

    @OnClick(R.id.tvPrivacyPolicy)
    void onPrivacyPolicyClick(){
        // The first resource is the title and the second the link, matching showInfoDialog's
        // parameter order; swapping them would pass the title where the link belongs.
        showInfoDialog(R.string.privacy_policy, R.string.privacy_policy_link);
    }

    @OnClick(R.id.tvCookiesPolicy)
    void onCookiesPolicyClick(){
        showInfoDialog(R.string.cookies_policy, R.string.cookies_policy_link);
    }

    @OnClick(R.id.tvAppRegulations)
    void onAppRegulationsClick(){
        showInfoDialog(R.string.app_regulations, R.string.app_regulations_link);
    }
}

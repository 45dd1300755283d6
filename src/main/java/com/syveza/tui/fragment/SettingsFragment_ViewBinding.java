/*
 * Connects the seven clickable rows of the settings layout to SettingsFragment's handlers. The
 * constructor finds each view by id in the given root and keeps it in a field. It then installs a
 * DebouncingOnClickListener that calls the matching handler on the target. unbind reverses this,
 * removing every listener and dropping the references so the views no longer reach the fragment.
 * Each step is meant to run once: the constructor when the view is bound, unbind when it is torn
 * down, and a second unbind throws.
 */
package com.syveza.tui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses it to detect that the bindings were already cleared.
   */
  private SettingsFragment target;

  /**
   * Each view field exists so unbind can later remove that view's click listener.
   */
  private View notificationsView;

  private View aboutView;

  private View licensesView;

  private View securityButtonView;

  private View privacyPolicyView;

  private View cookiesPolicyView;

  private View appRegulationsView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // the ids here must match the layout.
    view = Utils.findRequiredView(source, R.id.tvNotifications, "method 'onNotificationsClick'");
    notificationsView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "method 'onAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLicenses, "method 'onLicensesClick'");
    licensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLicensesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.securityButton, "method 'onSecurityButton'");
    securityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecurityButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCookiesPolicy, "method 'onCookiesPolicyClick'");
    cookiesPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCookiesPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAppRegulations, "method 'onAppRegulationsClick'");
    appRegulationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppRegulationsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed before the field is nulled, since the field is the only handle left
    // on the view.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    licensesView.setOnClickListener(null);
    licensesView = null;
    securityButtonView.setOnClickListener(null);
    securityButtonView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    cookiesPolicyView.setOnClickListener(null);
    cookiesPolicyView = null;
    appRegulationsView.setOnClickListener(null);
    appRegulationsView = null;
  }
}

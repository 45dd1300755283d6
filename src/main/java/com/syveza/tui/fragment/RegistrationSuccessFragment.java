/*
 * Shows the result of a finished sign-up and lets the user request the activation link again.
 * newInstance stores the email under "KEY_EMAIL"; z1 binds the views and reads it back.
 * resentEmail sends it in an ActivationResendRequest and turns the returned status into a
 * notification. s1 injects accountApi, and p1 inserts an image section at the top of the root
 * layout.
 */
package com.syveza.tui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.enums.PaymentNotificationType;
import com.syveza.tui.network.ApiCallback;
import com.syveza.tui.ui.ResultViews;
import com.syveza.tui.ui.payment.ImageSectionView;

import dagger.android.support.AndroidSupportInjection;

import l.a.b;

import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.core.utils.StringUtils;
import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.repositories.data.api.UserApi;
import pl.valraren.library.repositories.data.model.ActivationResendRequest;
import pl.valraren.library.repositories.data.model.ActivationResendResponseResource;

import retrofit2.Response;

public class RegistrationSuccessFragment extends BaseFragment
{
	@BindView(R.id.root_layout)
	LinearLayout root;
	@BindView(R.id.progress_view)
	ProgressView progressView;
	@Inject
	UserApi      accountApi;
	/**
	 * Stays null when the fragment has no arguments or no "KEY_EMAIL" entry. resentEmail then
	 * sends the default given to StringUtils.orDefault instead.
	 */
	private String email;

	@Override
	public void s1(@NonNull final Context context)
	{
		super.s1(context);
		AndroidSupportInjection.inject(this);
	}

	public static Fragment newInstance(final String email)
	{
		final Fragment fragment = new RegistrationSuccessFragment();
		final Bundle bundle = new Bundle();
		// This key must match the one read back in z1.
		bundle.putString("KEY_EMAIL", email);
		fragment.O2(bundle);
		return fragment;
	}

	@Override
	public void p1(@Nullable final Bundle savedInstanceState)
	{
		super.p1(savedInstanceState);
		// Index 0 in root places the success image section above the layout's other children. This
		// requires root to be bound already.
		final ImageSectionView successView = ResultViews
				.createImageSection(m0(), R.string.registration_success, R.string.activation_link_sent, R.drawable.payment_result_success, R.color.tui_blue_25);
		root.addView(successView, 0);
	}

	@Nullable
	@Override
	public View z1(
			final LayoutInflater inflater,
			@Nullable final ViewGroup container,
			@Nullable final Bundle savedInstanceState
	)
	{
		final View view = inflater.inflate(R.layout.fragment_registration_success, container, false);
		ButterKnife.bind(this, view);
		// Without arguments, email keeps its previous value, null on a new instance.
		final Bundle arguments = k0();
		if (arguments != null)
		{
			email = arguments.getString("KEY_EMAIL");
		}
		return view;
	}

	@OnClick(R.id.abLogin)
	void onLoginClick()
	{
		f0().finish();
	}

	/**
	 * Shows the progress view and sends the stored email. Every callback path hides the progress
	 * view and shows exactly one notification.
	 */
	@OnClick(R.id.resend_email)
	void resentEmail()
	{

		progressView.show();
		final ActivationResendRequest request = new ActivationResendRequest();
		request.setEmail(StringUtils.orDefault(email, ""));
		accountApi.resendActivationLink(request).l9(
				new ApiCallback<ActivationResendResponseResource>(this) {
					// Passes a fixed message and the throwable to b.b, then shows the generic
					// try-later error.
					@Override
					protected void onNetworkFailure(final Throwable throwable)
					{
						b.b("Resending activation link failed", throwable);
						showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_occurred_try_later);
						progressView.hide();
					}

					@Override
					public void onSuccessResponse(final Response<ActivationResendResponseResource> response)
					{
						progressView.hide();
						final ActivationResendResponseResource model = response.body();
						// A null status is sent to onErrorResponse, so it gets the same generic
						// error as an HTTP failure.
						if (model.getStatus() != null)
						{
							switch (model.getStatus())
							{
								case SUCCESS:
									// Success uses the PROMO notification type; every other
									// outcome here uses CRITICAL.
									showNotification(PaymentNotificationType.PROMO, R.string.activation_link_success_title, R.string.activiation_link_resent_success_text);
									break;
								case BAD_EMAIL:
									showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_incorrect_email);
									break;
								case ACCOUNT_ALREADY_ACTIVE:
									showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_account_alraedy_active);
									break;
								// Any status not matched above gets the generic try-later message.
								default:
									showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_occurred_try_later);
							}
						}
						else
						{
							onErrorResponse(response);
						}
					}

					@Override
					public void onErrorResponse(final Response<ActivationResendResponseResource> response)
					{
						showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_occurred_try_later);
						progressView.hide();
					}
				}
		);
	}

}

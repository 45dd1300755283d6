/*
 * Collects an email, a password and a repeated password for sign-up. It adds one consent checkbox
 * for each confirmation fetched from UserApi and sends everything together through
 * UserApi.register. U1 runs the steps in order: injection first so accountApi is set, then the
 * confirmation fetch, field setup, and an observer that fills the bullet card. The register button
 * is enabled only by a successful confirmation fetch. Outcomes reach the user as
 * NotificationEvents posted on the default EventBus, or, on success, as a
 * RegistrationSuccessFragment built with the typed email.
 */
package com.syveza.tui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.activity.ActivityWithFragment;
import com.syveza.tui.activity.FaqActivity;
import com.syveza.tui.enums.PaymentNotificationType;
import com.syveza.tui.enums.PaymentNotificationViewType;
import com.syveza.tui.events.NotificationEvent;
import com.syveza.tui.form.FormFieldFactory;
import com.syveza.tui.listener.AcceptDeclineListener;
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel;
import com.syveza.tui.network.ApiCallback;
import com.syveza.tui.ui.general.BulletCardView;
import com.syveza.tui.ui.payment.ConfirmationValidatedCheckBox;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

import kotlin.Unit;

import l.a.b;

import pl.valraren.app.App;
import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.livedata.ResourceObserver;
import pl.valraren.app.model.Resource;
import pl.valraren.app.model.mytui.MyTuiInformationModel;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.repositories.data.api.UserApi;
import pl.valraren.library.repositories.data.model.RegisterRequest;
import pl.valraren.library.repositories.data.model.RegisterResponse;
import pl.valraren.library.repositories.data.model.ResourceWithMyTUIRegistrationConfirmations;
import pl.valraren.library.repositories.data.model.SingleConfirmationResource;

import retrofit2.Response;

public class RegistrationFragment extends BaseFragment implements AcceptDeclineListener
{

	/**
	 * ButterKnife.bind in z1 sets these view fields through RegistrationFragment_ViewBinding, and
	 * its unbind sets them back to null.
	 */
	@BindView(R.id.vedtEmail)
	ValidatedEditTextLayout            email;
	@BindView(R.id.vedtPassword)
	ValidatedEditTextLayout            password;
	@BindView(R.id.vedtRepeatPassword)
	ValidatedEditTextLayout            repeatPassword;
	@BindView(R.id.fvForm)
	FormView                           formView;
	@BindView(R.id.bcvBullets)
	BulletCardView                     bulletCardView;
	@BindView(R.id.progressView)
	ProgressView                       progressView;
	@BindView(R.id.abRegister)
	ArrowButton                        registerAb;
	/**
	 * Set by AndroidSupportInjection.inject in U1. Both network calls below read it, so they need
	 * that injection to have run first.
	 */
	@Inject
	UserApi                            accountApi;
	/**
	 * Holds the checkboxes built from the latest confirmations response. onRegisterClick reads the
	 * ids to send from this list, while the same views are also children of formView.
	 */
	private List<ConfirmationValidatedCheckBox> confirmationBoxes = new ArrayList<>();

	@Override
	public void U1(final View view, @Nullable final Bundle savedInstanceState)
	{
		super.U1(view, savedInstanceState);
		// Must come before loadConfirmations, which calls accountApi straight away.
		AndroidSupportInjection.inject(this);
		loadConfirmations();
		setupFields();
		App.getInstance().getRepositories().getMyTuiRepository()
		   .getInformation()
		   .observe(U0(), new ResourceObserver<>(this::renderInformation));
		// Only the success callback of the confirmation fetch enables the button again. An error
		// response or a network failure there leaves registration blocked.
		registerAb.setEnabled(false);
	}

	/**
	 * The login button leaves this screen by calling finish() on what f0() returns, instead of
	 * swapping in another fragment.
	 */
	@OnClick(R.id.abLogin)
	void onLoginClick()
	{
		f0().finish();
	}

	/**
	 * Empties the checkbox list, shows the progress view and requests the registration
	 * confirmations. The callback turns each returned confirmation into a
	 * ConfirmationValidatedCheckBox.
	 */
	private void loadConfirmations()
	{
		confirmationBoxes.clear();
		progressView.show();
		accountApi.getRegistrationConfirmations().l9(new ApiCallback<ResourceWithMyTUIRegistrationConfirmations>(this)
		{
			@Override
			public void onSuccessResponse(final Response<ResourceWithMyTUIRegistrationConfirmations> response)
			{
				progressView.hide();
				registerAb.setEnabled(true);
				final List<SingleConfirmationResource> confirmations = response.body()
				                                                               .getConfirmations();
				// ViewUtils.isNullOrEmpty skips the loop for a null or empty list, so the form
				// then shows no consent boxes and register gets ids only from an empty list.
				if (!ViewUtils.isNullOrEmpty(confirmations))
				{
					for (SingleConfirmationResource confirmation : confirmations)
					{
						final ConfirmationValidatedCheckBox confirmationValidatedCheckBox = new ConfirmationValidatedCheckBox(m0());
						// The fragment is passed as the AcceptDeclineListener, so the box's accept
						// or decline reaches checkField and uncheckField below with a view id.
						confirmationValidatedCheckBox.bind(new ConfirmationCheckboxModel(confirmation), RegistrationFragment.this);
						confirmationBoxes.add(confirmationValidatedCheckBox);
						// Each box goes into two places: the list, where its id is collected on
						// submit, and formView, where it is shown.
						formView.addView(confirmationValidatedCheckBox);
					}
				}
			}

			// An HTTP error shows the generic notification, but registerAb stays disabled because
			// only the success path enables it.
			@Override
			public void onErrorResponse(final Response<ResourceWithMyTUIRegistrationConfirmations> response)
			{
				progressView.hide();
				showGenericError();
			}

			// Unlike the error path, a network failure shows no notification; it only hides the
			// progress view and passes the throwable to b.f.
			@Override
			protected void onNetworkFailure(final Throwable throwable)
			{
				progressView.hide();
				b.f(throwable);
			}
		});
	}

	/**
	 * Hides the keyboard, then asks formView's validator. Only a true result sends the request; on
	 * false nothing is sent and the progress view is not shown.
	 */
	@OnClick(R.id.abRegister)
	void onRegisterClick(final View view)
	{
		hideKeyboard(m0(), view);
		if (formView.getFormViewItemValidator()
		            .validate())
		{
			progressView.show();
			// Both values are captured by the callback. emailValue is reused on SUCCESS to build
			// RegistrationSuccessFragment.
			final String emailValue = email.getText();
			final String passwordValue = password.getText();

			// The consent ids come from confirmationBoxes, so they reflect only the boxes created
			// by the last confirmations response.
			final List<String> selectedConfirmationIds = ViewUtils.collectConfirmationIds(confirmationBoxes);
			accountApi.register(new RegisterRequest(emailValue, passwordValue, selectedConfirmationIds))
			          .l9(
					          new ApiCallback<RegisterResponse>(this)
					          {
						          @Override
						          public void onSuccessResponse(final Response<RegisterResponse> response)
						          {
							          progressView.hide();
							          final RegisterResponse responseBody = response.body();
							          // SUCCESS replaces this screen only when m0() is an
							          // ActivityWithFragment; otherwise the user just sees the
							          // progress view hide. USER_ALREADY_USED posts a
							          // registration-specific error, and ERROR posts the generic
							          // one. Any other status does nothing beyond hiding the
							          // progress view.
							          switch (responseBody.getStatus())
							          {
								          case SUCCESS:
									          if (m0() instanceof ActivityWithFragment)
									          {
										          ((ActivityWithFragment) m0()).replaceFragment(RegistrationSuccessFragment.newInstance(emailValue), "MyTuiTab", true);
									          }
									          break;
								          case USER_ALREADY_USED:
									          org.greenrobot.eventbus.EventBus.getDefault()
									                                  .post(new NotificationEvent(
											                                  PaymentNotificationType.CRITICAL,
											                                  PaymentNotificationViewType.DEFAULT,
											                                  M0(R.string.notification_title_registration_error),
											                                  M0(R.string.notification_msg_not_registration_error)
									                                  ));
									          break;
								          case ERROR:
									          showGenericError();
									          break;
							          }
						          }

						          @Override
						          public void onErrorResponse(final Response<RegisterResponse> response)
						          {
							          progressView.hide();
							          showGenericError();
						          }

						          // Here a network failure both shows the generic error and passes
						          // the throwable to b.f.
						          @Override
						          protected void onNetworkFailure(final Throwable throwable)
						          {
							          progressView.hide();
							          showGenericError();
							          b.f(throwable);
						          }
					          }
			          );
		}
	}

	/**
	 * Inflates fragment_registration without attaching it to container. The bind call is the only
	 * place the annotated view fields get set.
	 */
	@Nullable
	@Override
	public View z1(
			final LayoutInflater inflater,
			@Nullable final ViewGroup container,
			@Nullable final Bundle savedInstanceState
	)
	{
		final View view = inflater.inflate(R.layout.fragment_registration, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	/**
	 * Email, password and repeat password each get a validator, a title and a hint. Email also
	 * gets the password field as its last argument, while the other two get null.
	 */
	private void setupFields()
	{
		email.setupField(FormFieldFactory.emailValidator(m0()), m0().getString(R.string.field_title_email), m0().getString(R.string.field_hint_email), password);
		password
				.setupField(FormFieldFactory.passwordValidator(m0()), m0().getString(R.string.field_title_password), m0().getString(R.string.field_hint_password), null);
		// The repeat-password validator is built from the password field, with
		// showPasswordMismatch as its callback.
		repeatPassword.setupField(
				FormFieldFactory.repeatPasswordValidator(password, () -> showPasswordMismatch()),
				m0()
						.getString(R.string.field_title_repeat_password),
				m0().getString(R.string.field_hint_repeat_password),
				null
		);
		// Form-level conditions are built from the ids of both password views, so both views need
		// distinct ids.
		formView.setConditions(FormFieldFactory.passwordConditions(m0(), password.getId(), repeatPassword.getId()));
	}

	/**
	 * Posts a critical notification using the six-argument NotificationEvent constructor, with
	 * null and an empty list for the last two arguments.
	 */
	private void showPasswordMismatch()
	{
		org.greenrobot.eventbus.EventBus.getDefault()
		                        .post(new NotificationEvent(
				                        PaymentNotificationType.CRITICAL,
				                        PaymentNotificationViewType.DEFAULT,
				                        m0().getString(R.string.notification_title_password_mismatch),
				                        m0().getString(R.string.notification_msg_password_mismatch),
				                        null,
				                        Collections.emptyList()
		                        ));
	}

	/**
	 * Binds the bullets only when the resource succeeded and carries data; other states leave the
	 * card unchanged. Returning Unit.INSTANCE lets the method reference fit ResourceObserver's
	 * Kotlin function type.
	 */
	private Unit renderInformation(final Resource<MyTuiInformationModel> emailResource)
	{

		if (emailResource.isSuccess() && emailResource.getData() != null)
		{
			ViewUtils.bindInformationBullets(m0(), bulletCardView, emailResource.getData());
		}
		return Unit.INSTANCE;
	}

	public static Fragment newInstance()
	{
		return new RegistrationFragment();
	}

	/**
	 * Shared by the confirmation error path and every registration failure path.
	 */
	private void showGenericError()
	{

		org.greenrobot.eventbus.EventBus.getDefault()
		                        .post(new NotificationEvent(
				                        PaymentNotificationType.CRITICAL,
				                        PaymentNotificationViewType.DEFAULT,
				                        M0(R.string.notification_title_not_expected_error),
				                        M0(R.string.notification_msg_not_expected_error)
		                        ));
	}

	/**
	 * Looks the id up inside formView and casts the result. An id missing from formView causes a
	 * NullPointerException, and a view of another type causes a ClassCastException.
	 */
	@Override
	public void checkField(final int id)
	{
		((ValidatedCheckBoxLayout) formView.findViewById(id)).setChecked(true);
	}

	@Override
	public void uncheckField(final int id)
	{
		((ValidatedCheckBoxLayout) formView.findViewById(id)).setChecked(false);
	}

	/**
	 * Hands the intent from FaqActivity.createIntent to l3.
	 */
	@OnClick(R.id.abFaq)
	void onFaqClick()
	{
		l3(FaqActivity.createIntent(m0()));
	}
}

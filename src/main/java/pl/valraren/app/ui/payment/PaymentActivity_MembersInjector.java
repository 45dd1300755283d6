/*
 * Fills a PaymentActivity's injected fields from ten providers. injectMembers first hands four
 * values to BaseActivity_MembersInjector for the fields PaymentActivity inherits. It then sets six
 * of PaymentActivity's own fields through the static methods below, each a plain field assignment.
 * Providers are stored at construction and read only inside injectMembers, so every injection
 * pulls values from them afresh. create offers the same construction as a static call.
 */
package pl.valraren.app.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import com.syveza.tui.analytics.PaymentFlowView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseActivity_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.app.ui.facultative.domain.FacultativeTripHolder;
import pl.valraren.app.ui.payment.analytics.PaymentAnalytics;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

@QualifierMetadata
@DaggerGenerated
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  /**
   * Supplies SecurityOptions for the inherited settings field; the provider is named after the
   * field, not the type.
   */
  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<PaymentAnalytics> paymentAnalyticsProvider;

  /**
   * Supplies the PaymentFlowView that ends up in the analyticsHelper field.
   */
  private final Provider<PaymentFlowView> analyticsHelperProvider;

  private final Provider<FacultativeTripHolder> facultativeTripHolderProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<CancelCheckoutReminderUseCase> cancelCheckoutReminderUseCaseProvider;

  /**
   * All ten parameters are Provider types with distinct type arguments, so passing two in swapped
   * positions fails to compile. create takes them in this same order.
   */
  public PaymentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider,
      Provider<PaymentFlowView> analyticsHelperProvider,
      Provider<FacultativeTripHolder> facultativeTripHolderProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<CancelCheckoutReminderUseCase> cancelCheckoutReminderUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.facultativeTripHolderProvider = facultativeTripHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.cancelCheckoutReminderUseCaseProvider = cancelCheckoutReminderUseCaseProvider;
  }

  /**
   * Static entry that only calls the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PaymentAnalytics> paymentAnalyticsProvider,
      Provider<PaymentFlowView> analyticsHelperProvider,
      Provider<FacultativeTripHolder> facultativeTripHolderProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<CancelCheckoutReminderUseCase> cancelCheckoutReminderUseCaseProvider) {
    return new PaymentActivity_MembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, settingsProvider, networkChangeReceiverProvider, paymentAnalyticsProvider, analyticsHelperProvider, facultativeTripHolderProvider, preferencesProvider, myTuiSecuredApiProvider, cancelCheckoutReminderUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Inherited fields are set first, then PaymentActivity's own. Each provider's get is called
    // exactly once per injection, in this order, so a provider that throws leaves every later
    // field unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // From here on, the fields belong to PaymentActivity itself and are set by this class's static
    // methods.
    injectPaymentAnalytics(instance, paymentAnalyticsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFacultativeTripHolder(instance, facultativeTripHolderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
    injectCancelCheckoutReminderUseCase(instance, cancelCheckoutReminderUseCaseProvider.get());
  }

  /**
   * The annotation records which field this method sets. The direct assignment requires that field
   * to be visible from this package, so making it private would break compilation here.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.paymentAnalytics")
  public static void injectPaymentAnalytics(PaymentActivity instance,
      PaymentAnalytics paymentAnalytics) {
    instance.paymentAnalytics = paymentAnalytics;
  }

  /**
   * Stores the value as given; there is no null check, so a null from the provider is stored as
   * is.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.analyticsHelper")
  public static void injectAnalyticsHelper(PaymentActivity instance,
      PaymentFlowView analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.facultativeTripHolder")
  public static void injectFacultativeTripHolder(PaymentActivity instance,
      FacultativeTripHolder facultativeTripHolder) {
    instance.facultativeTripHolder = facultativeTripHolder;
  }

  /**
   * Public and static, so code elsewhere can set this one field without building an injector.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.preferences")
  public static void injectPreferences(PaymentActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(PaymentActivity instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  /**
   * The six assignments in this class are independent, so their order inside injectMembers has no
   * effect on the result.
   */
  @InjectedFieldSignature("pl.valraren.app.ui.payment.PaymentActivity.cancelCheckoutReminderUseCase")
  public static void injectCancelCheckoutReminderUseCase(PaymentActivity instance,
      CancelCheckoutReminderUseCase cancelCheckoutReminderUseCase) {
    instance.cancelCheckoutReminderUseCase = cancelCheckoutReminderUseCase;
  }
}

/*
 * Fills the injectable fields of a PaymentDataFragment from six providers. injectMembers first
 * sets the three fields inherited from the base fragment through BaseFragment_MembersInjector,
 * then sets the fragment's own extra-data provider, extra-data mapper and contact API through the
 * static inject methods below. Every provider is asked for a value once per injectMembers call, so
 * an unscoped dependency yields a new object for each injected fragment. The static methods assign
 * the fields directly, which requires those fields to be reachable from this package.
 */
package pl.valraren.app.ui.paymentdata;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataMapper;
import pl.valraren.app.ui.paymentdata.extradata.ExtraDataProvider;
import pl.valraren.library.repositories.data.api.ContactApi;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDataFragment_MembersInjector implements MembersInjector<PaymentDataFragment> {
  // The first three providers feed base-fragment fields; the last three feed fields declared on
  // PaymentDataFragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<ExtraDataProvider> extraDataProvider;

  private final Provider<ExtraDataMapper> extraDataMapperProvider;

  private final Provider<ContactApi> contactApiProvider;

  public PaymentDataFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExtraDataProvider> extraDataProvider,
      Provider<ExtraDataMapper> extraDataMapperProvider,
      Provider<ContactApi> contactApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.extraDataProvider = extraDataProvider;
    this.extraDataMapperProvider = extraDataMapperProvider;
    this.contactApiProvider = contactApiProvider;
  }

  // Returns the injector typed as MembersInjector so callers depend only on the interface.
  public static MembersInjector<PaymentDataFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ExtraDataProvider> extraDataProvider,
      Provider<ExtraDataMapper> extraDataMapperProvider,
      Provider<ContactApi> contactApiProvider) {
    return new PaymentDataFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, extraDataProvider, extraDataMapperProvider, contactApiProvider);
  }

  // Fields are assigned one after another with no rollback, so if a provider throws, the fields
  // set before it stay set and the later ones stay untouched.
  @Override
  public void injectMembers(PaymentDataFragment instance) {
    // Base-class fields go in first, so they are already present when the subclass fields are set.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectExtraDataProvider(instance, extraDataProvider.get());
    injectExtraDataMapper(instance, extraDataMapperProvider.get());
    injectContactApi(instance, contactApiProvider.get());
  }

  // The annotation names the target field; the method only assigns and performs no null check, so
  // a null argument leaves the field null.
  @InjectedFieldSignature("pl.valraren.app.ui.paymentdata.PaymentDataFragment.extraDataProvider")
  public static void injectExtraDataProvider(PaymentDataFragment instance,
      ExtraDataProvider extraDataProvider) {
    instance.extraDataProvider = extraDataProvider;
  }

  @InjectedFieldSignature("pl.valraren.app.ui.paymentdata.PaymentDataFragment.extraDataMapper")
  public static void injectExtraDataMapper(PaymentDataFragment instance,
      ExtraDataMapper extraDataMapper) {
    instance.extraDataMapper = extraDataMapper;
  }

  @InjectedFieldSignature("pl.valraren.app.ui.paymentdata.PaymentDataFragment.contactApi")
  public static void injectContactApi(PaymentDataFragment instance, ContactApi contactApi) {
    instance.contactApi = contactApi;
  }
}

/*
 * Fills a PdfWebViewActivity's injected fields from eight providers in a fixed order: four
 * BaseActivity fields through BaseActivity_MembersInjector, two WebViewActivity fields through
 * WebViewActivityMembersInjector's static setters, then this class's own preferences and myTuiApi.
 * create() and the constructor take the providers in the same order and only store them. Values
 * are fetched with get() on each injectMembers call, so whether an instance is new or shared
 * depends on how each provider is bound.
 */
package com.syveza.tui.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseActivity_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.repositories.NetworkStateRepository;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.environment.Environment;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase;

@QualifierMetadata
@DaggerGenerated
public final class PdfWebViewActivityMembersInjector implements MembersInjector<PdfWebViewActivity> {
  /**
   * The eight provider fields follow the constructor's argument order, and injectMembers reads
   * each of them once per call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SecurityOptions> securityOptionsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  public PdfWebViewActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Environment> environmentProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.securityOptionsProvider = securityOptionsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.environmentProvider = environmentProvider;
    this.getBasicAuthHeaderUseCaseProvider = getBasicAuthHeaderUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  /**
   * Each of the eight arguments has a different type, so passing them in the wrong order fails to
   * compile instead of binding the wrong value.
   */
  public static MembersInjector<PdfWebViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Environment> environmentProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider,
      Provider<Preferences> preferencesProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new PdfWebViewActivityMembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, securityOptionsProvider, networkChangeReceiverProvider, environmentProvider, getBasicAuthHeaderUseCaseProvider, preferencesProvider, myTuiSecuredApiProvider);
  }

  @Override
  public void injectMembers(PdfWebViewActivity instance) {
    // Superclass fields go first, then WebViewActivity's, then this class's own. The
    // SecurityOptions value is stored through injectSettings.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, securityOptionsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // These setters take a WebViewActivity, so passing a PdfWebViewActivity relies on it being a
    // subclass of WebViewActivity.
    WebViewActivityMembersInjector.injectEnvironment(instance, environmentProvider.get());
    WebViewActivityMembersInjector.injectGetBasicAuthHeaderUseCase(instance, getBasicAuthHeaderUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiApi(instance, myTuiSecuredApiProvider.get());
  }

  /**
   * Public and static so any injector can set the field without an instance of this class; the
   * field is assigned directly, so it must not be private.
   */
  @InjectedFieldSignature("com.syveza.tui.activity.PdfWebViewActivity.preferences")
  public static void injectPreferences(PdfWebViewActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Stores the MyTuiSecuredApi value in the field named myTuiApi, the field the annotation
   * records.
   */
  @InjectedFieldSignature("com.syveza.tui.activity.PdfWebViewActivity.myTuiApi")
  public static void injectMyTuiApi(PdfWebViewActivity instance, MyTuiSecuredApi myTuiApi) {
    instance.myTuiApi = myTuiApi;
  }
}

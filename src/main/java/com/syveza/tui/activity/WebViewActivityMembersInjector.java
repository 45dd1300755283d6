/*
 * Fills a WebViewActivity's injected fields from six providers: four inherited BaseActivity fields
 * through BaseActivity_MembersInjector, then environment and getBasicAuthHeaderUseCase through
 * this class's own static setters. Those two setters are public, and
 * PdfWebViewActivityMembersInjector also calls them for the same fields of its activity. create()
 * only wraps the constructor, which just stores the providers.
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
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkStateRepository> networkStateRepositoryProvider;

  private final Provider<SecurityOptions> securityOptionsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider;

  /**
   * The argument order matches create() and the field list, and each type appears once, so a
   * swapped argument is a compile error.
   */
  public WebViewActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Environment> environmentProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.securityOptionsProvider = securityOptionsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.environmentProvider = environmentProvider;
    this.getBasicAuthHeaderUseCaseProvider = getBasicAuthHeaderUseCaseProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkStateRepository> networkStateRepositoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Environment> environmentProvider,
      Provider<GetBasicAuthHeaderUseCase> getBasicAuthHeaderUseCaseProvider) {
    return new WebViewActivityMembersInjector(viewModelFactoryProvider, networkStateRepositoryProvider, securityOptionsProvider, networkChangeReceiverProvider, environmentProvider, getBasicAuthHeaderUseCaseProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base fields are set before WebViewActivity's own, the same order
    // PdfWebViewActivityMembersInjector follows before it adds its own two fields.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateRepository(instance, networkStateRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, securityOptionsProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // get() runs here at injection time, so each injectMembers call may receive a new or a shared
    // instance, depending on how the provider is bound.
    injectEnvironment(instance, environmentProvider.get());
    injectGetBasicAuthHeaderUseCase(instance, getBasicAuthHeaderUseCaseProvider.get());
  }

  /**
   * Public and static so subclass injectors can reuse it; it assigns the field directly, so the
   * field must stay non-private.
   */
  @InjectedFieldSignature("com.syveza.tui.activity.WebViewActivity.environment")
  public static void injectEnvironment(WebViewActivity instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * Works the same way as injectEnvironment, for the basic auth header use case field.
   */
  @InjectedFieldSignature("com.syveza.tui.activity.WebViewActivity.getBasicAuthHeaderUseCase")
  public static void injectGetBasicAuthHeaderUseCase(WebViewActivity instance,
      GetBasicAuthHeaderUseCase getBasicAuthHeaderUseCase) {
    instance.getBasicAuthHeaderUseCase = getBasicAuthHeaderUseCase;
  }
}

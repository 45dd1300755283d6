/*
 * Members injector built from five providers: create and the constructor only store them, and
 * injectMembers pulls one value from each and writes it into the fragment. Inherited fields go
 * through BaseFragment_MembersInjector's static helpers, and the fragment's own two fields go
 * through the static methods here.
 */
package com.syveza.tui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

/**
 * Fills the fields of DocumentPreviewFragment, base fields first, then preferences and the secured
 * API.
 */
@QualifierMetadata
@DaggerGenerated
public final class DocumentPreviewFragment_MembersInjector implements MembersInjector<DocumentPreviewFragment> {
  /**
   * Providers, not values: each get() runs on every injectMembers call, so whether instances are
   * shared depends on how the binding is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> settingsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DocumentPreviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.preferencesProvider = preferencesProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<DocumentPreviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SecurityOptions> settingsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new DocumentPreviewFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, networkChangeReceiverProvider, preferencesProvider, myTuiSecuredApiProvider);
  }

  /**
   * Static, so it needs no injector instance, and it sets only this one field.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.DocumentPreviewFragment.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(DocumentPreviewFragment instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    // Direct field write, so the field must remain accessible from this package.
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  @InjectedFieldSignature("com.syveza.tui.fragment.DocumentPreviewFragment.preferences")
  public static void injectPreferences(DocumentPreviewFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * If a provider throws, fields written before it stay set and later ones stay unset.
   */
  @Override
  public void injectMembers(DocumentPreviewFragment instance) {
    // The view-model factory, settings and network receiver belong to BaseFragment and are set
    // through its injector's helpers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // The fragment's own fields come last, so BaseFragment's fields are already set when these are
    // written.
    injectPreferences(instance, preferencesProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
  }
}

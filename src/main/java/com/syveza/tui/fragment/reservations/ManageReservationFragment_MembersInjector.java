/*
 * Dagger members injector for ManageReservationFragment that keeps one provider per injected field
 * and, in injectMembers, calls get on each and assigns the result. Three of the fields belong to
 * the base fragment and are set through BaseFragment_MembersInjector helpers, after which the
 * fragment's own myTuiSecuredApi field is set through the static setter here.
 */
package com.syveza.tui.fragment.reservations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.app.base.BaseFragment_MembersInjector;
import pl.valraren.app.receiver.NetworkChangeReceiver;
import pl.valraren.app.security.SecurityOptions;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;

/**
 * Sets the injected fields of ManageReservationFragment: three from the base fragment and one of
 * its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class ManageReservationFragment_MembersInjector implements MembersInjector<ManageReservationFragment> {
  /**
   * Providers are stored unresolved, so values are obtained only when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SecurityOptions> securityOptionsProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  public ManageReservationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.securityOptionsProvider = securityOptionsProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ManageReservationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SecurityOptions> securityOptionsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<MyTuiSecuredApi> myTuiSecuredApiProvider) {
    return new ManageReservationFragment_MembersInjector(viewModelFactoryProvider, securityOptionsProvider, networkChangeReceiverProvider, myTuiSecuredApiProvider);
  }

  /**
   * Static so the field can be set without an injector instance; the annotation records the fully
   * qualified field it writes.
   */
  @InjectedFieldSignature("com.syveza.tui.fragment.reservations.ManageReservationFragment.myTuiSecuredApi")
  public static void injectMyTuiSecuredApi(ManageReservationFragment instance,
      MyTuiSecuredApi myTuiSecuredApi) {
    // Direct assignment requires the field to be non-private.
    instance.myTuiSecuredApi = myTuiSecuredApi;
  }

  @Override
  public void injectMembers(ManageReservationFragment instance) {
    // Base-class fields are assigned first and the subclass field last, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectSettings(instance, securityOptionsProvider.get());
    BaseFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectMyTuiSecuredApi(instance, myTuiSecuredApiProvider.get());
  }
}

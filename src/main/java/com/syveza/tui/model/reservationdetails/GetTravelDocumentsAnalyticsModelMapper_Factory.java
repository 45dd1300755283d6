/*
 * Dagger factory that builds GetTravelDocumentsAnalyticsModelMapper, taking the Md5Encryptor from
 * an injected Provider.
 */
package com.syveza.tui.model.reservationdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.encryptor.Md5Encryptor;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTravelDocumentsAnalyticsModelMapper_Factory implements Factory<GetTravelDocumentsAnalyticsModelMapper> {
  private final Provider<Md5Encryptor> md5EncryptorProvider;

  public GetTravelDocumentsAnalyticsModelMapper_Factory(Provider<Md5Encryptor> md5EncryptorProvider) {
    this.md5EncryptorProvider = md5EncryptorProvider;
  }

  @Override
  public GetTravelDocumentsAnalyticsModelMapper get() {
    // Each call gets an encryptor from the provider and builds a new mapper, so whether the
    // encryptor is shared depends on the provider's scope.
    return newInstance(md5EncryptorProvider.get());
  }

  public static GetTravelDocumentsAnalyticsModelMapper_Factory create(
      Provider<Md5Encryptor> md5EncryptorProvider) {
    return new GetTravelDocumentsAnalyticsModelMapper_Factory(md5EncryptorProvider);
  }

  /**
   * Builds the mapper from an encryptor the caller supplies, without going through the provider.
   */
  public static GetTravelDocumentsAnalyticsModelMapper newInstance(Md5Encryptor md5Encryptor) {
    return new GetTravelDocumentsAnalyticsModelMapper(md5Encryptor);
  }
}

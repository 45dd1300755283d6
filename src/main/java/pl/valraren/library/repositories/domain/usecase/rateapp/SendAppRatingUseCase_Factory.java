/*
 * Supplies SendAppRatingUseCase objects, each built around the ContactRepository that the stored
 * provider returns when get() is called.
 */
package pl.valraren.library.repositories.domain.usecase.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.ContactRepository;

/**
 * Unlike the other factories here, the scope metadata names FeatureScope, yet this class itself
 * keeps no instance and builds a new use case on every get().
 */
@ScopeMetadata("pl.valraren.library.di.feature.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class SendAppRatingUseCase_Factory implements Factory<SendAppRatingUseCase> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  public SendAppRatingUseCase_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public SendAppRatingUseCase get() {
    return newInstance(contactRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is stored but not called until get().
   */
  public static SendAppRatingUseCase_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new SendAppRatingUseCase_Factory(contactRepositoryProvider);
  }

  public static SendAppRatingUseCase newInstance(ContactRepository contactRepository) {
    return new SendAppRatingUseCase(contactRepository);
  }
}

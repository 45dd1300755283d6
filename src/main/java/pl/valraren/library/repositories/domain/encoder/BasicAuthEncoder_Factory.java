/*
 * Builds BasicAuthEncoder objects for Dagger's Factory interface from two providers, one for
 * Environment and one for Base64Encryptor. The static create wraps the providers in a factory. get
 * resolves both providers and hands the results to newInstance. newInstance calls the constructor
 * directly, so any change to that constructor's parameters must be mirrored here.
 */
package pl.valraren.library.repositories.domain.encoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.encryptor.Base64Encryptor;
import pl.valraren.library.environment.Environment;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BasicAuthEncoder_Factory implements Factory<BasicAuthEncoder> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Base64Encryptor> encryptorProvider;

  public BasicAuthEncoder_Factory(Provider<Environment> environmentProvider,
      Provider<Base64Encryptor> encryptorProvider) {
    this.environmentProvider = environmentProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public BasicAuthEncoder get() {
    // Java evaluates arguments left to right, so the Environment provider is asked before the
    // encryptor provider, and each call builds a new BasicAuthEncoder.
    return newInstance(environmentProvider.get(), encryptorProvider.get());
  }

  public static BasicAuthEncoder_Factory create(Provider<Environment> environmentProvider,
      Provider<Base64Encryptor> encryptorProvider) {
    return new BasicAuthEncoder_Factory(environmentProvider, encryptorProvider);
  }

  public static BasicAuthEncoder newInstance(Environment environment, Base64Encryptor encryptor) {
    return new BasicAuthEncoder(environment, encryptor);
  }
}

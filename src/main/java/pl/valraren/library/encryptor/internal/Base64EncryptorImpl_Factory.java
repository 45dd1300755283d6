/*
 * Factory that builds Base64EncryptorImpl, which needs no dependencies. get returns a new
 * encryptor on each call, while the factory itself is one shared instance.
 */
package pl.valraren.library.encryptor.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64EncryptorImpl_Factory implements Factory<Base64EncryptorImpl> {
  @Override
  public Base64EncryptorImpl get() {
    return newInstance();
  }

  public static Base64EncryptorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64EncryptorImpl newInstance() {
    return new Base64EncryptorImpl();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads it, through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final Base64EncryptorImpl_Factory INSTANCE = new Base64EncryptorImpl_Factory();
  }
}

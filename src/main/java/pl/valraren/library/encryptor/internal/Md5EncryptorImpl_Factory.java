/*
 * Factory that builds Md5EncryptorImpl, which needs no dependencies. get returns a new hasher on
 * each call, while the factory is one shared instance.
 */
package pl.valraren.library.encryptor.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Md5EncryptorImpl_Factory implements Factory<Md5EncryptorImpl> {
  @Override
  public Md5EncryptorImpl get() {
    return newInstance();
  }

  public static Md5EncryptorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Md5EncryptorImpl newInstance() {
    return new Md5EncryptorImpl();
  }

  /**
   * The holder class creates that shared factory only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final Md5EncryptorImpl_Factory INSTANCE = new Md5EncryptorImpl_Factory();
  }
}

/*
 * Dagger factory that builds a FacebookCallbackImpl from a FacebookCallbackManagerProvider. create
 * stores the provider, and get resolves it and passes it through newInstance to the constructor.
 */
package pl.valraren.facebookauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get itself keeps no instance and builds a
 * new object on each call, so having a single instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class FacebookCallbackImpl_Factory implements Factory<FacebookCallbackImpl> {
  private final Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider;

  public FacebookCallbackImpl_Factory(
      Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider) {
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
  }

  @Override
  public FacebookCallbackImpl get() {
    return newInstance(facebookCallbackManagerProvider.get());
  }

  public static FacebookCallbackImpl_Factory create(
      Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider) {
    return new FacebookCallbackImpl_Factory(facebookCallbackManagerProvider);
  }

  public static FacebookCallbackImpl newInstance(
      FacebookCallbackManagerProvider facebookCallbackManagerProvider) {
    return new FacebookCallbackImpl(facebookCallbackManagerProvider);
  }
}

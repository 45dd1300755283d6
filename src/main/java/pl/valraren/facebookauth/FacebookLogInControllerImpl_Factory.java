/*
 * Dagger factory that builds a FacebookLogInControllerImpl from a FacebookCallbackManagerProvider,
 * the same dependency that FacebookCallbackImpl_Factory takes. Each get resolves the provider and
 * hands it to newInstance, which runs the constructor.
 */
package pl.valraren.facebookauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears here only as metadata, and this class caches nothing, so keeping one
 * controller has to be done outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class FacebookLogInControllerImpl_Factory implements Factory<FacebookLogInControllerImpl> {
  private final Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider;

  public FacebookLogInControllerImpl_Factory(
      Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider) {
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
  }

  @Override
  public FacebookLogInControllerImpl get() {
    return newInstance(facebookCallbackManagerProvider.get());
  }

  public static FacebookLogInControllerImpl_Factory create(
      Provider<FacebookCallbackManagerProvider> facebookCallbackManagerProvider) {
    return new FacebookLogInControllerImpl_Factory(facebookCallbackManagerProvider);
  }

  public static FacebookLogInControllerImpl newInstance(
      FacebookCallbackManagerProvider facebookCallbackManagerProvider) {
    return new FacebookLogInControllerImpl(facebookCallbackManagerProvider);
  }
}

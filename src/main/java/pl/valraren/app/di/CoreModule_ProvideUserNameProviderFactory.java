/*
 * Supplies a UserNameProvider by passing a UserRepository, taken from the injected provider, to
 * CoreModule.INSTANCE.provideUserNameProvider. Each get() resolves the repository and calls the
 * module method again, and the class keeps no instance of its own even though its metadata records
 * the Singleton scope.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.networking.UserNameProvider;
import pl.valraren.library.repositories.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideUserNameProviderFactory implements Factory<UserNameProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CoreModule_ProvideUserNameProviderFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserNameProvider get() {
    return provideUserNameProvider(userRepositoryProvider.get());
  }

  public static CoreModule_ProvideUserNameProviderFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CoreModule_ProvideUserNameProviderFactory(userRepositoryProvider);
  }

  public static UserNameProvider provideUserNameProvider(UserRepository userRepository) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUserNameProvider(userRepository));
  }
}

/*
 * Supplies GetChatBeforeStartUrlUseCase objects that combine the Environment with another use
 * case, GetReservationTokenUseCase. get() resolves the two providers in that order and passes both
 * to newInstance. Because the token use case arrives through a provider, this use case depends on
 * another use case rather than on a repository.
 */
package pl.valraren.library.repositories.domain.usecase.reservation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.environment.Environment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChatBeforeStartUrlUseCase_Factory implements Factory<GetChatBeforeStartUrlUseCase> {
  private final Provider<Environment> environmentProvider;

  /**
   * A provider of a use case rather than a repository; each get() asks it for the
   * GetReservationTokenUseCase to inject.
   */
  private final Provider<GetReservationTokenUseCase> getReservationTokenUseCaseProvider;

  public GetChatBeforeStartUrlUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<GetReservationTokenUseCase> getReservationTokenUseCaseProvider) {
    this.environmentProvider = environmentProvider;
    this.getReservationTokenUseCaseProvider = getReservationTokenUseCaseProvider;
  }

  @Override
  public GetChatBeforeStartUrlUseCase get() {
    return newInstance(environmentProvider.get(), getReservationTokenUseCaseProvider.get());
  }

  public static GetChatBeforeStartUrlUseCase_Factory create(
      Provider<Environment> environmentProvider,
      Provider<GetReservationTokenUseCase> getReservationTokenUseCaseProvider) {
    // Only wraps the two providers; neither is called until get().
    return new GetChatBeforeStartUrlUseCase_Factory(environmentProvider, getReservationTokenUseCaseProvider);
  }

  public static GetChatBeforeStartUrlUseCase newInstance(Environment environment,
      GetReservationTokenUseCase getReservationTokenUseCase) {
    return new GetChatBeforeStartUrlUseCase(environment, getReservationTokenUseCase);
  }
}

/*
 * Builds ParticipantChangesViewModel instances from three providers. get() resolves a repository,
 * a logout use case and a session change flow, then passes them to newInstance, which calls the
 * view model constructor directly. create is a static shorthand for the constructor, so callers
 * can wire the factory without naming it.
 */
package com.syveza.tui.fragment.reservations.changeparticipants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import pl.valraren.app.ui.mytui.MyTuiRepository;
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeParticipantsViewModelFactory implements Factory<ParticipantChangesViewModel> {
  /**
   * The repository is parameterised with kotlin Unit and is passed straight through to the view
   * model unchanged.
   */
  private final Provider<MyTuiRepository<Unit>> repositoryProvider;

  private final Provider<PerformLogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionChangeFlow> flowProvider;

  public ChangeParticipantsViewModelFactory(Provider<MyTuiRepository<Unit>> repositoryProvider,
      Provider<PerformLogoutUseCase> logoutUseCaseProvider,
      Provider<SessionChangeFlow> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.flowProvider = flowProvider;
  }

  public static ChangeParticipantsViewModelFactory create(
      Provider<MyTuiRepository<Unit>> repositoryProvider,
      Provider<PerformLogoutUseCase> logoutUseCaseProvider,
      Provider<SessionChangeFlow> flowProvider) {
    return new ChangeParticipantsViewModelFactory(repositoryProvider, logoutUseCaseProvider, flowProvider);
  }

  /**
   * Lets callers build the view model when the three dependencies are already resolved; the
   * argument order must match the ParticipantChangesViewModel constructor.
   */
  public static ParticipantChangesViewModel newInstance(MyTuiRepository<Unit> repository,
      PerformLogoutUseCase logoutUseCase, SessionChangeFlow flow) {
    return new ParticipantChangesViewModel(repository, logoutUseCase, flow);
  }

  @Override
  public ParticipantChangesViewModel get() {
    // Each call resolves all three providers again and constructs a new view model, so two calls
    // never return the same instance; whether the dependencies are shared depends on the
    // providers.
    return newInstance(repositoryProvider.get(), logoutUseCaseProvider.get(), flowProvider.get());
  }
}

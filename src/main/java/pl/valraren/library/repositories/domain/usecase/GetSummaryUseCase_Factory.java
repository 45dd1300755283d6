/*
 * Builds GetSummaryUseCase objects for Dagger from providers of CheckoutRepository and
 * RxSchedulers. The factory keeps only the two providers, which its constructor sets once. get
 * resolves them each time it runs, so a summary use case receives whatever the providers return at
 * that moment.
 */
package pl.valraren.library.repositories.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.CheckoutRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetSummaryUseCase_Factory implements Factory<GetSummaryUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GetSummaryUseCase_Factory(Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSummaryUseCase get() {
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static GetSummaryUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new GetSummaryUseCase_Factory(repositoryProvider, schedulersProvider);
  }

  /**
   * Calls the constructor directly with the repository and then the schedulers, so this must stay
   * in step with that constructor's parameter list.
   */
  public static GetSummaryUseCase newInstance(CheckoutRepository repository, RxSchedulers schedulers) {
    return new GetSummaryUseCase(repository, schedulers);
  }
}

/*
 * Builds ConfirmBaggageUseCase instances for Dagger. Each get() call pulls an RxSchedulers and a
 * NewMyTuiRepository from their providers and passes them to the constructor through newInstance.
 * create() only wraps the two providers in a new factory. newInstance() also lets callers build
 * the use case directly from dependencies they already hold, with no providers involved.
 */
package pl.valraren.app.ui.baggage.special.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.NewMyTuiRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmBaggageUseCase_Factory implements Factory<ConfirmBaggageUseCase> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<NewMyTuiRepository> myTuiRepositoryProvider;

  public ConfirmBaggageUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> myTuiRepositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.myTuiRepositoryProvider = myTuiRepositoryProvider;
  }

  @Override
  public ConfirmBaggageUseCase get() {
    // Each call builds a new use case and queries both providers again, so whether the schedulers
    // or repository are shared depends on how those providers were bound.
    return newInstance(rxSchedulersProvider.get(), myTuiRepositoryProvider.get());
  }

  public static ConfirmBaggageUseCase_Factory create(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> myTuiRepositoryProvider) {
    return new ConfirmBaggageUseCase_Factory(rxSchedulersProvider, myTuiRepositoryProvider);
  }

  public static ConfirmBaggageUseCase newInstance(RxSchedulers rxSchedulers,
      NewMyTuiRepository myTuiRepository) {
    return new ConfirmBaggageUseCase(rxSchedulers, myTuiRepository);
  }
}

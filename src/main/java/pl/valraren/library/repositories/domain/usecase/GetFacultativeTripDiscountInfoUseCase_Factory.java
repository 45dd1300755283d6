/*
 * Creates GetFacultativeTripDiscountInfoUseCase objects for Dagger from providers of RxSchedulers
 * and NewMyTuiRepository. Unlike the checkout factories beside it, this one puts the schedulers
 * first in every signature, matching the use case constructor. create, the constructor and
 * newInstance all keep that order, and get resolves the providers in that order before delegating.
 */
package pl.valraren.library.repositories.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.core.rx.RxSchedulers;
import pl.valraren.library.repositories.NewMyTuiRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetFacultativeTripDiscountInfoUseCase_Factory implements Factory<GetFacultativeTripDiscountInfoUseCase> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<NewMyTuiRepository> repositoryProvider;

  public GetFacultativeTripDiscountInfoUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> repositoryProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFacultativeTripDiscountInfoUseCase get() {
    // The schedulers provider is queried before the repository provider because Java evaluates
    // arguments left to right.
    return newInstance(rxSchedulersProvider.get(), repositoryProvider.get());
  }

  public static GetFacultativeTripDiscountInfoUseCase_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<NewMyTuiRepository> repositoryProvider) {
    return new GetFacultativeTripDiscountInfoUseCase_Factory(rxSchedulersProvider, repositoryProvider);
  }

  public static GetFacultativeTripDiscountInfoUseCase newInstance(RxSchedulers rxSchedulers,
      NewMyTuiRepository repository) {
    return new GetFacultativeTripDiscountInfoUseCase(rxSchedulers, repository);
  }
}

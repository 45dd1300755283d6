/*
 * Supplies LegacyGetMyTuiInformationUseCase instances to Dagger from providers of RxSchedulers and
 * of a MyTuiRepository typed with Kotlin's Unit. create stores both providers. get resolves them
 * in constructor order and passes them to newInstance, which calls the constructor, so each get
 * yields a new use case.
 */
package pl.valraren.app.ui.mytui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import pl.valraren.app.core.rx.RxSchedulers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacyGetMyTuiInformationUseCase_Factory implements Factory<LegacyGetMyTuiInformationUseCase> {
  private final Provider<RxSchedulers> schedulersProvider;

  // The repository's type parameter is fixed to Unit here. This factory therefore needs a
  // MyTuiRepository<Unit> binding, while MyTuiRepository_Factory stays generic in T.
  private final Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider;

  public LegacyGetMyTuiInformationUseCase_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.myTuiRepositoryProvider = myTuiRepositoryProvider;
  }

  @Override
  public LegacyGetMyTuiInformationUseCase get() {
    return newInstance(schedulersProvider.get(), myTuiRepositoryProvider.get());
  }

  public static LegacyGetMyTuiInformationUseCase_Factory create(
      Provider<RxSchedulers> schedulersProvider,
      Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider) {
    return new LegacyGetMyTuiInformationUseCase_Factory(schedulersProvider, myTuiRepositoryProvider);
  }

  public static LegacyGetMyTuiInformationUseCase newInstance(RxSchedulers schedulers,
      MyTuiRepository<Unit> myTuiRepository) {
    return new LegacyGetMyTuiInformationUseCase(schedulers, myTuiRepository);
  }
}

/*
 * Supplies ReservationDocumentsViewModel objects whose only dependency is a MyTuiRepository
 * parameterised with kotlin Unit. The constructor stores the provider, and get() resolves it and
 * forwards the result through newInstance(), which builds a fresh view model on every call.
 */
package pl.valraren.app.ui.reservationdetails.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import pl.valraren.app.ui.mytui.MyTuiRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReservationDocumentsViewModel_Factory implements Factory<ReservationDocumentsViewModel> {
  /**
   * The type argument is part of the binding key, so only the repository bound as
   * MyTuiRepository<Unit> is resolved here, not other parameterisations.
   */
  private final Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider;

  public ReservationDocumentsViewModel_Factory(
      Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider) {
    this.myTuiRepositoryProvider = myTuiRepositoryProvider;
  }

  @Override
  public ReservationDocumentsViewModel get() {
    return newInstance(myTuiRepositoryProvider.get());
  }

  public static ReservationDocumentsViewModel_Factory create(
      Provider<MyTuiRepository<Unit>> myTuiRepositoryProvider) {
    return new ReservationDocumentsViewModel_Factory(myTuiRepositoryProvider);
  }

  public static ReservationDocumentsViewModel newInstance(
      MyTuiRepository<Unit> myTuiRepository) {
    return new ReservationDocumentsViewModel(myTuiRepository);
  }
}

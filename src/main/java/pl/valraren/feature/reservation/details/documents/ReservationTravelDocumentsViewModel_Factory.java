/*
 * Supplies ReservationTravelDocumentsViewModel to Dagger. It holds a Provider for each of the view
 * model's eight constructor dependencies: the MVI configuration, file and PDF helpers, two mappers
 * and three travel-document use cases. Nothing is resolved until get(), which fetches every
 * dependency and passes them in constructor order to newInstance. No scope is recorded, so each
 * get() builds a fresh view model with its own freshly resolved arguments. The argument order in
 * get(), create and newInstance has to follow the view model constructor exactly.
 */
package pl.valraren.feature.reservation.details.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.core.platform.file.FileUriExtractor;
import pl.valraren.core.platform.intent.PdfIntent;
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper;
import pl.valraren.library.repositories.domain.usecase.reservation.documents.FetchReservationTravelDocumentsUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.documents.GetReservationTravelDocumentInputStreamUseCase;
import pl.valraren.library.repositories.domain.usecase.reservation.documents.SaveReservationTravelDocumentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationTravelDocumentsViewModel_Factory implements Factory<ReservationTravelDocumentsViewModel> {
  // The providers are stored as they are given. Building this factory therefore never creates any
  // use case, mapper or configuration object.
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<FileUriExtractor> fileUriExtractorProvider;

  private final Provider<PdfIntent> pdfIntentProvider;

  // If this provider is backed by the unscoped ReservationTravelDocumentsMapper_Factory, each view
  // model receives a mapper of its own rather than a shared one.
  private final Provider<ReservationTravelDocumentsMapper> reservationTravelDocumentsMapperProvider;

  private final Provider<FetchReservationTravelDocumentsUseCase> fetchReservationTravelDocumentsUseCaseProvider;

  private final Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider;

  private final Provider<GetReservationTravelDocumentInputStreamUseCase> getReservationTravelDocumentInputStreamUseCaseProvider;

  private final Provider<SaveReservationTravelDocumentUseCase> saveReservationTravelDocumentUseCaseProvider;

  // Every provider parameter has a distinct type. A mis-ordered argument therefore fails to
  // compile instead of silently injecting the wrong dependency.
  public ReservationTravelDocumentsViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<FileUriExtractor> fileUriExtractorProvider,
      Provider<PdfIntent> pdfIntentProvider,
      Provider<ReservationTravelDocumentsMapper> reservationTravelDocumentsMapperProvider,
      Provider<FetchReservationTravelDocumentsUseCase> fetchReservationTravelDocumentsUseCaseProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<GetReservationTravelDocumentInputStreamUseCase> getReservationTravelDocumentInputStreamUseCaseProvider,
      Provider<SaveReservationTravelDocumentUseCase> saveReservationTravelDocumentUseCaseProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.fileUriExtractorProvider = fileUriExtractorProvider;
    this.pdfIntentProvider = pdfIntentProvider;
    this.reservationTravelDocumentsMapperProvider = reservationTravelDocumentsMapperProvider;
    this.fetchReservationTravelDocumentsUseCaseProvider = fetchReservationTravelDocumentsUseCaseProvider;
    this.reservationOfflineMessageMapperProvider = reservationOfflineMessageMapperProvider;
    this.getReservationTravelDocumentInputStreamUseCaseProvider = getReservationTravelDocumentInputStreamUseCaseProvider;
    this.saveReservationTravelDocumentUseCaseProvider = saveReservationTravelDocumentUseCaseProvider;
  }

  @Override
  public ReservationTravelDocumentsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in
    // constructor-parameter order, each exactly once. If one provider throws, the later ones are
    // never queried and no view model is created.
    return newInstance(mviConfigProvider.get(), fileUriExtractorProvider.get(), pdfIntentProvider.get(), reservationTravelDocumentsMapperProvider.get(), fetchReservationTravelDocumentsUseCaseProvider.get(), reservationOfflineMessageMapperProvider.get(), getReservationTravelDocumentInputStreamUseCaseProvider.get(), saveReservationTravelDocumentUseCaseProvider.get());
  }

  // The static entry point the component uses while it is being assembled. It only stores the
  // eight providers, so it is cheap and has no side effects on the dependencies.
  public static ReservationTravelDocumentsViewModel_Factory create(
      Provider<MviConfig> mviConfigProvider, Provider<FileUriExtractor> fileUriExtractorProvider,
      Provider<PdfIntent> pdfIntentProvider,
      Provider<ReservationTravelDocumentsMapper> reservationTravelDocumentsMapperProvider,
      Provider<FetchReservationTravelDocumentsUseCase> fetchReservationTravelDocumentsUseCaseProvider,
      Provider<ReservationOfflineMessageMapper> reservationOfflineMessageMapperProvider,
      Provider<GetReservationTravelDocumentInputStreamUseCase> getReservationTravelDocumentInputStreamUseCaseProvider,
      Provider<SaveReservationTravelDocumentUseCase> saveReservationTravelDocumentUseCaseProvider) {
    return new ReservationTravelDocumentsViewModel_Factory(mviConfigProvider, fileUriExtractorProvider, pdfIntentProvider, reservationTravelDocumentsMapperProvider, fetchReservationTravelDocumentsUseCaseProvider, reservationOfflineMessageMapperProvider, getReservationTravelDocumentInputStreamUseCaseProvider, saveReservationTravelDocumentUseCaseProvider);
  }

  // Lets a caller that already holds concrete instances build the view model directly, bypassing
  // the providers. Its parameters are in the same order as the view model constructor.
  public static ReservationTravelDocumentsViewModel newInstance(MviConfig mviConfig,
      FileUriExtractor fileUriExtractor, PdfIntent pdfIntent,
      ReservationTravelDocumentsMapper reservationTravelDocumentsMapper,
      FetchReservationTravelDocumentsUseCase fetchReservationTravelDocumentsUseCase,
      ReservationOfflineMessageMapper reservationOfflineMessageMapper,
      GetReservationTravelDocumentInputStreamUseCase getReservationTravelDocumentInputStreamUseCase,
      SaveReservationTravelDocumentUseCase saveReservationTravelDocumentUseCase) {
    return new ReservationTravelDocumentsViewModel(mviConfig, fileUriExtractor, pdfIntent, reservationTravelDocumentsMapper, fetchReservationTravelDocumentsUseCase, reservationOfflineMessageMapper, getReservationTravelDocumentInputStreamUseCase, saveReservationTravelDocumentUseCase);
  }
}

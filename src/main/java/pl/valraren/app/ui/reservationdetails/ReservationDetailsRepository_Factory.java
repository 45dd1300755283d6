/*
 * Builds ReservationDetailsRepository objects from ten providers, one per constructor argument.
 * The constructor and create() only store the providers, so nothing is resolved when the factory
 * is made. get() asks every provider for a value, in constructor order, and hands the values to
 * newInstance(), which calls the repository constructor. newInstance() can also be called directly
 * with objects that are already built, with no providers involved. The factory keeps no repository
 * of its own, and the Singleton scope metadata records how the binding is scoped.
 */
package pl.valraren.app.ui.reservationdetails;

import android.content.Context;

import com.google.gson.Gson;
import com.syveza.tui.model.reservationdetails.GetTravelDocumentsAnalyticsModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.networking.UserNameProvider;
import pl.valraren.library.repositories.ReservationRepository;
import pl.valraren.library.repositories.data.api.MyTuiApi;
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi;
import pl.valraren.library.repositories.data.database.CacheDao;
import pl.valraren.library.repositories.data.database.UserDao;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "pl.valraren.library.di.qualifier.HotelImageFormat"})
@ScopeMetadata("javax.inject.Singleton")
public final class ReservationDetailsRepository_Factory implements Factory<ReservationDetailsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CacheDao> cacheDaoProvider;

  private final Provider<MyTuiApi> myTuiApiProvider;

  private final Provider<MyTuiSecuredApi> myTuiSecuredApiProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  // The type is a bare String, so only its qualifier tells it apart from other String bindings;
  // anyone building this factory by hand must pass the provider of the image-format value.
  private final Provider<String> imageFormatProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserNameProvider> currentUserProvider;

  private final Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider;

  // Only stores the providers and calls none of them, so each dependency is resolved later, every
  // time get() runs.
  public ReservationDetailsRepository_Factory(Provider<Context> contextProvider,
      Provider<UserDao> userDaoProvider, Provider<CacheDao> cacheDaoProvider,
      Provider<MyTuiApi> myTuiApiProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<String> imageFormatProvider, Provider<Gson> gsonProvider,
      Provider<UserNameProvider> currentUserProvider,
      Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider) {
    this.contextProvider = contextProvider;
    this.userDaoProvider = userDaoProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.myTuiApiProvider = myTuiApiProvider;
    this.myTuiSecuredApiProvider = myTuiSecuredApiProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.imageFormatProvider = imageFormatProvider;
    this.gsonProvider = gsonProvider;
    this.currentUserProvider = currentUserProvider;
    this.getTravelDocumentsAnalyticsModelMapperProvider = getTravelDocumentsAnalyticsModelMapperProvider;
  }

  @Override
  public ReservationDetailsRepository get() {
    // Each call queries all ten providers again and constructs a new repository; any provider
    // whose binding is unscoped may build a fresh object here too.
    return newInstance(contextProvider.get(), userDaoProvider.get(), cacheDaoProvider.get(), myTuiApiProvider.get(), myTuiSecuredApiProvider.get(), reservationRepositoryProvider.get(), imageFormatProvider.get(), gsonProvider.get(), currentUserProvider.get(), getTravelDocumentsAnalyticsModelMapperProvider.get());
  }

  // Static equivalent of the public constructor, taking the same providers in the same order.
  public static ReservationDetailsRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserDao> userDaoProvider, Provider<CacheDao> cacheDaoProvider,
      Provider<MyTuiApi> myTuiApiProvider, Provider<MyTuiSecuredApi> myTuiSecuredApiProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<String> imageFormatProvider, Provider<Gson> gsonProvider,
      Provider<UserNameProvider> currentUserProvider,
      Provider<GetTravelDocumentsAnalyticsModelMapper> getTravelDocumentsAnalyticsModelMapperProvider) {
    return new ReservationDetailsRepository_Factory(contextProvider, userDaoProvider, cacheDaoProvider, myTuiApiProvider, myTuiSecuredApiProvider, reservationRepositoryProvider, imageFormatProvider, gsonProvider, currentUserProvider, getTravelDocumentsAnalyticsModelMapperProvider);
  }

  // Forwards already resolved values straight to the repository constructor; get() relies on this
  // method, so the parameter order here must match that constructor exactly.
  public static ReservationDetailsRepository newInstance(Context context, UserDao userDao,
      CacheDao cacheDao, MyTuiApi myTuiApi, MyTuiSecuredApi myTuiSecuredApi,
      ReservationRepository reservationRepository, String imageFormat, Gson gson,
      UserNameProvider currentUser,
      GetTravelDocumentsAnalyticsModelMapper getTravelDocumentsAnalyticsModelMapper) {
    return new ReservationDetailsRepository(context, userDao, cacheDao, myTuiApi, myTuiSecuredApi, reservationRepository, imageFormat, gson, currentUser, getTravelDocumentsAnalyticsModelMapper);
  }
}

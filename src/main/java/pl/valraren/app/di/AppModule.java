package pl.valraren.app.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import pl.valraren.app.legacy.LegacyAirportSecurityTaxFormMapper;
import pl.valraren.app.logger.CrashLogger;
import pl.valraren.app.logger.LocalCrashLogger;
import pl.valraren.app.repositories.AppRepositoriesBridgeImpl;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity;
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge;
import pl.valraren.library.repositories.data.mapper.AirportSecurityTaxFormMapper;
import pl.valraren.library.repositories.domain.apprepositoriesbridge.AppRepositoriesBridge;
import timber.log.Timber;

/**
 * Binds what the feature and library modules ask for to the app's own classes.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AppModule {

  @Binds
  abstract CrashLogger bindCrashLogger(LocalCrashLogger impl);

  @Binds
  abstract AppRepositoriesBridge bindAppRepositoriesBridge(AppRepositoriesBridgeImpl impl);

  @Binds
  abstract AirportSecurityTaxFormMapper bindAirportSecurityTaxFormMapper(LegacyAirportSecurityTaxFormMapper impl);

  /**
   * The legacy reservation details screen opens the sections of a reservation the feature modules
   * link to.
   */
  @Binds
  abstract LegacyReservationDetailsBridge bindLegacyReservationDetailsBridge(LegacyReservationDetailsActivity impl);

  /**
   * The tree App plants: everything logged, errors included, goes to the log.
   */
  @Provides
  @Singleton
  static Timber.Tree provideExceptionTree() {
    return new Timber.DebugTree();
  }
}

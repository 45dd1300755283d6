/*
 * Binds AppViewModelFactory as the ViewModelProvider.Factory and fills a map from view model class
 * to view model that the factory can draw on. Each @Binds @IntoMap method adds one entry, keyed by
 * the class in its ViewModelKey, whose value comes from the parameter type's own binding. The map
 * is declared with @Multibinds, so it exists even with no entries. The module is installed in the
 * singleton component, so each entry's dependencies must be available there. Two entries with the
 * same key make Dagger fail the build.
 */
package pl.valraren.app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.syveza.tui.fragment.reservations.changeparticipants.ParticipantChangesViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;
import java.util.Map;
import pl.valraren.app.base.StatusListViewModel;
import pl.valraren.app.ui.addchooseseatupsell.CheckoutAddChooseSeatUpsellViewModel;
import pl.valraren.app.ui.addchooseseatupsell.MyTuiAddChooseSeatUpsellViewModel;
import pl.valraren.app.ui.baggage.special.SpecialBaggageViewModel;
import pl.valraren.app.ui.charterresultlist.CharterResultViewModel;
import pl.valraren.app.ui.destinationsearchpicker.CharterDestinationListViewModel;
import pl.valraren.app.ui.resultlist.CharterResultListViewModel;
import pl.valraren.app.ui.resultlist.FlightResultListViewModel;
import pl.valraren.app.ui.roomconfigurator.details.RoomConfiguratorViewModel;
import pl.valraren.app.ui.documents.confirmation.DocumentsConfirmationViewModel;
import pl.valraren.app.ui.documents.data.FillDocumentsDataViewModel;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsViewModel;
import pl.valraren.app.ui.guide.ReservationGuideViewModel;
import pl.valraren.app.ui.map.MapActivityViewModel;
import pl.valraren.app.ui.messages.list.MessagesListViewModel;
import pl.valraren.app.ui.messages.list.details.MessageDetailsViewModel;
import pl.valraren.app.ui.payment.PaymentViewModel;
import pl.valraren.app.ui.paymentdata.PaymentDataViewModel;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsViewModel;
import pl.valraren.app.ui.reservationdetails.chat.LegacyChatViewModel;
import pl.valraren.app.ui.reservationdetails.documents.ReservationDocumentsViewModel;
import pl.valraren.app.ui.reservationdetails.participants.MyTuiSelectPaymentMethodViewModel;
import pl.valraren.app.ui.reservationsummary.ReservationSummaryViewModel;
import pl.valraren.app.ui.seatpreview.CheckoutTempSeatPreviewViewModel;
import pl.valraren.app.ui.seatpreview.MyTuiTempSeatPreviewViewModel;
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellsViewModel;
import pl.valraren.app.ui.upsells.increaseflightclass.IncreaseFlightClassViewModel;
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsViewModel;
import pl.valraren.app.viewmodel.AppViewModelFactory;

/**
 * The view model factory of the legacy screens (BaseActivity, BaseFragment), over the view models
 * registered into the map: those the legacy screens ask it for.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ViewModelModule {

  /**
   * Every request for ViewModelProvider.Factory in the singleton graph receives
   * AppViewModelFactory, which must itself be injectable.
   */
  @Binds
  abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);

  /**
   * Declares the map even if every entry were removed, so injecting the map never fails for lack
   * of a contribution.
   */
  @Multibinds
  abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();

  /**
   * The key and the parameter are the same class, so a lookup for this class returns an instance
   * of it. Every entry below follows the same pattern.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CheckoutAddChooseSeatUpsellViewModel.class)
  abstract ViewModel bindCheckoutAddChooseSeatUpsellViewModel(CheckoutAddChooseSeatUpsellViewModel viewModel);

  /**
   * The checkout seat preview. Its MyTui counterpart is a separate class with its own entry
   * further down.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CheckoutTempSeatPreviewViewModel.class)
  abstract ViewModel bindCheckoutTempSeatPreviewViewModel(CheckoutTempSeatPreviewViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CharterResultViewModel.class)
  abstract ViewModel bindCharterResultViewModel(CharterResultViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CharterDestinationListViewModel.class)
  abstract ViewModel bindCharterDestinationListViewModel(CharterDestinationListViewModel viewModel);

  /**
   * This entry and the next both come from the resultlist package. They are distinct classes, so
   * their keys never clash.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CharterResultListViewModel.class)
  abstract ViewModel bindCharterResultListViewModel(CharterResultListViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FlightResultListViewModel.class)
  abstract ViewModel bindFlightResultListViewModel(FlightResultListViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(RoomConfiguratorViewModel.class)
  abstract ViewModel bindRoomConfiguratorViewModel(RoomConfiguratorViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CheckoutUpsellsViewModel.class)
  abstract ViewModel bindCheckoutUpsellsViewModel(CheckoutUpsellsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(IncreaseFlightClassViewModel.class)
  abstract ViewModel bindIncreaseFlightClassViewModel(IncreaseFlightClassViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(DocumentsConfirmationViewModel.class)
  abstract ViewModel bindDocumentsConfirmationViewModel(DocumentsConfirmationViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FacultativeTripDetailsViewModel.class)
  abstract ViewModel bindFacultativeTripDetailsViewModel(FacultativeTripDetailsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FillDocumentsDataViewModel.class)
  abstract ViewModel bindFillDocumentsDataViewModel(FillDocumentsDataViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(LegacyChatViewModel.class)
  abstract ViewModel bindLegacyChatViewModel(LegacyChatViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(LegacyReservationDetailsViewModel.class)
  abstract ViewModel bindLegacyReservationDetailsViewModel(LegacyReservationDetailsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MapActivityViewModel.class)
  abstract ViewModel bindMapActivityViewModel(MapActivityViewModel viewModel);

  /**
   * Named by full path rather than by an import; the key is the same class object either way.
   */
  @Binds
  @IntoMap
  @ViewModelKey(pl.valraren.app.ui.office.OfficeMapViewModel.class)
  abstract ViewModel bindOfficeMapViewModel(pl.valraren.app.ui.office.OfficeMapViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MessageDetailsViewModel.class)
  abstract ViewModel bindMessageDetailsViewModel(MessageDetailsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MessagesListViewModel.class)
  abstract ViewModel bindMessagesListViewModel(MessagesListViewModel viewModel);

  /**
   * The MyTui counterpart of the checkout seat-upsell entry. Both exist side by side because their
   * keys differ.
   */
  @Binds
  @IntoMap
  @ViewModelKey(MyTuiAddChooseSeatUpsellViewModel.class)
  abstract ViewModel bindMyTuiAddChooseSeatUpsellViewModel(MyTuiAddChooseSeatUpsellViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(MyTuiSelectPaymentMethodViewModel.class)
  abstract ViewModel bindMyTuiSelectPaymentMethodViewModel(MyTuiSelectPaymentMethodViewModel viewModel);

  /**
   * The MyTui counterpart of the checkout seat preview entry above.
   */
  @Binds
  @IntoMap
  @ViewModelKey(MyTuiTempSeatPreviewViewModel.class)
  abstract ViewModel bindMyTuiTempSeatPreviewViewModel(MyTuiTempSeatPreviewViewModel viewModel);

  /**
   * Keyed by a class from the com.syveza.tui package. The key only has to be a ViewModel subclass,
   * whatever its package.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ParticipantChangesViewModel.class)
  abstract ViewModel bindParticipantChangesViewModel(ParticipantChangesViewModel viewModel);

  /**
   * PaymentDataViewModel and PaymentViewModel are separate classes, so they get separate entries.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PaymentDataViewModel.class)
  abstract ViewModel bindPaymentDataViewModel(PaymentDataViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(PaymentViewModel.class)
  abstract ViewModel bindPaymentViewModel(PaymentViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ReservationDocumentsViewModel.class)
  abstract ViewModel bindReservationDocumentsViewModel(ReservationDocumentsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ReservationGuideViewModel.class)
  abstract ViewModel bindReservationGuideViewModel(ReservationGuideViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ReservationSummaryViewModel.class)
  abstract ViewModel bindReservationSummaryViewModel(ReservationSummaryViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(ReservationUpsellsViewModel.class)
  abstract ViewModel bindReservationUpsellsViewModel(ReservationUpsellsViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SpecialBaggageViewModel.class)
  abstract ViewModel bindSpecialBaggageViewModel(SpecialBaggageViewModel viewModel);

  /**
   * A view model from the base package is registered the same way as the screen view models.
   */
  @Binds
  @IntoMap
  @ViewModelKey(StatusListViewModel.class)
  abstract ViewModel bindStatusListViewModel(StatusListViewModel viewModel);

  /**
   * The hotels and trips offers-map view models share a package but are registered as two separate
   * keys.
   */
  @Binds
  @IntoMap
  @ViewModelKey(pl.valraren.app.ui.offersmap.viewmodel.HotelsOffersMapViewModel.class)
  abstract ViewModel bindHotelsOffersMapViewModel(pl.valraren.app.ui.offersmap.viewmodel.HotelsOffersMapViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(pl.valraren.app.ui.offersmap.viewmodel.TripsOffersMapViewModel.class)
  abstract ViewModel bindTripsOffersMapViewModel(pl.valraren.app.ui.offersmap.viewmodel.TripsOffersMapViewModel viewModel);

  /**
   * A new legacy view model is added to the map with one more method in this form.
   */
  @Binds
  @IntoMap
  @ViewModelKey(pl.valraren.app.ui.editsearch.EditSearchViewModel.class)
  abstract ViewModel bindEditSearchViewModel(pl.valraren.app.ui.editsearch.EditSearchViewModel viewModel);
}

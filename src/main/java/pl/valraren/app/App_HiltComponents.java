/*
 * Defines the application's dependency-injection graph as one Dagger root component, SingletonC,
 * and a tree of subcomponents below it. A child joins the tree when its parent lists that child's
 * builder module, which gives SingletonC → ActivityRetainedC → ActivityC → FragmentC →
 * ViewWithFragmentC. ViewModelC sits under ActivityRetainedC, ViewC under ActivityC, and FeatureC
 * and ServiceC directly under SingletonC. Bindings only flow downward, from parent to child. The
 * interfaces each class implements decide which injectors and entry points read from that level.
 * The builder modules at the end expose each child's builder under the generic type that its
 * parent's entry point returns.
 */
package pl.valraren.app;

import com.syveza.tui.activity.ActivityWithFragmentEntryPoint;
import com.syveza.tui.activity.ChangeParticipantsPayuActivityEntryPoint;
import com.syveza.tui.activity.FacultativeDetailsActivityEntryPoint;
import com.syveza.tui.activity.FullScreenImageGalleryActivityEntryPoint;
import com.syveza.tui.activity.PaymentResultActivityEntryPoint;
import com.syveza.tui.activity.PdfWebViewActivityEntryPoint;
import com.syveza.tui.activity.SessionTimeFragmentActivityEntryPoint;
import com.syveza.tui.activity.SimpleWebViewActivityEntryPoint;
import com.syveza.tui.activity.WebViewActivityEntryPoint;
import com.syveza.tui.fragment.CharterFlightInfoFragmentInjector;
import com.syveza.tui.fragment.ChooseSeatFragmentInjector;
import com.syveza.tui.fragment.DocumentPreviewFragmentInjector;
import com.syveza.tui.fragment.FacultativeDetailsFragmentInjector;
import com.syveza.tui.fragment.FragmentErrorHandler;
import com.syveza.tui.fragment.MyTuiPaymentInfoFragmentInjector;
import com.syveza.tui.fragment.OfficeContactFragmentInjector;
import com.syveza.tui.fragment.OrderLeadFailFragmentInjector;
import com.syveza.tui.fragment.OrderLeadSuccessFragmentInjector;
import com.syveza.tui.fragment.PayUFragmentEntryPoint;
import com.syveza.tui.fragment.ScrollableImageFragmentEntryPoint;
import com.syveza.tui.fragment.StaticSeatMapFragmentInjector;
import com.syveza.tui.fragment.reservations.ReservationChangeOwnerConfirmFragmentEntryPoint;
import com.syveza.tui.fragment.reservations.ReservationDocumentsFragmentEntryPoint;
import com.syveza.tui.fragment.reservations.ReservationHotelFragmentEntryPoint;
import com.syveza.tui.fragment.reservations.ReservationManageFragmentEntryPoint;
import com.syveza.tui.fragment.reservations.ReservationTripFragmentEntryPoint;
import com.syveza.tui.fragment.reservations.changeparticipants.ChangeParticipantsConfirmEntryPoint;
import com.syveza.tui.modals.FlightInfoEntryPoint;
import com.syveza.tui.modals.OrderCenterDialogEntryPoint;
import com.syveza.tui.modals.TextWithLinkDialogEntryPoint;
import com.syveza.tui.ui.reservationdetails.DetailsDocumentsActivityEntryPoint;
import com.syveza.tui.ui.reservationdetails.DetailsDocumentsFragmentEntryPoint;
import com.syveza.tui.ui.reservationdetails.ReservationInvoiceLinkEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import pl.quararo.market.main.MarketFragment_GeneratedInjector;
import pl.quararo.market.main.MarketViewModel_HiltModules;
import pl.quararo.market.selection.MarketSelectionFragment_GeneratedInjector;
import pl.quararo.market.selection.MarketSelectionViewModel_HiltModules;
import pl.valraren.app.core.di.HiltWrapper_CommonModule;
import pl.valraren.app.di.ConfigurationModule;
import pl.valraren.app.di.CoreModule;
import pl.valraren.app.di.HiltWrapper_AppModule;
import pl.valraren.app.di.HiltWrapper_FlavorModule;
import pl.valraren.app.di.ProdSettingsModule;
import pl.valraren.app.di.ServiceModule;
import pl.valraren.app.di.ViewModelModule;
import pl.valraren.app.main.MainActivity_GeneratedInjector;
import pl.valraren.app.main.MainViewModel_HiltModules;
import pl.valraren.app.main.di.HiltWrapper_MainModule;
import pl.valraren.app.ui.addchooseseatupsell.CheckoutAddChooseSeatUpsellActivity_GeneratedInjector;
import pl.valraren.app.ui.addchooseseatupsell.MyTuiAddChooseSeatUpsellActivity_GeneratedInjector;
import pl.valraren.app.ui.baggage.special.SpecialBaggageActivity_GeneratedInjector;
import pl.valraren.app.ui.documents.DocumentsFormActivity_GeneratedInjector;
import pl.valraren.app.ui.documents.confirmation.DocumentsConfirmationFragment_GeneratedInjector;
import pl.valraren.app.ui.documents.data.FillDocumentsDataFragment_GeneratedInjector;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsActivity_GeneratedInjector;
import pl.valraren.app.ui.facultative.FacultativeTripDetailsFragment_GeneratedInjector;
import pl.valraren.app.ui.facultative.di.HiltWrapper_FacultativeTripModule;
import pl.valraren.app.ui.flightroute.FlightRouteFragment_GeneratedInjector;
import pl.valraren.app.ui.guide.ReservationGuideFragment_GeneratedInjector;
import pl.valraren.app.ui.map.TuiMapActivity_GeneratedInjector;
import pl.valraren.app.ui.messages.MessagesActivity_GeneratedInjector;
import pl.valraren.app.ui.messages.list.MessagesListFragment_GeneratedInjector;
import pl.valraren.app.ui.messages.list.details.MessageDetailsActivity_GeneratedInjector;
import pl.valraren.app.ui.mytuiflightInfo.MyTuiDepartureFlightInfoFragment_GeneratedInjector;
import pl.valraren.app.ui.payment.PaymentActivity_GeneratedInjector;
import pl.valraren.app.ui.paymentdata.PaymentDataFragment_GeneratedInjector;
import com.syveza.tui.activity.OfferListActivity_GeneratedInjector;
import com.syveza.tui.activity.CalendarConfiguratorActivity_GeneratedInjector;
import pl.valraren.app.ui.roomconfigurator.RoomsConfiguratorActivity_GeneratedInjector;
import pl.valraren.app.ui.charterresultlist.CharterResultListFragment_GeneratedInjector;
import pl.valraren.app.ui.destinationsearchpicker.CharterDestinationListFragment_GeneratedInjector;
import pl.valraren.app.ui.filters.FiltersFragment_GeneratedInjector;
import com.syveza.tui.fragment.CalendarMonthFragment_GeneratedInjector;
import pl.valraren.app.ui.paymentdata.view.HiltWrapper_PaymentMethodView_LegacyEntryPoint;
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity_GeneratedInjector;
import pl.valraren.app.ui.reservationdetails.participants.MyTuiSelectPaymentMethodActivity_GeneratedInjector;
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment_GeneratedInjector;
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentActivity_GeneratedInjector;
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentFragment_GeneratedInjector;
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPaymentViewModel_HiltModules;
import pl.valraren.app.ui.reservationupsells.ReservationUpsellsPayuFragment_GeneratedInjector;
import pl.valraren.app.ui.seatpreview.CheckoutTempSeatResActivity_GeneratedInjector;
import pl.valraren.app.ui.seatpreview.MyTuiTempSeatResActivity_GeneratedInjector;
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellFragment_GeneratedInjector;
import pl.valraren.app.ui.upsells.increaseflightclass.IncreaseFlightClassActivity_GeneratedInjector;
import pl.valraren.app.ui.upsells.increaseflightclass.IncreaseFlightClassFragment_GeneratedInjector;
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsFragment_GeneratedInjector;
import pl.valraren.core.customtabs.di.HiltWrapper_CustomTabsModule;
import pl.valraren.core.datetime.di.HiltWrapper_DateTimeModule;
import pl.valraren.core.deeplink.di.HiltWrapper_DeeplinkModule;
import pl.valraren.core.device.di.HiltWrapper_DeviceInfoModule;
import pl.valraren.core.platform.di.HiltWrapper_PlatformModule;
import pl.valraren.facebookauth.di.HiltWrapper_FacebookAuthModule;
import pl.valraren.feature.accountregistration.main.AccountRegistrationFragment_GeneratedInjector;
import pl.valraren.feature.accountregistration.main.AccountRegistrationViewModel_HiltModules;
import pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessFragment_GeneratedInjector;
import pl.valraren.feature.accountregistration.success.AccountRegistrationSuccessViewModel_HiltModules;
import pl.valraren.feature.accountsettings.changepassword.ChangePasswordFragment_GeneratedInjector;
import pl.valraren.feature.accountsettings.changepassword.ChangePasswordViewModel_HiltModules;
import pl.valraren.feature.accountsettings.di.HiltWrapper_AccountSettingsEntryPoint;
import pl.valraren.feature.accountsettings.di.HiltWrapper_AccountSettingsModule;
import pl.valraren.feature.accountsettings.main.AccountSettingsFragment_GeneratedInjector;
import pl.valraren.feature.accountsettings.main.AccountSettingsViewModel_HiltModules;
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxActivity_GeneratedInjector;
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormFragment_GeneratedInjector;
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewModel_HiltModules;
import pl.valraren.feature.airportsecuritytax.di.HiltWrapper_AirportSecurityTaxEntryPoint;
import pl.valraren.feature.airportsecuritytax.di.HiltWrapper_AirportSecurityTaxModule;
import pl.valraren.feature.appsettings.appinfo.AppInfoFragment_GeneratedInjector;
import pl.valraren.feature.appsettings.appinfo.AppInfoViewModel_HiltModules;
import pl.valraren.feature.appsettings.main.AppSettingsFragment_GeneratedInjector;
import pl.valraren.feature.appsettings.main.AppSettingsViewModel_HiltModules;
import pl.valraren.feature.chat.ChatActivity_GeneratedInjector;
import pl.valraren.feature.chat.ChatFragment_GeneratedInjector;
import pl.valraren.feature.chat.ChatViewModel_HiltModules;
import pl.valraren.feature.checkout.information.InformationSummaryViewModel_HiltModules;
import pl.valraren.feature.checkout.launch.CheckoutLaunchFragment_GeneratedInjector;
import pl.valraren.feature.checkout.launch.CheckoutLaunchViewModel_HiltModules;
import pl.valraren.feature.checkout.main.CheckoutFragment_GeneratedInjector;
import pl.valraren.feature.checkout.main.CheckoutViewModel_HiltModules;
import pl.valraren.feature.checkout.payment.confirmation.PaymentConfirmationFragment_GeneratedInjector;
import pl.valraren.feature.checkout.payment.confirmation.PaymentConfirmationViewModel_HiltModules;
import pl.valraren.feature.checkout.payment.method.PaymentMethodViewModel_HiltModules;
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryViewModel_HiltModules;
import pl.valraren.feature.checkout.payment.transaction.PaymentTransactionFragment_GeneratedInjector;
import pl.valraren.feature.checkout.payment.transaction.PaymentTransactionViewModel_HiltModules;
import pl.valraren.feature.checkout.personaldatapricessing.PersonalDataProcessingDetailsFragment_GeneratedInjector;
import pl.valraren.feature.checkout.personaldatapricessing.PersonalDataProcessingDetailsViewModel_HiltModules;
import pl.valraren.feature.checkout.picker.SingleChoicePickerFragment_GeneratedInjector;
import pl.valraren.feature.checkout.picker.SingleChoicePickerViewModel_HiltModules;
import pl.valraren.feature.checkout.pricesummary.CheckoutPriceSummaryFragment_GeneratedInjector;
import pl.valraren.feature.checkout.pricesummary.CheckoutPriceSummaryViewModel_HiltModules;
import pl.valraren.feature.checkout.result.error.CheckoutErrorFragment_GeneratedInjector;
import pl.valraren.feature.checkout.result.error.CheckoutErrorViewModel_HiltModules;
import pl.valraren.feature.checkout.result.success.CheckoutSuccessFragment_GeneratedInjector;
import pl.valraren.feature.checkout.result.success.CheckoutSuccessViewModel_HiltModules;
import pl.valraren.feature.checkout.travelcard.CheckoutTravelCardFragment_GeneratedInjector;
import pl.valraren.feature.checkout.travelcard.CheckoutTravelCardViewModel_HiltModules;
import pl.valraren.feature.checkout.traveldetails.CheckoutTravelDetailsFragment_GeneratedInjector;
import pl.valraren.feature.checkout.traveldetails.CheckoutTravelDetailsViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.baggagechecked.BaggageCheckedViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.baggageski.BaggageSkiViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.elasticpackage.ElasticPackageViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorFragment_GeneratedInjector;
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.FacultativeTripConfiguratorViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.facultativetrip.description.FacultativeTripDescriptionFragment_GeneratedInjector;
import pl.valraren.feature.checkout.upsell.facultativetrip.description.FacultativeTripDescriptionViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.facultativetrip.list.FacultativeTripsListViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.flightclass.FlightClassViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.insurance.InsurancesViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.planeseats.legend.PlaneSeatLegendFragment_GeneratedInjector;
import pl.valraren.feature.checkout.upsell.planeseats.legend.PlaneSeatLegendViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapFragment_GeneratedInjector;
import pl.valraren.feature.checkout.upsell.planeseats.map.PlaneSeatMapViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.priceguarantee.PriceGuaranteeViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.router.UpsellRouterViewModel_HiltModules;
import pl.valraren.feature.checkout.upsell.transfer.TransferViewModel_HiltModules;
import pl.valraren.feature.checkout.userdata.bookingpersonform.BookingPersonFormViewModel_HiltModules;
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.FacultativeTripParticipantsFormViewModel_HiltModules;
import pl.valraren.feature.checkout.userdata.participantsform.ParticipantsFormViewModel_HiltModules;
import pl.valraren.feature.complaint.ComplaintActivity_GeneratedInjector;
import pl.valraren.feature.complaint.contactform.ComplaintContactFormFragment_GeneratedInjector;
import pl.valraren.feature.complaint.contactform.ComplaintContactFormViewModel_HiltModules;
import pl.valraren.feature.complaint.di.HiltWrapper_ComplaintEntryPoint;
import pl.valraren.feature.complaint.di.HiltWrapper_ComplaintModule;
import pl.valraren.feature.complaint.editproblem.EditProblemBottomSheetDialogFragment_GeneratedInjector;
import pl.valraren.feature.complaint.editproblem.EditProblemBottomSheetDialogViewModel_HiltModules;
import pl.valraren.feature.complaint.history.ComplaintHistoryFragment_GeneratedInjector;
import pl.valraren.feature.complaint.history.ComplaintHistoryViewModel_HiltModules;
import pl.valraren.feature.complaint.initial.ComplaintInitialFragment_GeneratedInjector;
import pl.valraren.feature.complaint.initial.ComplaintInitialViewModel_HiltModules;
import pl.valraren.feature.complaint.itemselector.ItemSelectorDialogFragment_GeneratedInjector;
import pl.valraren.feature.complaint.itemselector.ItemSelectorViewModel_HiltModules;
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormFragment_GeneratedInjector;
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewModel_HiltModules;
import pl.valraren.feature.complaint.summary.ComplaintSummaryFragment_GeneratedInjector;
import pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel_HiltModules;
import pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionDialogFragment_GeneratedInjector;
import pl.valraren.feature.currencyconverter.currencyselection.CurrencySelectionViewModel_HiltModules;
import pl.valraren.feature.currencyconverter.di.HiltWrapper_CurrencyConverterEntryPoint;
import pl.valraren.feature.currencyconverter.di.HiltWrapper_CurrencyConverterModule;
import pl.valraren.feature.currencyconverter.main.CurrencyConverterFragment_GeneratedInjector;
import pl.valraren.feature.currencyconverter.main.CurrencyConverterViewModel_HiltModules;
import pl.valraren.feature.faq.FaqActivity_GeneratedInjector;
import pl.valraren.feature.faq.category.FaqCategoryFragment_GeneratedInjector;
import pl.valraren.feature.faq.category.FaqCategoryViewModel_HiltModules;
import pl.valraren.feature.faq.di.HiltWrapper_FaqEntryPoint;
import pl.valraren.feature.faq.di.HiltWrapper_FaqModule;
import pl.valraren.feature.faq.topic.FaqTopicFragment_GeneratedInjector;
import pl.valraren.feature.faq.topic.FaqTopicViewModel_HiltModules;
import pl.valraren.feature.favourites.FavouritesFragment_GeneratedInjector;
import pl.valraren.feature.favourites.FavouritesViewModel_HiltModules;
import pl.valraren.feature.hotelcard.configurator.departure.DepartureConfiguratorFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.configurator.departure.DepartureConfiguratorViewModel_HiltModules;
import pl.valraren.feature.hotelcard.configurator.edit.HotelOfferSearchEditFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.configurator.edit.HotelOfferSearchEditViewModel_HiltModules;
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.configurator.offer.HotelOfferConfiguratorViewModel_HiltModules;
import pl.valraren.feature.hotelcard.configurator.rooms.HotelOfferRoomsFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.configurator.rooms.HotelOfferRoomsViewModel_HiltModules;
import pl.valraren.feature.hotelcard.configurator.sortingpicker.HotelOfferSortOptionsPickerFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.configurator.sortingpicker.HotelOfferSortOptionsPickerViewModel_HiltModules;
import pl.valraren.feature.hotelcard.description.HotelCardDescriptionFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.description.HotelCardDescriptionViewModel_HiltModules;
import pl.valraren.feature.hotelcard.food.HotelCardFoodFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.food.HotelCardFoodViewModel_HiltModules;
import pl.valraren.feature.hotelcard.gallery.HotelCardGalleryFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.gallery.HotelCardGalleryViewModel_HiltModules;
import pl.valraren.feature.hotelcard.main.HotelCardFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.main.HotelCardViewModel_HiltModules;
import pl.valraren.feature.hotelcard.map.HotelCardMapFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.map.HotelCardMapViewModel_HiltModules;
import pl.valraren.feature.hotelcard.pricesummary.HotelCardPriceSummaryFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.pricesummary.HotelCardPriceSummaryViewModel_HiltModules;
import pl.valraren.feature.hotelcard.rooms.HotelCardRoomsFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.rooms.HotelCardRoomsViewModel_HiltModules;
import pl.valraren.feature.hotelcard.travelcard.HotelTravelCardFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.travelcard.HotelTravelCardViewModel_HiltModules;
import pl.valraren.feature.hotelcard.traveldetails.HotelTravelDetailsFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.traveldetails.HotelTravelDetailsViewModel_HiltModules;
import pl.valraren.feature.hotelcard.tripadvisor.HotelCardTripAdvisorFragment_GeneratedInjector;
import pl.valraren.feature.hotelcard.tripadvisor.HotelCardTripAdvisorViewModel_HiltModules;
import pl.valraren.feature.inbox.InboxActivity_GeneratedInjector;
import pl.valraren.feature.inbox.di.HiltWrapper_InboxEntryPoint;
import pl.valraren.feature.inbox.di.HiltWrapper_InboxModule;
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesFragment_GeneratedInjector;
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesViewModel_HiltModules;
import pl.valraren.feature.inbox.threads.ThreadsFragment_GeneratedInjector;
import pl.valraren.feature.inbox.threads.ThreadsViewModel_HiltModules;
import pl.valraren.feature.launch.LaunchFragment_GeneratedInjector;
import pl.valraren.feature.launch.LaunchViewModel_HiltModules;
import pl.valraren.feature.login.authcode.AuthenticationCodeFragment_GeneratedInjector;
import pl.valraren.feature.login.authcode.AuthenticationCodeViewModel_HiltModules;
import pl.valraren.feature.login.di.HiltWrapper_LoginEntryPoint;
import pl.valraren.feature.login.di.HiltWrapper_LoginModule;
import pl.valraren.feature.login.email.LoginEmailFragment_GeneratedInjector;
import pl.valraren.feature.login.email.LoginEmailViewModel_HiltModules;
import pl.valraren.feature.login.password.LoginPasswordFragment_GeneratedInjector;
import pl.valraren.feature.login.password.LoginPasswordViewModel_HiltModules;
import pl.valraren.feature.login.remindpassword.RemindPasswordFragment_GeneratedInjector;
import pl.valraren.feature.login.remindpassword.RemindPasswordViewModel_HiltModules;
import pl.valraren.feature.login.start.LoginStartFragment_GeneratedInjector;
import pl.valraren.feature.login.start.LoginStartViewModel_HiltModules;
import pl.valraren.feature.marketingagreement.MarketingAgreementDialogFragment_GeneratedInjector;
import pl.valraren.feature.marketingagreement.MarketingAgreementViewModel_HiltModules;
import pl.valraren.feature.marketingagreement.di.HiltWrapper_MarketingAgreementEntryPoint;
import pl.valraren.feature.marketingagreement.di.HiltWrapper_MarketingAgreementViewModelModule;
import pl.valraren.feature.mfa.MfaPickerFragment_GeneratedInjector;
import pl.valraren.feature.mfa.MfaPickerViewModel_HiltModules;
import pl.valraren.feature.moremenu.MoreMenuFragment_GeneratedInjector;
import pl.valraren.feature.moremenu.MoreMenuViewModel_HiltModules;
import pl.valraren.feature.mytui.MyTuiFragment_GeneratedInjector;
import pl.valraren.feature.mytui.MyTuiViewModel_HiltModules;
import pl.valraren.feature.mytui.di.HiltWrapper_MyTuiEntryPoint;
import pl.valraren.feature.mytui.di.HiltWrapper_MyTuiModule;
import pl.valraren.feature.offers.filter.amountrange.FilterAmountRangePickerFragment_GeneratedInjector;
import pl.valraren.feature.offers.filter.amountrange.FilterAmountRangePickerViewModel_HiltModules;
import pl.valraren.feature.offers.filter.main.OffersFiltersFragment_GeneratedInjector;
import pl.valraren.feature.offers.filter.main.OffersFiltersViewModel_HiltModules;
import pl.valraren.feature.offers.filter.multiplechoice.FilterMultipleChoicePickerFragment_GeneratedInjector;
import pl.valraren.feature.offers.filter.multiplechoice.FilterMultipleChoicePickerViewModel_HiltModules;
import pl.valraren.feature.offers.filter.singlechoice.FilterSingleChoicePickerFragment_GeneratedInjector;
import pl.valraren.feature.offers.filter.singlechoice.FilterSingleChoicePickerViewModel_HiltModules;
import pl.valraren.feature.offers.list.OffersListFragment_GeneratedInjector;
import pl.valraren.feature.offers.list.OffersListViewModel_HiltModules;
import pl.valraren.feature.offers.searchedit.SearchEditFragment_GeneratedInjector;
import pl.valraren.feature.offers.searchedit.SearchEditViewModel_HiltModules;
import pl.valraren.feature.offers.sortingpicker.SortingOptionsPickerFragment_GeneratedInjector;
import pl.valraren.feature.offers.sortingpicker.SortingOptionsPickerViewModel_HiltModules;
import pl.valraren.feature.rateapp.RateAppDialogFragment_GeneratedInjector;
import pl.valraren.feature.rateapp.RateAppDialogViewModel_HiltModules;
import pl.valraren.feature.rateapp.di.HiltWrapper_RateAppEntryPoint;
import pl.valraren.feature.rateapp.di.HiltWrapper_RateAppModule;
import pl.valraren.feature.reservation.add.AddReservationDialogFragment_GeneratedInjector;
import pl.valraren.feature.reservation.add.AddReservationViewModel_HiltModules;
import pl.valraren.feature.reservation.details.di.HiltWrapper_ReservationDetailsEntryPoint;
import pl.valraren.feature.reservation.details.di.HiltWrapper_ReservationDetailsModule;
import pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsDialogFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsViewModel_HiltModules;
import pl.valraren.feature.reservation.details.flight.ReservationFlightsFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.flight.ReservationFlightsViewModel_HiltModules;
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsViewModel_HiltModules;
import pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.flight.segments.ReservationFlightSegmentsViewModel_HiltModules;
import pl.valraren.feature.reservation.details.main.ReservationDetailsFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.main.ReservationDetailsViewModel_HiltModules;
import pl.valraren.feature.reservation.details.payment.ReservationPaymentFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.payment.ReservationPaymentViewModel_HiltModules;
import pl.valraren.feature.reservation.details.payment.webview.ReservationPaymentWebViewFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.payment.webview.ReservationPaymentWebViewViewModel_HiltModules;
import pl.valraren.feature.reservation.details.specialrequest.SpecialRequestsActivity_GeneratedInjector;
import pl.valraren.feature.reservation.details.specialrequest.di.HiltWrapper_SpecialRequestsEntryPoint;
import pl.valraren.feature.reservation.details.specialrequest.di.HiltWrapper_SpecialRequestsViewModelModule;
import pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel_HiltModules;
import pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.specialrequest.selection.SpecialRequestsSelectionViewModel_HiltModules;
import pl.valraren.feature.reservation.details.summary.ReservationSummaryViewModel_HiltModules;
import pl.valraren.feature.reservation.details.transfer.ReservationTransferDialogFragment_GeneratedInjector;
import pl.valraren.feature.reservation.details.transfer.ReservationTransferViewModel_HiltModules;
import pl.valraren.feature.reservation.list.canceled.CanceledReservationListFragment_GeneratedInjector;
import pl.valraren.feature.reservation.list.canceled.CanceledReservationListViewModel_HiltModules;
import pl.valraren.feature.reservation.list.di.HiltWrapper_ReservationListEntryPoint;
import pl.valraren.feature.reservation.list.di.HiltWrapper_ReservationListModule;
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListFragment_GeneratedInjector;
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListViewModel_HiltModules;
import pl.valraren.feature.reservation.list.main.ReservationListFragment_GeneratedInjector;
import pl.valraren.feature.reservation.list.main.ReservationListViewModel_HiltModules;
import pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogFragment_GeneratedInjector;
import pl.valraren.feature.reservation.list.options.ReservationOptionsBottomSheetDialogViewModel_HiltModules;
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListFragment_GeneratedInjector;
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListViewModel_HiltModules;
import pl.valraren.feature.search.airportpicker.AirportPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.airportpicker.AirportPickerViewModel_HiltModules;
import pl.valraren.feature.search.airportspicker.AirportsPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.airportspicker.AirportsPickerViewModel_HiltModules;
import pl.valraren.feature.search.destinationpicker.DestinationPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.destinationpicker.DestinationPickerViewModel_HiltModules;
import pl.valraren.feature.search.hotelsearch.HotelSearchFragment_GeneratedInjector;
import pl.valraren.feature.search.hotelsearch.HotelSearchViewModel_HiltModules;
import pl.valraren.feature.search.participantspicker.ParticipantsPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.participantspicker.ParticipantsPickerViewModel_HiltModules;
import pl.valraren.feature.search.periodpicker.PeriodPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.periodpicker.PeriodPickerViewModel_HiltModules;
import pl.valraren.feature.search.staylength.StayLengthPickerFragment_GeneratedInjector;
import pl.valraren.feature.search.staylength.StayLengthPickerViewModel_HiltModules;
import pl.valraren.feature.start.StartFragment_GeneratedInjector;
import pl.valraren.feature.start.StartViewModel_HiltModules;
import pl.valraren.feature.webview.WebViewFragment_GeneratedInjector;
import pl.valraren.feature.webview.WebViewViewModel_HiltModules;
import pl.valraren.googleauth.di.HiltWrapper_GoogleAuthModule;
import pl.valraren.library.analytics.di.AnalyticsModule;
import pl.valraren.library.di.feature.FeatureComponent;
import pl.valraren.library.di.feature.FeatureScope;
import pl.valraren.library.encryptor.di.HiltWrapper_EncryptorModule;
import pl.valraren.library.featuretoggle.di.HiltWrapper_FeatureToggleModule;
import pl.valraren.library.format.di.HiltWrapper_FormatModule;
import pl.valraren.library.notifications.di.HiltWrapper_NotificationModule;
import pl.valraren.library.notifications.internal.local.ScheduledNotificationReceiver_GeneratedInjector;
import pl.valraren.library.preferences.di.EncryptedPreferencesModule;
import pl.valraren.library.preferences.di.HiltWrapper_PreferencesModule;
import pl.valraren.library.preferences.di.Preferences2Module;
import pl.valraren.library.repositories.di.HiltWrapper_ApiModule;
import pl.valraren.library.repositories.di.HiltWrapper_DatabaseModule;
import pl.valraren.library.repositories.di.HiltWrapper_NetworkingModule;
import pl.valraren.library.repositories.di.HiltWrapper_RepositoryModule;

public final class App_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated. Every member is a static nested type
   * that Dagger uses on its own, and no instance of the outer class is ever needed to build or
   * reach a component.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. The methods it inherits from
     * ViewWithFragmentComponentBuilder take the view and build the subcomponent. No code needs
     * this type by name: ViewWithFragmentCBuilderModule binds it to the generic builder type, and
     * FragmentC hands that out through its ViewWithFragmentComponentBuilderEntryPoint. So a
     * FragmentC must exist before a ViewWithFragmentC can be created, and every ViewWithFragmentC
     * built from it shares that FragmentC as its parent.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the per-activity level. ActivityCBuilderModule and
   * ViewModelCBuilderModule appear in this array, which makes ActivityC and ViewModelC its
   * children, so both inherit everything bound here and above. Each ViewModel's KeyModule
   * registers that ViewModel's key, which the Hilt factory checks to decide whether to build a
   * ViewModel class through ViewModelC. The matching BindsModule in ViewModelC supplies the
   * provider itself. Dagger does not cross-check the two lists, so adding or removing a ViewModel
   * means changing both. The order of entries in this array has no effect on the graph.
   */
  @Subcomponent(
      modules = {
          AccountRegistrationSuccessViewModel_HiltModules.KeyModule.class,
          AccountRegistrationViewModel_HiltModules.KeyModule.class,
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          AddReservationViewModel_HiltModules.KeyModule.class,
          AirportPickerViewModel_HiltModules.KeyModule.class,
          AirportSecurityTaxFormViewModel_HiltModules.KeyModule.class,
          AirportsPickerViewModel_HiltModules.KeyModule.class,
          AppInfoViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthenticationCodeViewModel_HiltModules.KeyModule.class,
          BaggageCheckedViewModel_HiltModules.KeyModule.class,
          BaggageSkiViewModel_HiltModules.KeyModule.class,
          BookingPersonFormViewModel_HiltModules.KeyModule.class,
          CanceledReservationListViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckoutErrorViewModel_HiltModules.KeyModule.class,
          CheckoutLaunchViewModel_HiltModules.KeyModule.class,
          CheckoutPriceSummaryViewModel_HiltModules.KeyModule.class,
          CheckoutSuccessViewModel_HiltModules.KeyModule.class,
          CheckoutTravelCardViewModel_HiltModules.KeyModule.class,
          CheckoutTravelDetailsViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ComplaintContactFormViewModel_HiltModules.KeyModule.class,
          ComplaintHistoryViewModel_HiltModules.KeyModule.class,
          ComplaintInitialViewModel_HiltModules.KeyModule.class,
          ComplaintProblemFormViewModel_HiltModules.KeyModule.class,
          ComplaintSummaryViewModel_HiltModules.KeyModule.class,
          CurrencyConverterViewModel_HiltModules.KeyModule.class,
          CurrencySelectionViewModel_HiltModules.KeyModule.class,
          DepartureConfiguratorViewModel_HiltModules.KeyModule.class,
          DestinationPickerViewModel_HiltModules.KeyModule.class,
          EditProblemBottomSheetDialogViewModel_HiltModules.KeyModule.class,
          ElasticPackageViewModel_HiltModules.KeyModule.class,
          FacultativeTripConfiguratorViewModel_HiltModules.KeyModule.class,
          FacultativeTripDescriptionViewModel_HiltModules.KeyModule.class,
          FacultativeTripDetailsViewModel_HiltModules.KeyModule.class,
          FacultativeTripParticipantsFormViewModel_HiltModules.KeyModule.class,
          FacultativeTripsListViewModel_HiltModules.KeyModule.class,
          FaqCategoryViewModel_HiltModules.KeyModule.class,
          FaqTopicViewModel_HiltModules.KeyModule.class,
          FavouritesViewModel_HiltModules.KeyModule.class,
          FilterAmountRangePickerViewModel_HiltModules.KeyModule.class,
          FilterMultipleChoicePickerViewModel_HiltModules.KeyModule.class,
          FilterSingleChoicePickerViewModel_HiltModules.KeyModule.class,
          FlightClassViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoricalReservationListViewModel_HiltModules.KeyModule.class,
          HotelCardDescriptionViewModel_HiltModules.KeyModule.class,
          HotelCardFoodViewModel_HiltModules.KeyModule.class,
          HotelCardGalleryViewModel_HiltModules.KeyModule.class,
          HotelCardMapViewModel_HiltModules.KeyModule.class,
          HotelCardPriceSummaryViewModel_HiltModules.KeyModule.class,
          HotelCardRoomsViewModel_HiltModules.KeyModule.class,
          HotelCardTripAdvisorViewModel_HiltModules.KeyModule.class,
          HotelCardViewModel_HiltModules.KeyModule.class,
          HotelOfferConfiguratorViewModel_HiltModules.KeyModule.class,
          HotelOfferRoomsViewModel_HiltModules.KeyModule.class,
          HotelOfferSearchEditViewModel_HiltModules.KeyModule.class,
          HotelOfferSortOptionsPickerViewModel_HiltModules.KeyModule.class,
          HotelSearchViewModel_HiltModules.KeyModule.class,
          HotelTravelCardViewModel_HiltModules.KeyModule.class,
          HotelTravelDetailsViewModel_HiltModules.KeyModule.class,
          InformationSummaryViewModel_HiltModules.KeyModule.class,
          InsurancesViewModel_HiltModules.KeyModule.class,
          ItemSelectorViewModel_HiltModules.KeyModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LoginEmailViewModel_HiltModules.KeyModule.class,
          LoginPasswordViewModel_HiltModules.KeyModule.class,
          LoginStartViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketSelectionViewModel_HiltModules.KeyModule.class,
          MarketViewModel_HiltModules.KeyModule.class,
          MarketingAgreementViewModel_HiltModules.KeyModule.class,
          MfaPickerViewModel_HiltModules.KeyModule.class,
          MoreMenuViewModel_HiltModules.KeyModule.class,
          MyTuiViewModel_HiltModules.KeyModule.class,
          OffersFiltersViewModel_HiltModules.KeyModule.class,
          OffersListViewModel_HiltModules.KeyModule.class,
          ParticipantsFormViewModel_HiltModules.KeyModule.class,
          ParticipantsPickerViewModel_HiltModules.KeyModule.class,
          PaymentConfirmationViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PaymentSummaryViewModel_HiltModules.KeyModule.class,
          PaymentTransactionViewModel_HiltModules.KeyModule.class,
          PeriodPickerViewModel_HiltModules.KeyModule.class,
          PersonalDataProcessingDetailsViewModel_HiltModules.KeyModule.class,
          PlaneSeatLegendViewModel_HiltModules.KeyModule.class,
          PlaneSeatMapViewModel_HiltModules.KeyModule.class,
          PlaneSeatSummaryViewModel_HiltModules.KeyModule.class,
          PriceGuaranteeViewModel_HiltModules.KeyModule.class,
          RateAppDialogViewModel_HiltModules.KeyModule.class,
          RemindPasswordViewModel_HiltModules.KeyModule.class,
          ReservationDetailsViewModel_HiltModules.KeyModule.class,
          ReservationFlightDetailsViewModel_HiltModules.KeyModule.class,
          ReservationFlightSegmentsViewModel_HiltModules.KeyModule.class,
          ReservationFlightsViewModel_HiltModules.KeyModule.class,
          ReservationListViewModel_HiltModules.KeyModule.class,
          ReservationOptionsBottomSheetDialogViewModel_HiltModules.KeyModule.class,
          ReservationPaymentViewModel_HiltModules.KeyModule.class,
          ReservationPaymentWebViewViewModel_HiltModules.KeyModule.class,
          ReservationSummaryViewModel_HiltModules.KeyModule.class,
          ReservationTransferViewModel_HiltModules.KeyModule.class,
          ReservationTravelDocumentsViewModel_HiltModules.KeyModule.class,
          ReservationUpsellsPaymentViewModel_HiltModules.KeyModule.class,
          SearchEditViewModel_HiltModules.KeyModule.class,
          SingleChoicePickerViewModel_HiltModules.KeyModule.class,
          SortingOptionsPickerViewModel_HiltModules.KeyModule.class,
          SpecialRequestsFormViewModel_HiltModules.KeyModule.class,
          SpecialRequestsSelectionViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          StayLengthPickerViewModel_HiltModules.KeyModule.class,
          ThreadMessagesViewModel_HiltModules.KeyModule.class,
          ThreadsViewModel_HiltModules.KeyModule.class,
          TransferViewModel_HiltModules.KeyModule.class,
          UpcomingReservationListViewModel_HiltModules.KeyModule.class,
          UpsellRouterViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built from SingletonC, which exposes this builder through its activity-retained builder
    // entry point once ActivityRetainedCBuilderModule binds it as
    // ActivityRetainedComponentBuilder. An ActivityRetainedC outlives configuration changes of its
    // activity, so every ActivityC created under it shares the same @ActivityRetainedScoped
    // objects. The retained lifecycle it reports through the ActivityRetainedLifecycleEntryPoint
    // is backed by the LifecycleModule listed above. HiltWrapper_SavedStateHandleModule in the
    // same list contributes its bindings at this level, and ActivityC and ViewModelC inherit them.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityWithFragmentEntryPoint,
      ChangeParticipantsPayuActivityEntryPoint, FacultativeDetailsActivityEntryPoint,
      FullScreenImageGalleryActivityEntryPoint, PaymentResultActivityEntryPoint,
      PdfWebViewActivityEntryPoint, SessionTimeFragmentActivityEntryPoint,
      SimpleWebViewActivityEntryPoint, WebViewActivityEntryPoint,
      DetailsDocumentsActivityEntryPoint, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      CheckoutAddChooseSeatUpsellActivity_GeneratedInjector,
      MyTuiAddChooseSeatUpsellActivity_GeneratedInjector,
      SpecialBaggageActivity_GeneratedInjector,
      DocumentsFormActivity_GeneratedInjector,
      FacultativeTripDetailsActivity_GeneratedInjector,
      TuiMapActivity_GeneratedInjector,
      com.syveza.tui.activity.offers.list.OffersMapActivity_GeneratedInjector,
      pl.valraren.app.ui.editsearch.EditSearchActivity_GeneratedInjector,
      MessagesActivity_GeneratedInjector,
      MessageDetailsActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      OfferListActivity_GeneratedInjector,
      CalendarConfiguratorActivity_GeneratedInjector,
      RoomsConfiguratorActivity_GeneratedInjector,
      LegacyReservationDetailsActivity_GeneratedInjector,
      MyTuiSelectPaymentMethodActivity_GeneratedInjector,
      ReservationUpsellsPaymentActivity_GeneratedInjector,
      CheckoutTempSeatResActivity_GeneratedInjector,
      MyTuiTempSeatResActivity_GeneratedInjector,
      IncreaseFlightClassActivity_GeneratedInjector,
      AirportSecurityTaxActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      ComplaintActivity_GeneratedInjector,
      FaqActivity_GeneratedInjector,
      InboxActivity_GeneratedInjector,
      SpecialRequestsActivity_GeneratedInjector {
    // ActivityRetainedC hands this builder out through its ActivityComponentBuilderEntryPoint once
    // ActivityCBuilderModule binds it as ActivityComponentBuilder. The activity passed to the
    // builder becomes a binding inside the new component, so activity-level modules and injected
    // types can depend on it. The builder only exists inside an ActivityRetainedC, so the retained
    // component has to be obtained first. Several ActivityC instances can hang off one retained
    // parent in turn, for example one before a screen rotation and one after it.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @FeatureScope
  public abstract static class FeatureC implements GeneratedComponent,
      HiltWrapper_AccountSettingsEntryPoint, HiltWrapper_AirportSecurityTaxEntryPoint,
      HiltWrapper_ComplaintEntryPoint, HiltWrapper_CurrencyConverterEntryPoint,
      HiltWrapper_FaqEntryPoint, HiltWrapper_InboxEntryPoint, HiltWrapper_LoginEntryPoint,
      HiltWrapper_MarketingAgreementEntryPoint, HiltWrapper_MyTuiEntryPoint,
      HiltWrapper_RateAppEntryPoint, HiltWrapper_ReservationDetailsEntryPoint,
      HiltWrapper_SpecialRequestsEntryPoint, HiltWrapper_ReservationListEntryPoint,
      FeatureComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FeatureComponent.Builder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements CharterFlightInfoFragmentInjector,
      com.syveza.tui.modals.UrlDialog_GeneratedInjector,
      ChooseSeatFragmentInjector, DocumentPreviewFragmentInjector, FacultativeDetailsFragmentInjector,
      MyTuiPaymentInfoFragmentInjector, OfficeContactFragmentInjector, OrderLeadFailFragmentInjector,
      OrderLeadSuccessFragmentInjector, FragmentErrorHandler, PayUFragmentEntryPoint,
      ScrollableImageFragmentEntryPoint, StaticSeatMapFragmentInjector,
      ReservationChangeOwnerConfirmFragmentEntryPoint, ReservationDocumentsFragmentEntryPoint,
      ReservationHotelFragmentEntryPoint, ReservationManageFragmentEntryPoint,
      ReservationTripFragmentEntryPoint, ChangeParticipantsConfirmEntryPoint, FlightInfoEntryPoint,
      OrderCenterDialogEntryPoint, TextWithLinkDialogEntryPoint, DetailsDocumentsFragmentEntryPoint,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      MarketFragment_GeneratedInjector, MarketSelectionFragment_GeneratedInjector,
      DocumentsConfirmationFragment_GeneratedInjector,
      pl.valraren.app.ui.office.OfficeFragment_GeneratedInjector,
      FillDocumentsDataFragment_GeneratedInjector,
      FacultativeTripDetailsFragment_GeneratedInjector,
      FlightRouteFragment_GeneratedInjector,
      ReservationGuideFragment_GeneratedInjector,
      MessagesListFragment_GeneratedInjector,
      MyTuiDepartureFlightInfoFragment_GeneratedInjector,
      PaymentDataFragment_GeneratedInjector,
      CharterResultListFragment_GeneratedInjector,
      CharterDestinationListFragment_GeneratedInjector,
      FiltersFragment_GeneratedInjector,
      CalendarMonthFragment_GeneratedInjector,
      ReservationSummaryFragment_GeneratedInjector,
      ReservationUpsellsPaymentFragment_GeneratedInjector,
      ReservationUpsellsPayuFragment_GeneratedInjector,
      CheckoutUpsellFragment_GeneratedInjector,
      IncreaseFlightClassFragment_GeneratedInjector,
      ReservationUpsellsFragment_GeneratedInjector,
      AccountRegistrationFragment_GeneratedInjector,
      AccountRegistrationSuccessFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      AirportSecurityTaxFormFragment_GeneratedInjector,
      AppInfoFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      CheckoutLaunchFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      PaymentConfirmationFragment_GeneratedInjector,
      PaymentTransactionFragment_GeneratedInjector,
      PersonalDataProcessingDetailsFragment_GeneratedInjector,
      SingleChoicePickerFragment_GeneratedInjector,
      CheckoutPriceSummaryFragment_GeneratedInjector,
      CheckoutErrorFragment_GeneratedInjector,
      CheckoutSuccessFragment_GeneratedInjector,
      CheckoutTravelCardFragment_GeneratedInjector,
      CheckoutTravelDetailsFragment_GeneratedInjector,
      FacultativeTripConfiguratorFragment_GeneratedInjector,
      FacultativeTripDescriptionFragment_GeneratedInjector,
      pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsFragment_GeneratedInjector,
      PlaneSeatLegendFragment_GeneratedInjector,
      PlaneSeatMapFragment_GeneratedInjector,
      ComplaintContactFormFragment_GeneratedInjector,
      EditProblemBottomSheetDialogFragment_GeneratedInjector,
      ComplaintHistoryFragment_GeneratedInjector,
      ComplaintInitialFragment_GeneratedInjector,
      ItemSelectorDialogFragment_GeneratedInjector,
      ComplaintProblemFormFragment_GeneratedInjector,
      ComplaintSummaryFragment_GeneratedInjector,
      CurrencySelectionDialogFragment_GeneratedInjector,
      CurrencyConverterFragment_GeneratedInjector,
      FaqCategoryFragment_GeneratedInjector,
      FaqTopicFragment_GeneratedInjector,
      FavouritesFragment_GeneratedInjector,
      DepartureConfiguratorFragment_GeneratedInjector,
      HotelOfferSearchEditFragment_GeneratedInjector,
      HotelOfferConfiguratorFragment_GeneratedInjector,
      HotelOfferRoomsFragment_GeneratedInjector,
      HotelOfferSortOptionsPickerFragment_GeneratedInjector,
      HotelCardDescriptionFragment_GeneratedInjector,
      HotelCardFoodFragment_GeneratedInjector,
      HotelCardGalleryFragment_GeneratedInjector,
      HotelCardFragment_GeneratedInjector,
      HotelCardMapFragment_GeneratedInjector,
      HotelCardPriceSummaryFragment_GeneratedInjector,
      HotelCardRoomsFragment_GeneratedInjector,
      HotelTravelCardFragment_GeneratedInjector,
      HotelTravelDetailsFragment_GeneratedInjector,
      HotelCardTripAdvisorFragment_GeneratedInjector,
      ThreadMessagesFragment_GeneratedInjector,
      ThreadsFragment_GeneratedInjector,
      LaunchFragment_GeneratedInjector,
      AuthenticationCodeFragment_GeneratedInjector,
      LoginEmailFragment_GeneratedInjector,
      LoginPasswordFragment_GeneratedInjector,
      RemindPasswordFragment_GeneratedInjector,
      LoginStartFragment_GeneratedInjector,
      MarketingAgreementDialogFragment_GeneratedInjector,
      MfaPickerFragment_GeneratedInjector,
      MoreMenuFragment_GeneratedInjector,
      MyTuiFragment_GeneratedInjector,
      FilterAmountRangePickerFragment_GeneratedInjector,
      OffersFiltersFragment_GeneratedInjector,
      FilterMultipleChoicePickerFragment_GeneratedInjector,
      FilterSingleChoicePickerFragment_GeneratedInjector,
      OffersListFragment_GeneratedInjector,
      SearchEditFragment_GeneratedInjector,
      SortingOptionsPickerFragment_GeneratedInjector,
      RateAppDialogFragment_GeneratedInjector,
      AddReservationDialogFragment_GeneratedInjector,
      ReservationTravelDocumentsDialogFragment_GeneratedInjector,
      ReservationFlightsFragment_GeneratedInjector,
      ReservationFlightDetailsFragment_GeneratedInjector,
      ReservationFlightSegmentsFragment_GeneratedInjector,
      ReservationDetailsFragment_GeneratedInjector,
      ReservationPaymentFragment_GeneratedInjector,
      ReservationPaymentWebViewFragment_GeneratedInjector,
      SpecialRequestsFormFragment_GeneratedInjector,
      SpecialRequestsSelectionFragment_GeneratedInjector,
      pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment_GeneratedInjector,
      ReservationTransferDialogFragment_GeneratedInjector,
      CanceledReservationListFragment_GeneratedInjector,
      HistoricalReservationListFragment_GeneratedInjector,
      ReservationListFragment_GeneratedInjector,
      ReservationOptionsBottomSheetDialogFragment_GeneratedInjector,
      UpcomingReservationListFragment_GeneratedInjector,
      AirportPickerFragment_GeneratedInjector,
      AirportsPickerFragment_GeneratedInjector,
      DestinationPickerFragment_GeneratedInjector,
      HotelSearchFragment_GeneratedInjector,
      ParticipantsPickerFragment_GeneratedInjector,
      PeriodPickerFragment_GeneratedInjector,
      StayLengthPickerFragment_GeneratedInjector,
      StartFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector {
    // FragmentComponentBuilder takes the fragment instance, which then becomes bindable inside
    // FragmentC. ActivityC exposes this builder through FragmentComponentBuilderEntryPoint once
    // FragmentCBuilderModule binds it. A fragment's component can therefore only be created after
    // its host activity's ActivityC exists, and every FragmentC built from that activity's builder
    // has the same ActivityC as its parent. As a result, those fragments share its @ActivityScoped
    // instances.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountRegistrationSuccessViewModel_HiltModules.BindsModule.class,
          AccountRegistrationViewModel_HiltModules.BindsModule.class,
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          AddReservationViewModel_HiltModules.BindsModule.class,
          AirportPickerViewModel_HiltModules.BindsModule.class,
          AirportSecurityTaxFormViewModel_HiltModules.BindsModule.class,
          AirportsPickerViewModel_HiltModules.BindsModule.class,
          AppInfoViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          AuthenticationCodeViewModel_HiltModules.BindsModule.class,
          BaggageCheckedViewModel_HiltModules.BindsModule.class,
          BaggageSkiViewModel_HiltModules.BindsModule.class,
          BookingPersonFormViewModel_HiltModules.BindsModule.class,
          CanceledReservationListViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckoutErrorViewModel_HiltModules.BindsModule.class,
          CheckoutLaunchViewModel_HiltModules.BindsModule.class,
          CheckoutPriceSummaryViewModel_HiltModules.BindsModule.class,
          CheckoutSuccessViewModel_HiltModules.BindsModule.class,
          CheckoutTravelCardViewModel_HiltModules.BindsModule.class,
          CheckoutTravelDetailsViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ComplaintContactFormViewModel_HiltModules.BindsModule.class,
          ComplaintHistoryViewModel_HiltModules.BindsModule.class,
          ComplaintInitialViewModel_HiltModules.BindsModule.class,
          ComplaintProblemFormViewModel_HiltModules.BindsModule.class,
          ComplaintSummaryViewModel_HiltModules.BindsModule.class,
          CurrencyConverterViewModel_HiltModules.BindsModule.class,
          CurrencySelectionViewModel_HiltModules.BindsModule.class,
          DepartureConfiguratorViewModel_HiltModules.BindsModule.class,
          DestinationPickerViewModel_HiltModules.BindsModule.class,
          EditProblemBottomSheetDialogViewModel_HiltModules.BindsModule.class,
          ElasticPackageViewModel_HiltModules.BindsModule.class,
          FacultativeTripConfiguratorViewModel_HiltModules.BindsModule.class,
          FacultativeTripDescriptionViewModel_HiltModules.BindsModule.class,
          FacultativeTripDetailsViewModel_HiltModules.BindsModule.class,
          FacultativeTripParticipantsFormViewModel_HiltModules.BindsModule.class,
          FacultativeTripsListViewModel_HiltModules.BindsModule.class,
          FaqCategoryViewModel_HiltModules.BindsModule.class,
          FaqTopicViewModel_HiltModules.BindsModule.class,
          FavouritesViewModel_HiltModules.BindsModule.class,
          FilterAmountRangePickerViewModel_HiltModules.BindsModule.class,
          FilterMultipleChoicePickerViewModel_HiltModules.BindsModule.class,
          FilterSingleChoicePickerViewModel_HiltModules.BindsModule.class,
          FlightClassViewModel_HiltModules.BindsModule.class,
          HiltWrapper_AccountSettingsModule.class,
          HiltWrapper_AirportSecurityTaxModule.class,
          HiltWrapper_ComplaintModule.class,
          HiltWrapper_CurrencyConverterModule.class,
          HiltWrapper_FaqModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_InboxModule.class,
          HiltWrapper_LoginModule.class,
          HiltWrapper_MarketingAgreementViewModelModule.class,
          HiltWrapper_MyTuiModule.class,
          HiltWrapper_RateAppModule.class,
          HiltWrapper_ReservationDetailsModule.class,
          HiltWrapper_ReservationListModule.class,
          HiltWrapper_SpecialRequestsViewModelModule.class,
          HistoricalReservationListViewModel_HiltModules.BindsModule.class,
          HotelCardDescriptionViewModel_HiltModules.BindsModule.class,
          HotelCardFoodViewModel_HiltModules.BindsModule.class,
          HotelCardGalleryViewModel_HiltModules.BindsModule.class,
          HotelCardMapViewModel_HiltModules.BindsModule.class,
          HotelCardPriceSummaryViewModel_HiltModules.BindsModule.class,
          HotelCardRoomsViewModel_HiltModules.BindsModule.class,
          HotelCardTripAdvisorViewModel_HiltModules.BindsModule.class,
          HotelCardViewModel_HiltModules.BindsModule.class,
          HotelOfferConfiguratorViewModel_HiltModules.BindsModule.class,
          HotelOfferRoomsViewModel_HiltModules.BindsModule.class,
          HotelOfferSearchEditViewModel_HiltModules.BindsModule.class,
          HotelOfferSortOptionsPickerViewModel_HiltModules.BindsModule.class,
          HotelSearchViewModel_HiltModules.BindsModule.class,
          HotelTravelCardViewModel_HiltModules.BindsModule.class,
          HotelTravelDetailsViewModel_HiltModules.BindsModule.class,
          InformationSummaryViewModel_HiltModules.BindsModule.class,
          InsurancesViewModel_HiltModules.BindsModule.class,
          ItemSelectorViewModel_HiltModules.BindsModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LoginEmailViewModel_HiltModules.BindsModule.class,
          LoginPasswordViewModel_HiltModules.BindsModule.class,
          LoginStartViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketSelectionViewModel_HiltModules.BindsModule.class,
          MarketViewModel_HiltModules.BindsModule.class,
          MarketingAgreementViewModel_HiltModules.BindsModule.class,
          MfaPickerViewModel_HiltModules.BindsModule.class,
          MoreMenuViewModel_HiltModules.BindsModule.class,
          MyTuiViewModel_HiltModules.BindsModule.class,
          OffersFiltersViewModel_HiltModules.BindsModule.class,
          OffersListViewModel_HiltModules.BindsModule.class,
          ParticipantsFormViewModel_HiltModules.BindsModule.class,
          ParticipantsPickerViewModel_HiltModules.BindsModule.class,
          PaymentConfirmationViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PaymentSummaryViewModel_HiltModules.BindsModule.class,
          PaymentTransactionViewModel_HiltModules.BindsModule.class,
          PeriodPickerViewModel_HiltModules.BindsModule.class,
          PersonalDataProcessingDetailsViewModel_HiltModules.BindsModule.class,
          PlaneSeatLegendViewModel_HiltModules.BindsModule.class,
          PlaneSeatMapViewModel_HiltModules.BindsModule.class,
          PlaneSeatSummaryViewModel_HiltModules.BindsModule.class,
          PriceGuaranteeViewModel_HiltModules.BindsModule.class,
          RateAppDialogViewModel_HiltModules.BindsModule.class,
          RemindPasswordViewModel_HiltModules.BindsModule.class,
          ReservationDetailsViewModel_HiltModules.BindsModule.class,
          ReservationFlightDetailsViewModel_HiltModules.BindsModule.class,
          ReservationFlightSegmentsViewModel_HiltModules.BindsModule.class,
          ReservationFlightsViewModel_HiltModules.BindsModule.class,
          ReservationListViewModel_HiltModules.BindsModule.class,
          ReservationOptionsBottomSheetDialogViewModel_HiltModules.BindsModule.class,
          ReservationPaymentViewModel_HiltModules.BindsModule.class,
          ReservationPaymentWebViewViewModel_HiltModules.BindsModule.class,
          ReservationSummaryViewModel_HiltModules.BindsModule.class,
          ReservationTransferViewModel_HiltModules.BindsModule.class,
          ReservationTravelDocumentsViewModel_HiltModules.BindsModule.class,
          ReservationUpsellsPaymentViewModel_HiltModules.BindsModule.class,
          SearchEditViewModel_HiltModules.BindsModule.class,
          SingleChoicePickerViewModel_HiltModules.BindsModule.class,
          SortingOptionsPickerViewModel_HiltModules.BindsModule.class,
          SpecialRequestsFormViewModel_HiltModules.BindsModule.class,
          SpecialRequestsSelectionViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          StayLengthPickerViewModel_HiltModules.BindsModule.class,
          ThreadMessagesViewModel_HiltModules.BindsModule.class,
          ThreadsViewModel_HiltModules.BindsModule.class,
          TransferViewModel_HiltModules.BindsModule.class,
          UpcomingReservationListViewModel_HiltModules.BindsModule.class,
          UpsellRouterViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder as ViewModelComponentBuilder inside
    // ActivityRetainedC, and ActivityC passes it on through its ActivityCreatorEntryPoint. The
    // Hilt factory builds one ViewModelC for each ViewModel it creates. It then looks up that
    // ViewModel's provider in the map this component exposes through ViewModelFactoriesEntryPoint.
    // A ViewModel whose key is registered in the parent but that has no BindsModule here cannot be
    // created through this path.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ActivityRetainedCBuilderModule.class,
          FeatureCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ConfigurationModule.class,
          CoreModule.class,
          EncryptedPreferencesModule.class,
          HiltWrapper_ApiModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_CommonModule.class,
          HiltWrapper_CustomTabsModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_DateTimeModule.class,
          HiltWrapper_DeeplinkModule.class,
          HiltWrapper_DeviceInfoModule.class,
          HiltWrapper_EncryptorModule.class,
          HiltWrapper_FacebookAuthModule.class,
          HiltWrapper_FacultativeTripModule.class,
          HiltWrapper_FeatureToggleModule.class,
          HiltWrapper_FlavorModule.class,
          HiltWrapper_FormatModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_GoogleAuthModule.class,
          HiltWrapper_MainModule.class,
          HiltWrapper_NetworkingModule.class,
          HiltWrapper_NotificationModule.class,
          HiltWrapper_PlatformModule.class,
          HiltWrapper_PreferencesModule.class,
          HiltWrapper_RepositoryModule.class,
          Preferences2Module.class,
          ProdSettingsModule.class,
          ServiceModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ReservationInvoiceLinkEntryPoint,
      com.syveza.tui.ui.offer.list.DepartureCalendarView.OffersApiEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector,
      HiltWrapper_PaymentMethodView_LegacyEntryPoint,
      pl.valraren.app.geofencing.OfficeGeofenceReceiver_GeneratedInjector,
      ScheduledNotificationReceiver_GeneratedInjector {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, the type ActivityRetainedC exposes
     * through ActivityComponentBuilderEntryPoint. The alias adds no object at runtime, because
     * Dagger returns the same builder instead of wrapping it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which sets ViewModelC's parent to the activity-retained level
   * rather than to ActivityC. Moving it into ActivityC's list would let ViewModels reach
   * activity-scoped bindings. It would also tie each ViewModelC to one activity instance instead
   * of the span that survives configuration changes.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder under ViewModelComponentBuilder, the type that ActivityC's
     * ActivityCreatorEntryPoint and the Hilt ViewModel factory ask for. That entry point can
     * resolve it only because ActivityC inherits this binding from ActivityRetainedC, its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a child of the activity level. A ViewC therefore
   * sees that activity's bindings and everything above, but never any FragmentC's bindings, even
   * when the view is shown inside a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type FragmentC
     * exposes through ViewWithFragmentComponentBuilderEntryPoint. Each view component built this
     * way becomes a child of whichever FragmentC supplied the builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder, the type ActivityC returns from
     * FragmentComponentBuilderEntryPoint. Without this alias that entry point could not resolve,
     * and no fragment could get a component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the root is FeatureC's only ancestor. It therefore never inherits
   * from ActivityRetainedC, ActivityC or ViewModelC, whatever code builds it. Any binding it needs
   * from those levels has to be provided again at singleton level.
   */
  @Module(
      subcomponents = FeatureC.class
  )
  @DisableInstallInCheck
  abstract interface FeatureCBuilderModule {
    /**
     * Unlike the other builder bindings, the target is FeatureComponent.Builder from
     * pl.valraren.library.di.feature rather than a Hilt builder type. Injecting
     * FeatureComponent.Builder anywhere in the tree therefore yields FeatureC.Builder. A second
     * binding for that type in this component or any descendant would be reported by Dagger as a
     * duplicate.
     */
    @Binds
    FeatureComponent.Builder bind(FeatureC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the root is ServiceC's only ancestor, and no activity, fragment or
   * view binding is ever in reach of a service component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type returned through SingletonC's
     * ServiceComponentBuilderEntryPoint. Without this alias that entry point would fail to resolve
     * when Dagger checks the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

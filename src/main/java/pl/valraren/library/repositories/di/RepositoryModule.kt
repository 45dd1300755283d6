/*
 * Maps each repository interface the app injects to its implementation class, for the whole
 * application component. Every method is an abstract @Binds with one parameter, so Dagger writes
 * no factory for it. When the interface is requested, Dagger hands out whatever instance it would
 * build for the Impl type. None of these bindings carries a scope, so whether a repository is
 * shared or rebuilt per injection depends only on the implementation class. Method names play no
 * part in resolution; only the parameter and return types define each binding.
 */
package pl.valraren.library.repositories.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.AirportSecurityTaxRepository
import pl.valraren.library.repositories.AppInfoRepository
import pl.valraren.library.repositories.ChangePasswordRepository
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.ContactRepository
import pl.valraren.library.repositories.CurrencyRepository
import pl.valraren.library.repositories.CzechBannerRepository
import pl.valraren.library.repositories.DeeplinkRepository
import pl.valraren.library.repositories.EsadundRepository
import pl.valraren.library.repositories.FaqRepository
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.FeatureFlagsRepository
import pl.valraren.library.repositories.FileRepository
import pl.valraren.library.repositories.FlightClassesRepository
import pl.valraren.library.repositories.GlobalSearchRepository
import pl.valraren.library.repositories.HotelsRepository
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.LocalNotificationConfigRepository
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.MarketingAgreementRepository
import pl.valraren.library.repositories.MarketingBannersRepository
import pl.valraren.library.repositories.MessagesRepository
import pl.valraren.library.repositories.MoreMenuRepository
import pl.valraren.library.repositories.NewMyTuiRepository
import pl.valraren.library.repositories.NotificationsRepository
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.OfficeRepository
import pl.valraren.library.repositories.RateAppRepository
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.SearchCriteriaRepository
import pl.valraren.library.repositories.SpecialRequestsRepository
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.VersionsRepository
import pl.valraren.library.repositories.WishlistRepository
import pl.valraren.library.repositories.data.repository.AccountRegistrationRepositoryImpl
import pl.valraren.library.repositories.data.repository.AirportSecurityTaxRepositoryImpl
import pl.valraren.library.repositories.data.repository.AppInfoRepositoryImpl
import pl.valraren.library.repositories.data.repository.ChangePasswordRepositoryImpl
import pl.valraren.library.repositories.data.repository.ChatRepositoryImpl
import pl.valraren.library.repositories.data.repository.CheckoutRepositoryImpl
import pl.valraren.library.repositories.data.repository.CheckoutUserCartRepositoryImpl
import pl.valraren.library.repositories.data.repository.ComplaintRepositoryImpl
import pl.valraren.library.repositories.data.repository.ContactRepositoryImpl
import pl.valraren.library.repositories.data.repository.CurrencyRepositoryImpl
import pl.valraren.library.repositories.data.repository.CzechBannerRepositoryImpl
import pl.valraren.library.repositories.data.repository.DeeplinkRepositoryImpl
import pl.valraren.library.repositories.data.repository.EsadundRepositoryImpl
import pl.valraren.library.repositories.data.repository.FaqRepositoryImpl
import pl.valraren.library.repositories.data.repository.FavouritesRepositoryImpl
import pl.valraren.library.repositories.data.repository.FeatureFlagsRepositoryImpl
import pl.valraren.library.repositories.data.repository.FileRepositoryImpl
import pl.valraren.library.repositories.data.repository.FlightClassesRepositoryImpl
import pl.valraren.library.repositories.data.repository.GlobalSearchRepositoryImpl
import pl.valraren.library.repositories.data.repository.HotelsRepositoryImpl
import pl.valraren.library.repositories.data.repository.InboxRepositoryImpl
import pl.valraren.library.repositories.data.repository.LocalNotificationConfigRepositoryImpl
import pl.valraren.library.repositories.data.repository.LoginRepositoryImpl
import pl.valraren.library.repositories.data.repository.MarketRepositoryImpl
import pl.valraren.library.repositories.data.repository.MarketingAgreementRepositoryImpl
import pl.valraren.library.repositories.data.repository.MarketingBannersRepositoryImpl
import pl.valraren.library.repositories.data.repository.MessagesRepositoryImpl
import pl.valraren.library.repositories.data.repository.MoreMenuRepositoryImpl
import pl.valraren.library.repositories.data.repository.NewMyTuiRepositoryImpl
import pl.valraren.library.repositories.data.repository.NotificationsRepositoryImpl
import pl.valraren.library.repositories.data.repository.OfferDetailsRepositoryImpl
import pl.valraren.library.repositories.data.repository.OffersRepositoryImpl
import pl.valraren.library.repositories.data.repository.OfficeRepositoryImpl
import pl.valraren.library.repositories.data.repository.RateAppRepositoryImpl
import pl.valraren.library.repositories.data.repository.ReservationDetailsRepositoryImpl
import pl.valraren.library.repositories.data.repository.ReservationRepositoryImpl
import pl.valraren.library.repositories.data.repository.SearchCriteriaRepositoryImpl
import pl.valraren.library.repositories.data.repository.SpecialRequestsRepositoryImpl
import pl.valraren.library.repositories.data.repository.UserRepositoryImpl
import pl.valraren.library.repositories.data.repository.VersionsRepositoryImpl
import pl.valraren.library.repositories.data.repository.WishlistRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {

    @Binds
    fun bindAccountRegistrationRepository(impl: AccountRegistrationRepositoryImpl): AccountRegistrationRepository

    @Binds
    fun bindAirportSecurityTaxRepository(impl: AirportSecurityTaxRepositoryImpl): AirportSecurityTaxRepository

    @Binds
    fun bindAppInfoRepository(impl: AppInfoRepositoryImpl): AppInfoRepository

    /**
     * The method name says Authorization, but the binding is LoginRepository to
     * LoginRepositoryImpl. Renaming the method changes nothing, while changing either type changes
     * what gets injected.
     */
    @Binds
    fun bindAuthorizationRepository(impl: LoginRepositoryImpl): LoginRepository

    @Binds
    fun bindChangePasswordRepository(impl: ChangePasswordRepositoryImpl): ChangePasswordRepository

    @Binds
    fun bindChatRepository(impl: ChatRepositoryImpl): ChatRepository

    /**
     * CheckoutRepository and CheckoutUserCartRepository are separate keys, so injecting one never
     * yields the other's implementation.
     */
    @Binds
    fun bindCheckoutRepository(impl: CheckoutRepositoryImpl): CheckoutRepository

    @Binds
    fun bindCheckoutUserCartRepository(impl: CheckoutUserCartRepositoryImpl): CheckoutUserCartRepository

    @Binds
    fun bindComplaintRepository(impl: ComplaintRepositoryImpl): ComplaintRepository

    @Binds
    fun bindContactRepository(impl: ContactRepositoryImpl): ContactRepository

    @Binds
    fun bindCurrencyRepository(impl: CurrencyRepositoryImpl): CurrencyRepository

    @Binds
    fun bindCzechBannerRepository(impl: CzechBannerRepositoryImpl): CzechBannerRepository

    /**
     * The interface is spelled DeeplinkRepository, and injection sites must use that exact type
     * rather than the DeepLink spelling in the method name.
     */
    @Binds
    fun bindDeepLinkRepository(impl: DeeplinkRepositoryImpl): DeeplinkRepository

    @Binds
    fun bindEsadundRepository(impl: EsadundRepositoryImpl): EsadundRepository

    @Binds
    fun bindFaqRepository(impl: FaqRepositoryImpl): FaqRepository

    /**
     * FavouritesRepository and WishlistRepository further down are distinct types with separate
     * bindings, even though both are bound in this module.
     */
    @Binds
    fun bindFavouritesRepository(impl: FavouritesRepositoryImpl): FavouritesRepository

    @Binds
    fun bindFeatureFlagsRepository(impl: FeatureFlagsRepositoryImpl): FeatureFlagsRepository

    /**
     * Binds the singular FileRepository type despite the plural method name.
     */
    @Binds
    fun bindFilesRepository(impl: FileRepositoryImpl): FileRepository

    @Binds
    fun bindFlightClassesRepository(impl: FlightClassesRepositoryImpl): FlightClassesRepository

    @Binds
    fun bindGlobalSearchRepository(impl: GlobalSearchRepositoryImpl): GlobalSearchRepository

    @Binds
    fun bindHotelsRepository(impl: HotelsRepositoryImpl): HotelsRepository

    @Binds
    fun bindInboxRepository(impl: InboxRepositoryImpl): InboxRepository

    @Binds
    fun bindLocalNotificationConfigRepository(impl: LocalNotificationConfigRepositoryImpl): LocalNotificationConfigRepository

    @Binds
    fun bindMarketRepository(impl: MarketRepositoryImpl): MarketRepository

    @Binds
    fun bindMarketingAgreementRepository(impl: MarketingAgreementRepositoryImpl): MarketingAgreementRepository

    /**
     * Interface and implementation are both named MarketingBanners; the singular method name has
     * no effect.
     */
    @Binds
    fun bindMarketingBannerRepository(impl: MarketingBannersRepositoryImpl): MarketingBannersRepository

    @Binds
    fun bindMessagesRepository(impl: MessagesRepositoryImpl): MessagesRepository

    @Binds
    fun bindMoreMenuRepository(impl: MoreMenuRepositoryImpl): MoreMenuRepository

    @Binds
    fun bindMyTuiRepository(impl: NewMyTuiRepositoryImpl): NewMyTuiRepository

    @Binds
    fun bindNotificationsRepository(impl: NotificationsRepositoryImpl): NotificationsRepository

    @Binds
    fun bindOfferDetailsRepository(impl: OfferDetailsRepositoryImpl): OfferDetailsRepository

    @Binds
    fun bindOffersRepository(impl: OffersRepositoryImpl): OffersRepository

    @Binds
    fun bindOfficeRepository(impl: OfficeRepositoryImpl): OfficeRepository

    @Binds
    fun bindRateAppRepository(impl: RateAppRepositoryImpl): RateAppRepository

    /**
     * ReservationDetailsRepository and ReservationRepository are separate keys, and asking for one
     * never returns the other's Impl.
     */
    @Binds
    fun bindReservationDetailsRepository(impl: ReservationDetailsRepositoryImpl): ReservationDetailsRepository

    @Binds
    fun bindReservationRepository(impl: ReservationRepositoryImpl): ReservationRepository

    @Binds
    fun bindSearchCriteriaRepository(impl: SearchCriteriaRepositoryImpl): SearchCriteriaRepository

    @Binds
    fun bindSpecialRequestsRepository(impl: SpecialRequestsRepositoryImpl): SpecialRequestsRepository

    /**
     * Like every binding here, this one is unscoped. If UserRepositoryImpl carries no scope
     * annotation, each injection site gets its own instance and any in-memory state it keeps is
     * not shared. If an Impl here depends on another interface bound in this module, Dagger
     * resolves it through these same bindings. A dependency cycle between Impls is rejected at
     * compile time unless Provider or Lazy breaks it.
     */
    @Binds
    fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    fun bindVersionsRepository(impl: VersionsRepositoryImpl): VersionsRepository

    @Binds
    fun bindWishlistRepository(impl: WishlistRepositoryImpl): WishlistRepository
}

/*
 * Builds the app's remote API interfaces for Hilt's singleton component. Each one comes from a
 * RestService, which is asked for an implementation of the interface named as the provider's
 * return type. The RestService parameter decides which configured client an API goes through. An
 * unqualified parameter takes the default RestService binding, while the NetworkingModule
 * qualifiers pick other RestService bindings defined outside this module. Consumers inject only
 * the interface type, so they never see which RestService stands behind it.
 */
package pl.valraren.library.repositories.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.AirportSecurityTaxApi
import pl.valraren.library.repositories.data.api.ChatApi
import pl.valraren.library.repositories.data.api.CheckoutApi
import pl.valraren.library.repositories.data.api.ComplaintApi
import pl.valraren.library.repositories.data.api.ContactApi
import pl.valraren.library.repositories.data.api.CurrencyApi
import pl.valraren.library.repositories.data.api.CzechBannerApi
import pl.valraren.library.repositories.data.api.DeeplinkApi
import pl.valraren.library.repositories.data.api.FacebookLoginApi
import pl.valraren.library.repositories.data.api.FaqApi
import pl.valraren.library.repositories.data.api.FeatureFlagsApi
import pl.valraren.library.repositories.data.api.FlightClassesApi
import pl.valraren.library.repositories.data.api.GlobalSearchApi
import pl.valraren.library.repositories.data.api.GoogleLoginApi
import pl.valraren.library.repositories.data.api.HotelsApi
import pl.valraren.library.repositories.data.api.InboxApi
import pl.valraren.library.repositories.data.api.LocalNotificationsConfigApi
import pl.valraren.library.repositories.data.api.MarketingAgreementApi
import pl.valraren.library.repositories.data.api.MarketingBannersApi
import pl.valraren.library.repositories.data.api.MyTuiApi
import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi
import pl.valraren.library.repositories.data.api.MyTuiMessagesApi
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.api.OfficesApi
import pl.valraren.library.repositories.data.api.PaymentApi
import pl.valraren.library.repositories.data.api.PushSubscriptionApi
import pl.valraren.library.repositories.data.api.RefreshTokenApi
import pl.valraren.library.repositories.data.api.ReservationApi
import pl.valraren.library.repositories.data.api.SearchCriteriaApi
import pl.valraren.library.repositories.data.api.SearchSuggestionsApi
import pl.valraren.library.repositories.data.api.SectionsApi
import pl.valraren.library.repositories.data.api.VersionsApi
import pl.valraren.library.repositories.data.api.WishlistApi
import pl.valraren.library.repositories.data.api.WishlistServiceApi
import pl.valraren.library.repositories.data.networking.RestService

/**
 * Declared as an object so Dagger calls the providers without creating a module instance;
 * installing it in SingletonComponent makes every binding here live as long as the application
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Singleton
    @Provides
    fun provideChatApi(restService: RestService): ChatApi = restService.service()

    @Singleton
    @Provides
    fun provideCheckoutApi(restService: RestService): CheckoutApi = restService.service()

    @Singleton
    @Provides
    fun provideContactApi(restService: RestService): ContactApi = restService.service()

    @Singleton
    @Provides
    fun provideCurrencyApi(restService: RestService): CurrencyApi = restService.service()

    @Singleton
    @Provides
    fun provideDeepLinkApi(restService: RestService): DeeplinkApi = restService.service()

    /**
     * Takes the RestService bound under NoAuthorizationApiRestService instead of the default one.
     * The same qualifier is used for the Google login, MyTuiAuthorizationApi, push subscription
     * and RefreshTokenApi providers, so moving any of them to the default binding changes the
     * client their requests go through.
     */
    @Singleton
    @Provides
    fun provideFacebookLoginApi(@NetworkingModule.NoAuthorizationApiRestService restService: RestService): FacebookLoginApi =
        restService.service()

    @Singleton
    @Provides
    fun provideFeatureFlagsApi(restService: RestService): FeatureFlagsApi = restService.service()

    /**
     * The MicroService qualifier selects another, separately bound RestService; if
     * NetworkingModule stopped binding it, the Hilt graph would fail to compile rather than fall
     * back to the default binding.
     */
    @Singleton
    @Provides
    fun provideFlightClassesApi(@NetworkingModule.MicroService restService: RestService): FlightClassesApi =
        restService.service()

    @Singleton
    @Provides
    fun provideGoogleLoginApi(@NetworkingModule.NoAuthorizationApiRestService restService: RestService): GoogleLoginApi =
        restService.service()

    @Singleton
    @Provides
    fun provideHotelsApi(restService: RestService): HotelsApi = restService.service()

    @Singleton
    @Provides
    fun provideInboxApi(restService: RestService): InboxApi = restService.service()

    @Singleton
    @Provides
    fun provideMarketingBannerApi(restService: RestService): MarketingBannersApi = restService.service()

    @Singleton
    @Provides
    fun provideMyTuiApi(restService: RestService): MyTuiApi = restService.service()

    @Singleton
    @Provides
    fun provideMyTuiAuthorizedApi(restService: RestService): MyTuiSecuredApi = restService.service()

    @Singleton
    @Provides
    fun provideMyTuiMessagesApi(restService: RestService): MyTuiMessagesApi = restService.service()

    /**
     * Each interface type may be provided only once in this component; adding a second unqualified
     * provider for, say, LocalNotificationsConfigApi gives a duplicate binding error at compile
     * time.
     */
    @Singleton
    @Provides
    fun provideNotificationsConfigApi(restService: RestService):
        LocalNotificationsConfigApi = restService.service()

    @Singleton
    @Provides
    fun provideOauthApi(@NetworkingModule.NoAuthorizationApiRestService restService: RestService):
        MyTuiAuthorizationApi = restService.service()

    @Singleton
    @Provides
    fun provideOffersApi(restService: RestService): OffersApi = restService.service()

    @Singleton
    @Provides
    fun provideOfficesApi(restService: RestService): OfficesApi = restService.service()

    @Singleton
    @Provides
    fun providePushSubscriptionApi(@NetworkingModule.NoAuthorizationApiRestService restService: RestService): PushSubscriptionApi =
        restService.service()

    /**
     * Dagger matches providers by return type and qualifier, not by method name, so this method
     * supplies GlobalSearchApi, and renaming it has no effect on injection.
     */
    @Singleton
    @Provides
    fun provideSearchApi(@NetworkingModule.MicroService restService: RestService): GlobalSearchApi =
        restService.service()

    @Singleton
    @Provides
    fun provideSearchCriteriaApi(restService: RestService): SearchCriteriaApi = restService.service()

    @Singleton
    @Provides
    fun provideSearchSuggestionsApi(restService: RestService): SearchSuggestionsApi = restService.service()

    @Singleton
    @Provides
    fun provideSectionsApi(restService: RestService): SectionsApi = restService.service()

    @Singleton
    @Provides
    fun provideTokenApi(@NetworkingModule.NoAuthorizationApiRestService restService: RestService): RefreshTokenApi =
        restService.service()

    @Singleton
    @Provides
    fun provideWishListApi(restService: RestService): WishlistApi = restService.service()

    /**
     * WishlistApi and WishlistServiceApi are distinct types built from different RestService
     * bindings, the first from the default one and this one from the MicroService one, so both can
     * be injected side by side.
     */
    @Singleton
    @Provides
    fun provideWishListServiceApi(@NetworkingModule.MicroService restService: RestService): WishlistServiceApi =
        restService.service()

    @Singleton
    @Provides
    fun providesAirportSecurityTaxApi(restService: RestService): AirportSecurityTaxApi = restService.service()

    @Singleton
    @Provides
    fun providesComplaintApi(@NetworkingModule.MicroService restService: RestService): ComplaintApi =
        restService.service()

    @Singleton
    @Provides
    fun providesCzechBannerApi(@NetworkingModule.MicroService restService: RestService): CzechBannerApi =
        restService.service()

    @Singleton
    @Provides
    fun providesFaqApi(@NetworkingModule.MicroService restService: RestService): FaqApi =
        restService.service()

    @Singleton
    @Provides
    fun providesMarketingAgreementApi(restService: RestService): MarketingAgreementApi = restService.service()

    @Singleton
    @Provides
    fun providesOffersServiceApi(@NetworkingModule.MicroService restService: RestService): OffersServiceApi =
        restService.service()

    @Singleton
    @Provides
    fun providesPaymentApi(restService: RestService): PaymentApi = restService.service()

    @Singleton
    @Provides
    fun providesReservationApi(@NetworkingModule.MicroService restService: RestService): ReservationApi =
        restService.service()

    /**
     * This is the only provider here that uses the UnsafeApiRestService binding; changing the
     * qualifier changes which RestService builds VersionsApi.
     */
    @Singleton
    @Provides
    fun providesVersionsApi(@NetworkingModule.UnsafeApiRestService restService: RestService): VersionsApi =
        restService.service()
}

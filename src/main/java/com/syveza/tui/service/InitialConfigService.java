/*
 * Background job that fetches the startup configuration and stores it in preferences: search
 * filters, search results per offer type, the search criteria list and contact info. onHandleWork
 * checks the network, and performInitialConfigSync brackets the sync with status events.
 * syncInitialConfig makes every request in turn on the worker thread, then saves only when all
 * needed parts arrived. Along the way it adds a call shortcut and either schedules geofence setup
 * or removes geofences, depending on the notification configs. Fields are injected in onCreate, so
 * none of this may run before it.
 */
package com.syveza.tui.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.syveza.tui.R;
import com.syveza.tui.calendar.CalendarHelper;
import com.syveza.tui.data.json.GsonProvider;
import com.syveza.tui.events.ConfigStatusEvent;
import com.syveza.tui.location.GeofenceManager;
import com.syveza.tui.services.GeofenceSetupService;
import com.syveza.tui.utils.ContactUtils;
import com.syveza.tui.utils.CriteriaStorage;
import com.syveza.tui.utils.FilterUtils;
import com.syveza.tui.utils.ImageFormatHelper;
import com.syveza.tui.utils.NetworkUtils;
import com.syveza.tui.utils.SearchCriteriaMapper;
import com.syveza.tui.utils.ViewUtils;

import common.data.source.config.EnvironmentConfig;
import common.data.source.notifications.NotificationConfigRepository;
import pl.valraren.library.preferences.Preferences;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.valraren.app.App;
import pl.valraren.library.repositories.data.api.SearchApi;
import pl.valraren.library.repositories.data.model.ContactInfoResponse;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.SearchAllFilterData;
import pl.valraren.library.repositories.data.model.SearchCriteriaResource;
import pl.valraren.library.repositories.data.model.SearchRequestData;
import pl.valraren.library.repositories.data.model.SearchResponseData;
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig;

public class InitialConfigService extends JobIntentService {

    /**
     * Job id passed to JobIntentService.enqueueWork; the same id has to be used for every enqueue
     * of this service class.
     */
    private static final int JOB_ID = 956;

    /**
     * Injected fields stay null until AndroidInjection.inject in onCreate runs.
     */
    @Inject
    EnvironmentConfig environmentConfig;

    @Inject
    Preferences preferences;

    @Inject
    SearchApi searchService;

    @Inject
    NotificationConfigRepository notificationRepository;
    @Inject
    GeofenceManager geofenceManager;

    @SuppressLint("MissingPermission")
    private void syncInitialConfig() {
        try {
            // The client is built from the app's network component factory, so it carries whatever
            // configuration that factory's builder holds.
            OkHttpClient client = App.getInstance().getAppComponent().getNetworkComponent().getHttpClientFactory().getBuilder().build();
            // Request for getting contactInfo
            Request contactInfoRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "contactInfo")
                    .build();

            Request getLocalNotificationsRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "push")
                    .build();

            // Requests for getting search filters
            Request summerCarFiltersRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/summer/car/filters")
                    .build();
            // Each URL is the base URL with a path appended by plain string concatenation, so the
            // base URL itself must supply the separating slash.
            Request summerPlaneFiltersRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/summer/plane/filters")
                    .build();
            Request summerTourFiltersRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/summer/tour/filters")
                    .build();
            Request winterSkiFiltersRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/winter/ski/filters")
                    .build();
            Request summerCharterFiltersRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/summer/charter/filters")
                    .build();

            // Five search calls, one per offer type. Each uses a fresh SearchRequestData so only
            // the offer type is set, each result comes through j(), and all of them run before the
            // client calls below.
            SearchRequestData requestData = new SearchRequestData();
            requestData.setOfferType(OfferResource.OfferTypeEnum.CHARTER.toString());
            SearchResponseData charterResponseData = searchService.search(requestData).j();
            requestData = new SearchRequestData();
            requestData.setOfferType(OfferResource.OfferTypeEnum.BY_PLANE.toString());
            SearchResponseData planeResponseData = searchService.search(requestData).j();
            requestData = new SearchRequestData();
            requestData.setOfferType(OfferResource.OfferTypeEnum.TOUR.toString());
            SearchResponseData tourResponseData = searchService.search(requestData).j();
            requestData = new SearchRequestData();
            requestData.setOfferType(OfferResource.OfferTypeEnum.SKI.toString());
            SearchResponseData skiResponseData = searchService.search(requestData).j();
            requestData = new SearchRequestData();
            requestData.setOfferType(OfferResource.OfferTypeEnum.BY_CAR.toString());
            SearchResponseData carResponseData = searchService.search(requestData).j();

            // Request for getting the list of search criteria
            Request searchListRequest = new Request.Builder()
                    .url(environmentConfig.getEnvironment().getBaseUrl() + "searchCriteria/list?imageFormat="
                            + ImageFormatHelper.getImageFormat(getApplicationContext()))
                    .build();
            Gson gson = GsonProvider.getGson();

            // Each execute() runs synchronously on this worker thread, one after another. A failed
            // call, a null body or malformed JSON throws and lands in the catch below.
            SearchAllFilterData planeFiltersData = gson.fromJson(client.newCall(summerPlaneFiltersRequest)
                    .execute()
                    .body()
                    .q(), SearchAllFilterData.class);

            SearchAllFilterData carFiltersData = gson.fromJson(client.newCall(summerCarFiltersRequest)
                    .execute()
                    .body()
                    .q(), SearchAllFilterData.class);

            SearchAllFilterData tourFiltersData = gson.fromJson(client.newCall(summerTourFiltersRequest)
                    .execute()
                    .body()
                    .q(), SearchAllFilterData.class);

            SearchAllFilterData skiFiltersData = gson.fromJson(client.newCall(winterSkiFiltersRequest)
                    .execute()
                    .body()
                    .q(), SearchAllFilterData.class);

            SearchAllFilterData charterFiltersData = gson.fromJson(client.newCall(summerCharterFiltersRequest)
                    .execute()
                    .body()
                    .q(), SearchAllFilterData.class);

            // The search criteria list parses as an array, and it becomes a list only after every
            // fetched value passes the null check.
            SearchCriteriaResource[] results = gson.fromJson(client.newCall(searchListRequest)
                    .execute()
                    .body()
                    .q(), SearchCriteriaResource[].class);
            ContactInfoResponse contactInfo = gson.fromJson(client.newCall(contactInfoRequest)
                    .execute()
                    .body()
                    .q(), ContactInfoResponse.class);

            // Notification configs come from the repository via j(), not from the client above.
            List<LocalNotificationConfig> notifications = notificationRepository.getLocalNotificationConfigs().j();
            // The shortcut is created before the null check below, so it can be added even when
            // the config is later rejected.
            createCallShortcut(contactInfo);

            // Three outcomes: a non-empty list enqueues GeofenceSetupService, an empty one removes
            // existing geofences, and null leaves geofences untouched. This runs whether or not
            // the save below happens.
            if (notifications != null) {
                if (!ViewUtils.isEmpty(notifications)) {
                    GeofenceSetupService.Companion.enqueueWork(getApplicationContext(), new Intent());
                } else {
                    geofenceManager.removeGeofences();
                }
            }
            // All-or-nothing save: all twelve fetched values must be non-null, and the
            // notification list is not part of the check. Any null throws NullPointerException
            // into the catch, so nothing below is saved and code 10 is sent.
            if (planeFiltersData != null && carFiltersData != null && charterFiltersData != null
                    && planeResponseData != null && results != null && tourFiltersData != null
                    && tourResponseData != null && charterResponseData != null && skiFiltersData != null
                    && skiResponseData != null && carResponseData != null && contactInfo != null) {
                // save filters data
                FilterUtils.saveCarFilters(carFiltersData);
                FilterUtils.saveSkiFilters(skiFiltersData);
                FilterUtils.saveCharterFilters(charterFiltersData);
                FilterUtils.savePlaneFilters(planeFiltersData);
                FilterUtils.saveTourFilters(tourFiltersData);
                // Calendar data is derived from the search responses through
                // CalendarHelper.toCalendarData, with one save per offer type.
                FilterUtils.savePlaneCalendarData(CalendarHelper.toCalendarData(planeResponseData));
                FilterUtils.saveTourCalendarData(CalendarHelper.toCalendarData(tourResponseData));
                FilterUtils.saveCharterCalendarData(CalendarHelper.toCalendarData(charterResponseData));
                FilterUtils.saveSkiCalendarData(CalendarHelper.toCalendarData(skiResponseData));
                FilterUtils.saveCarCalendarData(CalendarHelper.toCalendarData(carResponseData));
                // save list of search criteria

                List<SearchCriteriaResource> searchCriteriaResources = SearchCriteriaMapper.map(Arrays.asList(results));
                // The mapped criteria list is stored twice, through CriteriaStorage and through
                // FilterUtils, both given the injected Preferences.
                CriteriaStorage.Companion.save(preferences, searchCriteriaResources);
                FilterUtils.saveSearchCriteria(preferences, searchCriteriaResources);
                // Each timestamp comes from its own new DateTime() passed through p3().
                FilterUtils.saveFiltersUpdateTime(preferences, new DateTime().p3());
                FilterUtils.saveCriteriaUpdateTime(preferences, new DateTime().p3());
                ContactUtils.saveContactInfo(preferences, contactInfo);
            } else {
                throw new NullPointerException();
            }
        } catch (Throwable t) {
            // Catching Throwable routes every failure above into one path, including the explicit
            // NullPointerException. The throwable goes to l.a.b.g, a ConfigStatusEvent with code
            // 10 goes to t, and the return skips the code 3 event.
            l.a.b.g(t, "Error during getting initial config: %s", t.getMessage());
            EventBus.getDefault().t(new ConfigStatusEvent("", 10));
            return;
        }
        EventBus.getDefault().t(new ConfigStatusEvent("", 3));
    }

    private void performInitialConfigSync() {
        // Code 1 goes out before the sync and code 2 after it, whichever of 3 or 10 the sync sent
        // in between.
        EventBus.getDefault().t(new ConfigStatusEvent("", 1));
        syncInitialConfig();
        EventBus.getDefault().t(new ConfigStatusEvent("", 2));
    }

    /**
     * Create shortcut to call option. For Nougat up version.
     *
     * @param contactInfo contains telephone number used in shortcut
     */
    private void createCallShortcut(ContactInfoResponse contactInfo) {  // Shortcuts only available since Nougat
        // ContactUtils.isCallAvailable also gates the shortcut, so on API 25 or later it is still
        // skipped when that check returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && ContactUtils.isCallAvailable(getApplicationContext())) {
            ShortcutManager shortcutManager = this.getSystemService(ShortcutManager.class);

            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactInfo.getTelephone()));

            // The fixed id callTui means each run targets the same dynamic shortcut instead of
            // adding another.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, "callTui")
                    .setShortLabel(getApplicationContext().getString(R.string.shortcut_call_short))
                    .setLongLabel(getApplicationContext().getString(R.string.shortcut_call_long))
                    .setIcon(Icon.createWithResource(getApplicationContext(), R.drawable.ic_shortcut_call))
                    .setIntent(intent)
                    .build();

            shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcutInfo));
        }
    }

    public static void enqueueWork(Context context) {
        // A null context is ignored silently and nothing is enqueued.
        if (context != null) {
            Intent intent = new Intent(context, InitialConfigService.class);
            enqueueWork(context, InitialConfigService.class, JOB_ID, intent);
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Without network, neither the sync nor its bracketing events run; only a code 11 event
        // goes to t.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            performInitialConfigSync();
        } else {
            EventBus.getDefault().t(new ConfigStatusEvent("", 11));
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, then injection fills the @Inject fields before onHandleWork
        // can use them.
        super.onCreate();
        AndroidInjection.inject(this);
    }
}

// Stand-in for the Criteo Events SDK (com.criteo.android:events-sdk, jcenter only), an ad-tracking
// service that is not rebuilt: send() tags each event with the set language and country and writes
// it to the log instead of Criteo's servers.
package com.criteo.events;

import android.content.Context;
import android.util.Log;

public class EventService {
    private static final String TAG = "CriteoEvents";
    private final String packageName;
    private String language;
    private String country;

    public EventService(Context context) {
        packageName = context.getPackageName();
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void send(Event event) {
        Log.i(TAG, packageName + " [" + language + "-" + country + "] " + event);
    }
}

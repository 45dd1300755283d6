// Stand-in for Huawei HMS Analytics (com.huawei.hms:hianalytics, served only by Huawei's own
// repository), an analytics service that is not rebuilt: events are written to the log.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i(TAG, eventId + " " + params);
    }
}

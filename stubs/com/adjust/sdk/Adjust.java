// Stand-in for the Adjust SDK (an attribution service, not served here): a tracked event is only
// written to the log.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", "event " + event.eventToken);
    }
}

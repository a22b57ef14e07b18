// Stand-in for the RongCloud IM's notifications (io.rong.*, not served): it shows none, so there
// are none to remove.
package io.rong.push.notification;

import android.content.Context;

public class RongNotificationInterface {
    public static void removeAllNotification(Context context) {
    }
}

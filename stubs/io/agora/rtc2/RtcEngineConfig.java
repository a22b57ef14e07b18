// Stand-in for the Agora RTC engine's RtcEngineConfig (not served).
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public IRtcEngineEventHandler mEventHandler;
}

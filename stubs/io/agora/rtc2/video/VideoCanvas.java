// Stand-in for the Agora RTC engine's VideoCanvas (not served): where a video is drawn.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public final View view;
    public final int renderMode;

    public VideoCanvas(View view, int renderMode) {
        this.view = view;
        this.renderMode = renderMode;
    }
}

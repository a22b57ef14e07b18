// Stand-in for the Agora RTC engine's VideoEncoderConfiguration (not served).
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;

    public VideoEncoderConfiguration(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}

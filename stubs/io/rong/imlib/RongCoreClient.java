// Stand-in for the RongCloud IM's core client (io.rong.*, not served).
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Milliseconds that the IM server's clock is ahead of this device's; this IM runs on it. */
    public long getDeltaTime() {
        return 0;
    }
}

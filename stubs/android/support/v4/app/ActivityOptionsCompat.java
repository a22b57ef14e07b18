// Stand-in for support-v4's ActivityOptionsCompat (not served), named by ARouter's Postcard.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}

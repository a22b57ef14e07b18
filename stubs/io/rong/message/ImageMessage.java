// Stand-in for the RongCloud IM's ImageMessage (io.rong.*, not served): a picture, local until the
// IM has sent it, then also remote.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private final Uri localUri;
    private Uri remoteUri;

    private ImageMessage(Uri localUri, Uri remoteUri) {
        this.localUri = localUri;
        this.remoteUri = remoteUri;
    }

    public static ImageMessage obtain(Uri localUri, Uri remoteUri) {
        return new ImageMessage(localUri, remoteUri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }
}

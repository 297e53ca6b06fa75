// Stand-in for LibVLC (org.videolan.libvlc): a media, that is the URL to play.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void release() {
        // the player keeps its own copy of the URL
    }
}

// Stand-in for LibVLC (org.videolan.libvlc): a renderer that draws nothing. It takes the media
// URL, and play / stop change and log its state ("playing <url>", "stopped <url>").
package org.videolan.libvlc;

import android.net.Uri;
import android.util.Log;

import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    private static final String TAG = "VLC";

    private final LibVLC libVLC;
    private VLCVideoLayout layout;
    private Uri uri;
    private boolean playing;
    private int volume = 100;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    /** displayManager is not used: nothing is drawn. */
    public void attachViews(VLCVideoLayout surfaceFrame, Object displayManager, boolean subtitles,
                            boolean textureView) {
        layout = surfaceFrame;
    }

    public void detachViews() {
        layout = null;
    }

    public void setMedia(Media media) {
        uri = media == null ? null : media.getUri();
    }

    public boolean hasMedia() {
        return uri != null;
    }

    public void play() {
        if (uri == null || libVLC.isReleased()) {
            return;
        }
        playing = true;
        log("playing " + uri + (layout == null ? "" : " in " + layout));
    }

    public void stop() {
        if (playing) {
            playing = false;
            log("stopped " + uri);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int setVolume(int volume) {
        this.volume = Math.max(0, Math.min(volume, 200));
        return 0;
    }

    public void release() {
        stop();
        layout = null;
        uri = null;
    }

    private static void log(String msg) {
        Log.i(TAG, msg);
        System.out.println("[vlc] " + msg);
    }
}

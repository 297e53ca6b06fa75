/*
 * initViews builds a LibVLC instance and a player from it, attaches the player to the bound video
 * layout and starts the stream. onDestroy stops and frees both in reverse order: the player first,
 * then the LibVLC it was made from.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.net.Uri;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.util.ArrayList;

/**
 * Full-screen live view of one camera: plays the "playUrl" it is given (an RTSP URL) through
 * LibVLC, with sound, until the screen is closed.
 */
public class CameraActivity extends BaseActivity {

    @BindView(R.id.vlcCameraData)
    VLCVideoLayout vlcCameraData;

    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // The screen expects to be started with extras holding "playUrl".
        String playUrl = getIntent().getExtras().getString("playUrl");
        Logger.d("Camera===playUrl===" + playUrl);
        ArrayList<String> options = new ArrayList<>();
        // RTSP is carried over TCP, and all three caching delays are set to zero milliseconds, so
        // frames are shown as they arrive rather than buffered.
        options.add("--rtsp-tcp");
        options.add("--live-caching=0");
        options.add("--file-caching=0");
        options.add("--network-caching=0");
        mLibVLC = new LibVLC(this, options);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        // Video goes into vlcCameraData with no display manager and with subtitles enabled, drawn
        // on a SurfaceView rather than a TextureView.
        mMediaPlayer.attachViews(vlcCameraData, null, true, false);
        final Media media = new Media(mLibVLC, Uri.parse(playUrl));
        mMediaPlayer.setMedia(media);
        // The player holds its own reference to the media after setMedia, so the local reference
        // can be released at once.
        media.release();
        mMediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            // The player is stopped before its views are detached and before it is released.
            mMediaPlayer.stop();
            mMediaPlayer.detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mLibVLC != null) {
            // LibVLC is released only after the player built from it has been released.
            mLibVLC.release();
            mLibVLC = null;
        }
    }
}

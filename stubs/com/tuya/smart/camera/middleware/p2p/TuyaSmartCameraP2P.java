// Stand-in for the Tuya Smart SDK (com.tuya.*): a P2P session with a camera of the cloud
// stand-in. Connect, preview, talk, clarity, snapshot, local recording and playback succeed while
// connected, but there is no video: nothing is drawn and the snapshot writes no file. A local
// recording, once stopped, is a small file at the path it was given, standing for the camera's
// stream. Recorded days and clips come from the camera's recordings in the seed.
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.home.sdk.cloud.TuyaCloud;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class TuyaSmartCameraP2P implements ITuyaSmartCameraP2P {
    private static final int ERR_NOT_CONNECTED = -3;
    private static int nextSession = 1;

    private final String devId;
    private AbsP2pCameraListener listener;
    private int sessionId = -1;
    private int requestId;
    private boolean connected;
    private boolean previewing;
    private boolean talking;
    private boolean recording;
    private String recordPath;
    private long recordStartedAt;
    private int clarity = 4;
    private String monthKey = "";
    private String dayKey = "";
    private Runnable playbackEnd;
    private long playbackRemaining;
    private long playbackStartedAt;

    public TuyaSmartCameraP2P(String devId) {
        this.devId = devId;
    }

    private void ok(OperationDelegateCallBack cb, String data) {
        int s = sessionId;
        int r = ++requestId;
        TuyaCloud.post(() -> cb.onSuccess(s, r, data));
    }

    private void fail(OperationDelegateCallBack cb, int errCode) {
        int s = sessionId;
        int r = ++requestId;
        TuyaCloud.post(() -> cb.onFailure(s, r, errCode));
    }

    @Override
    public void generateCameraView(Object view) {
        // no video: nothing is drawn into the view
    }

    @Override
    public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeOnP2PCameraListener() {
        listener = null;
    }

    @Override
    public void connect(String devId, OperationDelegateCallBack callBack) {
        TuyaCloud.Device d = TuyaCloud.device(devId);
        if (d == null || d.p2pType <= 0 || !devId.equals(this.devId)) {
            fail(callBack, -1);
            return;
        }
        synchronized (TuyaSmartCameraP2P.class) {
            sessionId = nextSession++;
        }
        connected = true;
        TuyaCloud.log("camera " + devId + " connected, session " + sessionId);
        AbsP2pCameraListener l = listener;
        if (l != null) {
            int s = sessionId;
            TuyaCloud.post(() -> l.onSessionStatusChanged(this, s, 0));
        }
        ok(callBack, "{\"sessionId\":" + sessionId + "}");
    }

    @Override
    public void startPreview(int clarity, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        this.clarity = clarity;
        previewing = true;
        TuyaCloud.log("camera " + devId + " preview, clarity " + clarity);
        ok(callBack, String.valueOf(clarity));
    }

    @Override
    public void destroyP2P() {
        if (connected) {
            TuyaCloud.log("camera " + devId + " disconnected");
        }
        stopPlaybackTimer();
        connected = false;
        previewing = false;
        talking = false;
        recording = false;
        AbsP2pCameraListener l = listener;
        if (l != null) {
            int s = sessionId;
            TuyaCloud.post(() -> l.onSessionStatusChanged(this, s, -1));
        }
    }

    @Override
    public void startAudioTalk(OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        talking = true;
        ok(callBack, "talk started");
    }

    @Override
    public void stopAudioTalk(OperationDelegateCallBack callBack) {
        if (!talking) {
            fail(callBack, -1);
            return;
        }
        talking = false;
        ok(callBack, "talk stopped");
    }

    @Override
    public void setVideoClarity(int clarity, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        this.clarity = clarity;
        ok(callBack, String.valueOf(clarity));
    }

    @Override
    public void snapshot(String dir, String fileName, Context context, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        ok(callBack, dir + fileName);
    }

    @Override
    public void startRecordLocalMp4(String dir, String fileName, Context context, OperationDelegateCallBack callBack) {
        if (!connected || recording) {
            fail(callBack, connected ? -1 : ERR_NOT_CONNECTED);
            return;
        }
        recording = true;
        recordPath = dir + fileName;
        recordStartedAt = System.currentTimeMillis();
        TuyaCloud.log("camera " + devId + " recording to " + recordPath);
        ok(callBack, dir + fileName);
    }

    @Override
    public void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
        if (!recording) {
            fail(callBack, -1);
            return;
        }
        recording = false;
        // The SDK saves the recorded video as an MP4, but this stub writes one text line with the
        // device, session, clarity and the start and stop times in epoch milliseconds.
        try (FileWriter out = new FileWriter(recordPath)) {
            out.write("camera " + devId + " session " + sessionId + " clarity " + clarity
                    + " from " + recordStartedAt + " to " + System.currentTimeMillis() + "\n");
        } catch (IOException e) {
            fail(callBack, -1);
            return;
        }
        TuyaCloud.log("camera " + devId + " recorded " + recordPath);
        ok(callBack, "record stopped");
    }

    @Override
    public boolean isConnecting() {
        return connected;
    }

    private List<long[]> clips() {
        TuyaCloud.Device d = TuyaCloud.device(devId);
        return d == null ? new ArrayList<>() : new ArrayList<>(d.recordings);
    }

    /** data: {"dataDays":["07","15"]}, the days (two digits) with a recording. */
    @Override
    public void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        monthKey = String.format(Locale.ROOT, "%04d%02d", year, month);
        TreeSet<String> days = new TreeSet<>();
        Calendar c = Calendar.getInstance();
        // Unlike the SDK, which asks the camera's storage, days come from the seeded recordings.
        // Each clip counts only on the day its start falls on in the default time zone, so a clip
        // from 23:50 to 00:20 lists only the first day.
        for (long[] clip : clips()) {
            c.setTimeInMillis(clip[0] * 1000L);
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                days.add(String.format(Locale.ROOT, "%02d", c.get(Calendar.DAY_OF_MONTH)));
            }
        }
        try {
            JSONObject o = new JSONObject();
            o.put("dataDays", new JSONArray(days));
            ok(callBack, o.toString());
        } catch (Exception e) {
            fail(callBack, -1);
        }
    }

    /** data: {"count":n,"items":[{"startTime":s,"endTime":e}]}, epoch seconds. */
    @Override
    public void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        dayKey = String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
        Calendar c = Calendar.getInstance();
        try {
            JSONArray items = new JSONArray();
            for (long[] clip : clips()) {
                c.setTimeInMillis(clip[0] * 1000L);
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month
                        && c.get(Calendar.DAY_OF_MONTH) == day) {
                    JSONObject item = new JSONObject();
                    item.put("startTime", clip[0]);
                    item.put("endTime", clip[1]);
                    items.put(item);
                }
            }
            JSONObject o = new JSONObject();
            o.put("count", items.length());
            o.put("items", items);
            ok(callBack, o.toString());
        } catch (Exception e) {
            fail(callBack, -1);
        }
    }

    /** Plays the clip from playTime; finishCallBack is told when its end is reached. */
    @Override
    public void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                              OperationDelegateCallBack finishCallBack) {
        if (!connected) {
            fail(callBack, ERR_NOT_CONNECTED);
            return;
        }
        boolean recorded = false;
        for (long[] clip : clips()) {
            if (clip[0] <= startTime && endTime <= clip[1]) {
                recorded = true;
                break;
            }
        }
        if (!recorded) {
            fail(callBack, -1);
            return;
        }
        stopPlaybackTimer();
        playbackEnd = () -> {
            playbackEnd = null;
            ok(finishCallBack, "playback finished");
        };
        // No video is played; finishCallBack fires when a timer for the remaining span runs out.
        // For example, startTime 100, endTime 160 and playTime 130 give 30 seconds, and
        // pausePlayBack keeps what is left for resumePlayBack.
        playbackRemaining = Math.max(0, endTime - Math.max(playTime, startTime)) * 1000L;
        startPlaybackTimer();
        TuyaCloud.log("camera " + devId + " playback " + startTime + ".." + endTime + " from " + playTime);
        ok(callBack, "playback started");
    }

    @Override
    public void pausePlayBack(OperationDelegateCallBack callBack) {
        if (playbackEnd == null || playbackStartedAt == 0) {
            fail(callBack, -1);
            return;
        }
        TuyaCloud.cancel(playbackEnd);
        playbackRemaining -= System.currentTimeMillis() - playbackStartedAt;
        playbackStartedAt = 0;
        ok(callBack, "playback paused");
    }

    @Override
    public void resumePlayBack(OperationDelegateCallBack callBack) {
        if (playbackEnd == null || playbackStartedAt != 0) {
            fail(callBack, -1);
            return;
        }
        startPlaybackTimer();
        ok(callBack, "playback resumed");
    }

    private void startPlaybackTimer() {
        playbackStartedAt = System.currentTimeMillis();
        TuyaCloud.postDelayed(playbackEnd, Math.max(0, playbackRemaining));
    }

    private void stopPlaybackTimer() {
        if (playbackEnd != null) {
            TuyaCloud.cancel(playbackEnd);
            playbackEnd = null;
        }
        playbackStartedAt = 0;
    }

    @Override
    public String getMonthKey() {
        return monthKey;
    }

    @Override
    public String getDayKey() {
        return dayKey;
    }
}
